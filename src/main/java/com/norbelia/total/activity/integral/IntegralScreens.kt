/*
 * The points pages whose server stands outside this program (points, the VIP exchange, withdrawal and its history):
 * plain screens that show their title, the manifest's label, in the action bar.
 */
package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.AGBaseActivity

class IntegralActivity : AGBaseActivity()

class ExchangeVipActivity : AGBaseActivity()

class WithDrawActivity : AGBaseActivity()

class WithdrawHistoryActivity : AGBaseActivity()
