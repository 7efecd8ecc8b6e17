/*
 * The points pages whose server stands outside this program (points and their detail, the VIP exchange, withdrawal and its
 * history): plain screens that show their title, the manifest's label, in the action bar.
 */
package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.AGBaseActivity

class IntegralActivity : AGBaseActivity()

class IntegralDetailActivity : AGBaseActivity()

class ExchangeVipActivity : AGBaseActivity()

class WithDrawActivity : AGBaseActivity()

class WithdrawHistoryActivity : AGBaseActivity()
