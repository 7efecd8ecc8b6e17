/*
 * The youth-mode screen, a plain screen showing its title. isYouthMode reads the local setting "youth_mode", off unless
 * turned on.
 */
package com.norbelia.total.activity

import android.content.Context
import com.norbelia.total.AGBase
import com.norbelia.total.AnGuo
import com.norbelia.total.activity.base.AGBaseActivity

class YouthModActivity : AGBaseActivity() {
    companion object {
        fun isYouthMode(): Boolean =
            AGBase.mContext.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).getBoolean("youth_mode", false)
    }
}
