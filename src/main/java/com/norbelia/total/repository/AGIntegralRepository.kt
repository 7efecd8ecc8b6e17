/*
 * The signed-in account's points on the points server.
 */
package com.norbelia.total.repository

import com.norbelia.total.AGBase
import com.norbelia.total.R
import com.norbelia.total.stub.PointsServer
import com.norbelia.total.utils.AGV2UserUtils

class AGIntegralRepository {
    /** The balance; 0 when no one is signed in. */
    fun balance(): Long {
        val account = AGV2UserUtils.userId ?: return 0L
        return PointsServer.balance(AGBase.mContext, account)
    }

    /** Spends [cost] points for [reason]; answers null when done, else why not. */
    fun reduce(cost: Long, reason: String): String? {
        val account = AGV2UserUtils.userId ?: return AGBase.mContext.getString(R.string.login_first)
        return PointsServer.deduct(AGBase.mContext, account, cost, reason)
    }
}
