/*
 * Whether ads (and the CPS offers that come with them) are restricted: the local setting "ad_restricted", off unless
 * turned on.
 */
package com.norbelia.total.ads

import android.content.Context
import com.norbelia.total.AGBase
import com.norbelia.total.AnGuo

object PlatformAdsUtils {
    fun isAdRestricted(): Boolean =
        AGBase.mContext.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).getBoolean("ad_restricted", false)
}
