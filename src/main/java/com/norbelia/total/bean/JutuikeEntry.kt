/*
 * One CPS (聚推客) entry of the points center: its name, its link and an optional banner image url.
 */
package com.norbelia.total.bean

import java.io.Serializable

data class JutuikeEntry(
    val name: String,
    val url: String,
    val banner: String = "",
) : Serializable
