/*
 * Stand-in for the rewarded-ad network: the ad plays to its end at once and pays its reward.
 */
package com.norbelia.total.stub

import android.app.Activity

object RewardAdNetwork {
    fun play(activity: Activity, onRewarded: () -> Unit) {
        onRewarded()
    }
}
