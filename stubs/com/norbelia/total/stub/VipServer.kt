/*
 * Stand-in for the billing and VIP server: nothing can be bought here, so every account answers unpaid (not VIP) and
 * the one-day trial is refused. Only code among the tests marks an account paid, in this server's own records.
 */
package com.norbelia.total.stub

import android.content.Context

object VipServer {
    private fun records(context: Context) = context.getSharedPreferences("vip_server", Context.MODE_PRIVATE)

    fun isVip(context: Context, account: String): Boolean = records(context).getBoolean(account, false)

    /** Asks for a one-day trial VIP; answers why it is refused. */
    fun tryOneDayVip(account: String): String = "会员试用活动暂未开放"
}
