/*
 * VIP: whether the signed-in user holds it, and the gate of VIP functions: a VIP runs the function at once, anyone else
 * gets the unlock popup with the function's price in points.
 */
package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.dialog.AGDialogXUtils
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.repository.AGVipRepository

object AGVipUtils {
    val isVip: Boolean
        get() = AGVipRepository().isVip()

    fun vipFunction(activity: FragmentActivity, costIntegral: Int, unlockName: String, block: () -> Unit) {
        if (isVip) {
            block()
            return
        }
        AGDialogXUtils.showOpenVipTipsDialog(activity, object : OpenVipTipsDialogListener {
            override fun onDoSomething() = block()

            override fun costIntegral() = costIntegral

            override fun costIntegralMode() = UnLockFunctionMode.All
        }, unlockName)
    }
}
