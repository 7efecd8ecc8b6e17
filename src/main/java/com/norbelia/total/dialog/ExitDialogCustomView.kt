/*
 * The exit menu's view: the layout is inflated by DialogX, then AGDialogXUtils.initExitDialogView themes and wires it.
 */
package com.norbelia.total.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ExitDialogCustomView(
    private val activity: FragmentActivity,
    @LayoutRes layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        AGDialogXUtils.initExitDialogView(dialog, v, activity)
    }
}
