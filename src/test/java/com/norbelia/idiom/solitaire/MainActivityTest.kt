package com.norbelia.idiom.solitaire

import android.content.Context
import com.norbelia.total.ComposeNodes
import com.norbelia.total.ComposeNodes.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.IdiomViewModel

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    @Test
    fun startMineTabFiguresAndExport_showSavedProgressAndToastWhenNothingToExport() {
        val empty = start()
        ComposeNodes.click(empty.window.decorView, empty.getString(R.string.exportButton))
        assertEquals(empty.getString(R.string.nothingToExport), ShadowToast.getTextOfLatestToast())

        RuntimeEnvironment.getApplication().getSharedPreferences(IdiomViewModel.PROGRESS, Context.MODE_PRIVATE).edit()
            .putStringSet(IdiomViewModel.COMPLETED_LEVELS, setOf("1", "2", "3"))
            .putInt(IdiomViewModel.ENDLESS_HIGH_SCORE, 1850)
            .putStringSet(IdiomViewModel.FAVORITES, setOf("1", "2"))
            .commit()
        val activity = start()

        val texts = ComposeNodes.texts(activity.window.decorView)
        // Coins: 100 to start plus the rewards of levels 1-3 (20, 20, 30).
        val summary = activity.getString(R.string.statsSummary, 170, 2, 0)
        for (shown in listOf("3/5", "1850", "2", summary, "秀才")) assertTrue("$shown in $texts", shown in texts)
    }
}
