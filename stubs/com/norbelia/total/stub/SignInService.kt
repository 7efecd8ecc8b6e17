/*
 * Stand-in for the account sign-in service (an outside server): it signs in one local account at once, or, while the
 * local setting "sign_in_cancel" is on, reports that the user cancelled.
 */
package com.norbelia.total.stub

import android.content.Context
import com.norbelia.total.AnGuo

object SignInService {
    const val LOCAL_ACCOUNT = "local-user"

    /** The signed-in account's id, or null when the sign-in was cancelled. */
    fun signIn(context: Context): String? {
        val cancel = context.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).getBoolean("sign_in_cancel", false)
        return if (cancel) null else LOCAL_ACCOUNT
    }
}
