/*
 * Robolectric tests that start MainActivity and drive its mine tab through Compose semantics with
 * ComposeNodes. They cover figures read from the progress preferences, the export flow with and
 * without the unlock popup, the invite banner, preference switches that persist across a restart,
 * and the recent exports list. Each test seeds SharedPreferences or the export folder before
 * calling start(). FileProviderReset runs before every test so that share URIs resolve against
 * this test's directories. The export runs off the main thread, so awaitMain polls for its
 * outcome.
 */
package com.norbelia.idiom.solitaire

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norbelia.total.ComposeNodes
import com.norbelia.total.FileProviderReset
import com.norbelia.total.ComposeNodes.settle
import com.norbelia.total.activity.AGImagePreviewActivity
import com.norbelia.total.activity.AGInviteActivity
import com.norbelia.total.stub.SignInService
import com.norbelia.total.utils.AGV2UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.IdiomViewModel
import unnamed.StorageDirs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Preferences written through this application are the ones each later start() sees.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshFileProvider() = FileProviderReset.clear()

    /**
     * Builds the activity through create, start and resume. It then settles the main looper so the
     * first Compose frames and posted work finish before any assertion.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Two favourite ids, "1" and "4", so an export reports 2 idioms.
     */
    private fun saveFavorites() = app.getSharedPreferences(IdiomViewModel.PROGRESS, Context.MODE_PRIVATE).edit()
        .putStringSet(IdiomViewModel.FAVORITES, setOf("1", "4")).commit()

    /**
     * Searches the classic View tree depth-first for the first TextView whose text passes match.
     * The export result dialog is found this way, not through Compose semantics.
     */
    private fun View.textView(match: (String) -> Boolean): TextView? = when {
        this is TextView && match(text.toString()) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(match) }
        else -> null
    }

    /** Waits for the export, which runs off the main thread, to show its outcome. */
    private fun <T : Any> awaitMain(find: () -> T?): T {
        // Runs up to 200 rounds of settle plus a 20 ms sleep, which is about 4 s of real waiting.
        // It returns the first non-null result.
        repeat(200) {
            settle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when no round found anything, which fails the test.
        error("nothing came")
    }

    /**
     * Pops the next started intent and returns the intent wrapped in its EXTRA_INTENT. Each call
     * consumes one started intent.
     */
    private fun MainActivity.sharedFile(): Intent {
        @Suppress("DEPRECATION")
        return shadowOf(this).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun startMineTabFiguresAndExport_showSavedProgressAndToastWhenNothingToExport() {
        // With no progress or favourites, tapping export only shows the nothing-to-export toast.
        val empty = start()
        ComposeNodes.click(empty.window.decorView, empty.getString(R.string.exportButton))
        assertEquals(empty.getString(R.string.nothingToExport), ShadowToast.getTextOfLatestToast())

        // Seeds three completed levels, an endless high score of 1850 and two favourites, then
        // starts a fresh activity that reads them.
        app.getSharedPreferences(IdiomViewModel.PROGRESS, Context.MODE_PRIVATE).edit()
            .putStringSet(IdiomViewModel.COMPLETED_LEVELS, setOf("1", "2", "3"))
            .putInt(IdiomViewModel.ENDLESS_HIGH_SCORE, 1850)
            .putStringSet(IdiomViewModel.FAVORITES, setOf("1", "2"))
            .commit()
        val activity = start()

        val texts = ComposeNodes.texts(activity.window.decorView)
        // Coins: 100 to start plus the rewards of levels 1-3 (20, 20, 30).
        val summary = activity.getString(R.string.statsSummary, 170, 2, 0)
        // The level count 3/5, the high score, the favourite count, the summary with 170, 2 and 0,
        // and the expected title text must all appear among the semantics texts.
        for (shown in listOf("3/5", "1850", "2", summary, "秀才")) assertTrue("$shown in $texts", shown in texts)
    }

    @Test
    fun export_favouritesPassTheUnlockPopupThenTheResultDialogSharesTheFile() {
        // Without VIP, tapping export opens exactly one DialogFragment, the unlock popup, which
        // offers the 500-point unlock.
        saveFavorites()
        val activity = start()
        ComposeNodes.click(activity.window.decorView, "一键导出")
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        assertTrue(ComposeNodes.texts(popup).contains("消耗 500 积分解锁"))

        // Choosing the video option and then confirming it unlocks the export.
        ComposeNodes.click(popup, "看视频解锁")
        ComposeNodes.click(popup, "观看视频解锁")

        // The message must name the count, a timestamped file name (8 digits, underscore, 6
        // digits), the size in B or KB, and the public Download folder.
        val message = awaitMain { activity.window.decorView.textView { it.startsWith("已导出 2 条成语到 idiom_compendium_") } }
        assertTrue(message.text.matches(Regex("已导出 2 条成语到 idiom_compendium_\\d{8}_\\d{6}\\.txt（[\\d.]+ K?B），并保存到 Download/AnguoIdiom")))
        // Sharing from the result dialog must send the file as text/plain through the app's
        // FileProvider authority.
        activity.window.decorView.textView { it == "分享" }!!.performClick()
        val send = activity.sharedFile()
        assertEquals("text/plain", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.norbelia.idiom.solitaire.fileprovider", uri.authority)
    }

    @Test
    fun export_aVipExportsAtOnce_andAFailedExportToasts() {
        saveFavorites()
        // Signs in the local account and flags it VIP in vip_server, so the export skips the popup
        // entirely.
        AGV2UserUtils.saveUser(SignInService.LOCAL_ACCOUNT)
        app.getSharedPreferences("vip_server", Context.MODE_PRIVATE).edit().putBoolean(SignInService.LOCAL_ACCOUNT, true).commit()
        val vip = start()
        ComposeNodes.click(vip.window.decorView, "一键导出")
        assertTrue(vip.supportFragmentManager.fragments.none { it is DialogFragment })
        awaitMain { vip.window.decorView.textView { it.startsWith("已导出 2 条成语") } }

        // Replaces the export folder with a plain file, so the next export cannot write into it
        // and ends with the failure toast.
        val exports = StorageDirs.DEFAULT.appDir(app)
        exports.deleteRecursively()
        exports.writeText("a file where the export folder should be")
        val failing = start()
        ComposeNodes.click(failing.window.decorView, "一键导出")
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "导出失败，请稍后重试" } }
    }

    @Test
    fun inviteBanner_opensTheInviteScreen() {
        // Tapping the banner title launches AGInviteActivity.
        val activity = start()
        ComposeNodes.click(activity.window.decorView, "邀请好友一起学成语")
        assertEquals(AGInviteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun preferences_switchesChangeTheStateAndSurviveARestart() {
        val activity = start()
        // By default the first switch is on and the second off. Toggling inverts both, and a new
        // activity reads the inverted states back, which proves they were stored.
        assertEquals(listOf(true, false), ComposeNodes.switches(activity.window.decorView))
        ComposeNodes.toggle(activity.window.decorView, 0)
        ComposeNodes.toggle(activity.window.decorView, 1)
        assertEquals(listOf(false, true), ComposeNodes.switches(activity.window.decorView))

        assertEquals(listOf(false, true), ComposeNodes.switches(start().window.decorView))
    }

    @Test
    fun recentExports_showTheFiveNewest_imagesPreviewAndTextFilesShare() {
        // Writes six files with modification times 1 s apart in creation order, the fifth an
        // image. Newest first, the list should run idiom_compendium_6.txt, idiom_5.png,
        // idiom_compendium_4.txt and so on, with only five shown, so idiom_compendium_1.txt drops
        // out.
        val dir = StorageDirs.DEFAULT.appDir(app)
        val names = (1..6).map { if (it == 5) "idiom_$it.png" else "idiom_compendium_$it.txt" }
        names.forEachIndexed { index, name -> File(dir, name).apply { writeText(name) }.setLastModified(1_000L * (index + 1)) }
        val activity = start()
        val screen = activity.window.decorView

        val shown = ComposeNodes.texts(screen).filter { it.startsWith("idiom_") }
        assertEquals(names.reversed().take(5), shown)

        // An image row opens the preview with the file path in image_uri. A text row shares the
        // file as text/plain.
        ComposeNodes.click(screen, "idiom_5.png")
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(AGImagePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(File(dir, "idiom_5.png").path, preview.getStringExtra("image_uri"))

        ComposeNodes.click(screen, "idiom_compendium_4.txt")
        assertEquals("text/plain", activity.sharedFile().type)

        // ComposeNodes.click takes the first clickable match in layout order, here the newest
        // row's share icon. That shares idiom_compendium_6.txt and starts no further activity.
        ComposeNodes.click(screen, "分享")
        @Suppress("DEPRECATION")
        val newest = activity.sharedFile().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(newest.path!!.endsWith("idiom_compendium_6.txt"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
