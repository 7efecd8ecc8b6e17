/*
 * The signed-in account, kept in the SDK's local settings: whether someone is signed in, and who.
 */
package com.norbelia.total.utils

import android.content.Context
import com.norbelia.total.AGBase
import com.norbelia.total.AnGuo
import com.norbelia.total.bean.AGV2UserInfo

object AGV2UserUtils {
    private const val USER_ID = "user_id"

    private val settings get() = AGBase.mContext.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE)

    /** The signed-in account's id, or null when no one is signed in. */
    val userId: String?
        get() = settings.getString(USER_ID, null)

    val isLogin: Boolean
        get() = userId != null

    /** The signed-in user, or null when no one is signed in. */
    val userInfo: AGV2UserInfo?
        get() = userId?.let { AGV2UserInfo(it, AGVipUtils.isVip) }

    fun saveUser(userId: String) {
        settings.edit().putString(USER_ID, userId).apply()
    }
}
