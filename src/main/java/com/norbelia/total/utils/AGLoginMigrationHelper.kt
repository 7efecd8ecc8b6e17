/*
 * Sign-in for screens that act on the user: createLoginCallback turns two functions into a LoginCallback, and login
 * answers at once when someone is signed in, else signs in first.
 */
package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus

object AGLoginMigrationHelper {
    fun createLoginCallback(
        activity: FragmentActivity,
        onSuccess: (AGV2UserInfo) -> Unit,
        onFailure: (LoginFailedStatus) -> Unit,
    ): LoginCallback = object : LoginCallback {
        override fun onSuccess(info: AGV2UserInfo) = onSuccess(info)

        override fun onFailure(status: LoginFailedStatus) = onFailure(status)
    }

    fun login(activity: FragmentActivity, onSuccess: (AGV2UserInfo) -> Unit, onFailure: (LoginFailedStatus) -> Unit) {
        val user = AGV2UserUtils.userInfo
        if (user != null) {
            onSuccess(user)
        } else {
            AGLoginManager.with(activity).callback(createLoginCallback(activity, onSuccess, onFailure)).execute()
        }
    }
}
