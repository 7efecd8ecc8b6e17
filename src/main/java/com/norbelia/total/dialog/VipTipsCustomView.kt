/*
 * The unlock popup's view: the layout is inflated by DialogX, then AGDialogXUtils.initVipTipsDialogView fills it.
 */
package com.norbelia.total.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * DialogX inflates the layout itself and hands onBind only the dialog and the root view. So
 * everything the view's setup needs is carried in these fields. hasTriggeredCallback is passed on
 * as the same object, so any change made to it during setup is seen by whoever else holds it.
 */
class VipTipsCustomView(
    private val activity: FragmentActivity,
    private val listener: OpenVipTipsDialogListener,
    private val unlockName: String,
    private val isLargeScreen: Boolean,
    private val hasTriggeredCallback: AtomicBoolean,
    @LayoutRes layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    /**
     * onBind runs after DialogX has inflated layoutId, with v as its root. Finding, filling and
     * wiring the views are all left to AGDialogXUtils.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        AGDialogXUtils.initVipTipsDialogView(dialog, v, activity, listener, unlockName, isLargeScreen, hasTriggeredCallback)
    }
}
