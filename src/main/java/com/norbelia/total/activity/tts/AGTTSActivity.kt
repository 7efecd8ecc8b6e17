/*
 * The text-to-speech (weather broadcast) screen, a plain screen showing its title.
 */
package com.norbelia.total.activity.tts

import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.base.AGBaseActivity

class AGTTSActivity : AGBaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AGTTSActivity::class.java))
        }
    }
}
