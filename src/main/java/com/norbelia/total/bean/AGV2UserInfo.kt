/*
 * The signed-in user: the account id and whether it holds VIP.
 */
package com.norbelia.total.bean

data class AGV2UserInfo(
    val userId: String,
    val isVip: Boolean,
)
