/*
 * Real-name (ID) verification. The verification service stands outside this program and nothing verified is kept, so
 * every call, forced or not, opens the verification screen.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGRealNameActivity

object AGRealNameManager {
    fun openRealName(context: Context, force: Boolean) {
        context.startActivity(Intent(context, AGRealNameActivity::class.java))
    }
}
