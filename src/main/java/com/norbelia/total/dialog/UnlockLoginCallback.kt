/*
 * Handles the login started from the popup's login button. It marks the popup as logged in, then
 * either unlocks at once or first asks for a one-day trial VIP and unlocks when that completes.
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
 * 解锁弹窗中登录的回调。
 *
 * 登录成功后：
 * 1. 刷新登录状态 UI
 * 2. 如果已是 VIP 且不是仅积分模式 → 直接解锁
 * 3. 否则尝试试用一天 VIP，回调后解锁
 */
class UnlockLoginCallback(
    private val mLoginViewModel: AGLoginViewModel,
    private val listener: OpenVipTipsDialogListener,
    private val dispatchUnlockSuccess: () -> Unit,
    private val mViewModel: AGVipTipsPopupWindowViewModel,
) : LoginCallback {
    /**
     * A failed login changes nothing here, and the popup stays open.
     */
    override fun onFailure(status: LoginFailedStatus) {}
    override fun onSuccess(info: AGV2UserInfo) {
        mLoginViewModel.mIsLogin.value = true
        // True only for a VIP when the mode is not OnlyIntegral; a VIP in OnlyIntegral mode still
        // takes the trial path.
        val vipUnlocks = info.isVip &&
            listener.costIntegralMode() != UnLockFunctionMode.OnlyIntegral

        if (vipUnlocks) {
            // 已是 VIP，直接解锁
            dispatchUnlockSuccess()
        } else {
            // 尝试试用一天 VIP，回调后解锁
            mViewModel.getOneDayVipByTryOut {
                dispatchUnlockSuccess()
            }
        }
    }
}
