/*
 * Lifecycle of the unlock popup: once it is gone, no WeChat authorization is awaited any more.
 */
package com.norbelia.total.dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import java.util.concurrent.atomic.AtomicBoolean

class VipTipsDialogLifecycleCallback(
    private val hasTriggeredCallback: AtomicBoolean,
    private val awaitingWechatAuth: AtomicBoolean,
    private val listener: OpenVipTipsDialogListener,
) : DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog) {
        awaitingWechatAuth.set(false)
    }
}
