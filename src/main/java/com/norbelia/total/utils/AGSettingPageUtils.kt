/*
 * Entries of the SDK's settings pages.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGAIActivity

object AGSettingPageUtils {
    fun openAI(context: Context) {
        context.startActivity(Intent(context, AGAIActivity::class.java))
    }
}
