/*
 * Rewarded ads: onReward runs only when the ad network pays the reward.
 */
package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.stub.RewardAdNetwork

object AGAds {
    fun showRewardAD(activity: FragmentActivity, onReward: () -> Unit) {
        RewardAdNetwork.play(activity, onReward)
    }
}
