/*
 * The outcome of a sign-in: the signed-in user, or why no one signed in.
 */
package com.norbelia.total.bean

interface LoginCallback {
    fun onSuccess(info: AGV2UserInfo)

    fun onFailure(status: LoginFailedStatus)
}
