/*
 * The signed-in account's VIP on the billing and VIP server.
 */
package com.norbelia.total.repository

import com.norbelia.total.AGBase
import com.norbelia.total.R
import com.norbelia.total.stub.VipServer
import com.norbelia.total.utils.AGV2UserUtils

class AGVipRepository {
    fun isVip(): Boolean {
        val account = AGV2UserUtils.userId ?: return false
        return VipServer.isVip(AGBase.mContext, account)
    }

    /** Asks for a one-day trial VIP; answers null when granted, else why not. */
    fun tryOneDayVip(): String? {
        val account = AGV2UserUtils.userId ?: return AGBase.mContext.getString(R.string.login_first)
        return VipServer.tryOneDayVip(account)
    }
}
