/*
 * Checks that the Robolectric application is MyApp. It also checks that startup set
 * AGBase.mContext to that application, left debug off, and gave DialogX the same application
 * context.
 */
package com.norbelia.idiom.solitaire

import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.total.AGBase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    @Test
    fun start_myAppInitialisesTheSdkAndDialogX() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is MyApp)
        assertSame(app, AGBase.mContext)
        assertFalse(AGBase.mDebug)
        assertSame(app, BaseDialog.getApplicationContext())
    }
}
