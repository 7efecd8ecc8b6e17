/*
 * Handles the login started from the popup's login-state control. It marks the popup as logged in,
 * unlocks for a VIP unless the mode is OnlyIntegral, and otherwise only refreshes the points
 * balance.
 */
package com.norbelia.total.dialog

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel

/**
 * 去登录回调
 *
 * 登录成功后刷新登录状态；已是 VIP 且不是仅积分模式时直接解锁，否则刷新积分。
 */
class LoginStateCallback(
    private val mLoginViewModel: AGLoginViewModel,
    private val listener: OpenVipTipsDialogListener,
    private val dispatchUnlockSuccess: () -> Unit,
    private val mViewModel: AGVipTipsPopupWindowViewModel,
) : LoginCallback {
    override fun onFailure(status: LoginFailedStatus) {}
    override fun onSuccess(info: AGV2UserInfo) {
        mLoginViewModel.mIsLogin.value = true
        val vipUnlocks = info.isVip &&
            listener.costIntegralMode() != UnLockFunctionMode.OnlyIntegral
        if (vipUnlocks) {
            dispatchUnlockSuccess()
        } else {
            // Nothing is unlocked on this path; the user stays in the popup with an updated
            // balance request.
            mViewModel.getIntegral()
        }
    }
}
