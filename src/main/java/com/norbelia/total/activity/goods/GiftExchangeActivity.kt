/*
 * The gift exchange, whose shop stands outside this program: a plain screen showing its title.
 */
package com.norbelia.total.activity.goods

import com.norbelia.total.activity.base.AGBaseActivity

class GiftExchangeActivity : AGBaseActivity()
