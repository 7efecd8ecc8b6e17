/*
 * Stand-in for the CPS (聚推客) server: it answers the entries it is configured with, none by default.
 */
package com.norbelia.total.stub

import com.norbelia.total.bean.JutuikeEntry

object JutuikeServer {
    /** The general coupons entry. */
    var couponEntry: JutuikeEntry? = null

    /** The "VIP cards" entry, a link that opens only in WeChat. */
    var vipCardsEntry: JutuikeEntry? = null
}
