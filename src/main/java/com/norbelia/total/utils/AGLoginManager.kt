/*
 * Runs a sign-in from a screen: with(activity).callback(cb).execute() signs in through the sign-in service, keeps the
 * account, then reports the user to the callback, or reports the cancel.
 */
package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.stub.SignInService

object AGLoginManager {
    fun with(activity: FragmentActivity) = Builder(activity)

    class Builder(private val activity: FragmentActivity) {
        private var callback: LoginCallback? = null

        fun callback(callback: LoginCallback) = apply { this.callback = callback }

        fun execute() {
            val userId = SignInService.signIn(activity)
            if (userId == null) {
                callback?.onFailure(LoginFailedStatus.Cancelled)
                return
            }
            AGV2UserUtils.saveUser(userId)
            callback?.onSuccess(AGV2UserUtils.userInfo!!)
        }
    }
}
