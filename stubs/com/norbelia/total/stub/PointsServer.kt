/*
 * Stand-in for the points server: a small ledger of points per account, kept on this device, where every account starts
 * at 0 and a deduction the balance cannot cover is refused with a message.
 */
package com.norbelia.total.stub

import android.content.Context

object PointsServer {
    private fun ledger(context: Context) = context.getSharedPreferences("points_server", Context.MODE_PRIVATE)

    fun balance(context: Context, account: String): Long = ledger(context).getLong(account, 0L)

    /** Deducts [amount] for [reason]; answers null when done, else why it was refused. */
    fun deduct(context: Context, account: String, amount: Long, reason: String): String? {
        val balance = balance(context, account)
        if (amount > balance) return "积分不足（余额 $balance，「$reason」需 $amount）"
        ledger(context).edit().putLong(account, balance - amount).apply()
        return null
    }
}
