/*
 * The unlock popup's state: the points balance, the tab titles (points first, then VIP and the reward ad when those may
 * unlock too) and whether the trial-VIP offer shows; getOneDayVipByTryOut asks for the one-day trial.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.norbelia.total.R
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGVipRepository
import unnamed.ToastUtils

class AGVipTipsPopupWindowViewModel(
    private val integralRepository: AGIntegralRepository,
    private val vipRepository: AGVipRepository,
) : ViewModel() {
    val mIntegralTotal = mutableLongStateOf(0L)
    val tabTitles = mutableStateListOf<String>()
    val mShowTriVip = mutableStateOf(false)

    fun getIntegral() {
        mIntegralTotal.value = integralRepository.balance()
    }

    fun initTabTitles(activity: FragmentActivity, cost: Int, mode: UnLockFunctionMode) {
        tabTitles.clear()
        tabTitles += activity.getString(R.string.tab_integral_unlock, cost)
        if (mode == UnLockFunctionMode.All) {
            tabTitles += activity.getString(R.string.tab_vip_unlock)
            tabTitles += activity.getString(R.string.tab_reward_unlock)
        }
    }

    /** onDone runs only when the trial is granted; a refusal is shown and nothing unlocks. */
    fun getOneDayVipByTryOut(onDone: () -> Unit) {
        val refusal = vipRepository.tryOneDayVip()
        if (refusal == null) onDone() else ToastUtils.showShort(refusal)
    }
}
