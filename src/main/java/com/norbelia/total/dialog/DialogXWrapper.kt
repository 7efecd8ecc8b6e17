/*
 * The handle of a shown SDK dialog.
 */
package com.norbelia.total.dialog

import com.kongzue.dialogx.dialogs.CustomDialog

class DialogXWrapper(val dialog: CustomDialog) {
    fun dismiss() {
        dialog.dismiss()
    }
}
