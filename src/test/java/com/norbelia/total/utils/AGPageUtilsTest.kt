/*
 * Exercises the AGPageUtils navigation helpers under Robolectric. Each test calls a helper from a
 * plain host activity and reads back the Intent it started through the shadow's started-activity
 * queue. Where the screen itself matters, the test builds the target activity from that Intent and
 * inspects its action bar or first content view. The cases share the host activity, the channel
 * meta-data written into its package info, and the fact that a guarded helper starts nothing,
 * which leaves `started` reading null.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.AGBase
import com.norbelia.total.FileProviderReset
import com.norbelia.total.AnGuo
import com.norbelia.total.activity.AGAIActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.activity.AGDebugActivity
import com.norbelia.total.activity.AGFeedbackListActivity
import com.norbelia.total.activity.AGImagePreviewActivity
import com.norbelia.total.activity.AGInviteActivity
import com.norbelia.total.activity.AGRealNameActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import com.norbelia.total.activity.ShowTextActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.ExchangeVipActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.activity.integral.WithDrawActivity
import com.norbelia.total.activity.integral.WithdrawHistoryActivity
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AGPageUtilsTest {
    /**
     * The host activity that every helper is called from; JUnit builds a new test instance, and so
     * a new host, for each test method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Reading this removes the next started Intent from the queue, so two reads in a row see
     * different intents and an empty queue gives null; tests copy it into a local before checking
     * several of its fields.
     */
    private val started get() = shadowOf(activity).nextStartedActivity

    /**
     * Calls FileProviderReset.clear before every test, so each case begins before any of the
     * others' calls.
     */
    @Before
    fun freshFileProvider() = FileProviderReset.clear()

    /**
     * Resolves the class named by the Intent's component and drives that activity through setup
     * with the same Intent, as the system would. The cast to Class<T> is unchecked, so a wrong T
     * fails only where the caller uses the result.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Returns the first child of the android.R.id.content frame, which is the root view the
     * activity set as its content; the `!!` fails if there is no content frame.
     */
    private fun Activity.content() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Replaces the whole application meta-data bundle with one holding only UMENG_CHANNEL, so the
     * channel the helpers read is exactly the one given here.
     */
    private fun setChannel(channel: String?) {
        val info = shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).applicationInfo!!
        info.metaData = Bundle().apply { putString("UMENG_CHANNEL", channel) }
    }

    @Test
    fun navigation_eachEntryStartsItsScreenShowingItsTitle() {
        // Switches debug mode on so that enterDebugActivity opens its screen; the guard test shows
        // that false keeps it closed.
        AGBase.mDebug = true
        val entries = listOf<Pair<(Context) -> Unit, Class<*>>>(
            AGPageUtils::openInvite to AGInviteActivity::class.java,
            AGPageUtils::feedBackList to AGFeedbackListActivity::class.java,
            AGPageUtils::openVip to VipOpenActivity::class.java,
            AGPageUtils::openExchangeVip to ExchangeVipActivity::class.java,
            AGPageUtils::openWithDraw to WithDrawActivity::class.java,
            AGPageUtils::enterWithDrawHistory to WithdrawHistoryActivity::class.java,
            { c: Context -> AGPageUtils.openRealName(c) } to AGRealNameActivity::class.java,
            AGPageUtils::enterIntegralActivity to IntegralActivity::class.java,
            AGPageUtils::enterDebugActivity to AGDebugActivity::class.java,
            AGPageUtils::about to AGAboutComposeActivity::class.java,
            AGPageUtils::openTheme to AGThemeComposeActivity::class.java,
            AGPageUtils::openAI to AGAIActivity::class.java,
        )
        // For each helper in turn: call it, pop the Intent, check the target class, build that
        // screen, and collect the title of its showing action bar; the titles keep the order of
        // `entries`.
        val titles = entries.map { (entry, screen) ->
            entry(activity)
            val intent = started
            assertEquals(screen.name, intent.component!!.className)
            val opened = open<AppCompatActivity>(intent)
            assertTrue(opened.supportActionBar!!.isShowing)
            opened.supportActionBar!!.title.toString()
        }
        // This order matches the `entries` list entry by entry, so a title reaching the wrong
        // screen shows up here.
        assertEquals(listOf("邀请好友", "我的反馈", "开通会员", "积分兑换会员", "积分提现", "提现记录", "实名认证", "我的积分",
            "调试工具", "关于我们", "主题设置", "AI 助手"), titles)
    }

    @Test
    fun navigation_guardsKeepTheirScreensClosed() {
        // commit() writes synchronously, so openVip reads show_vip as false on the very next line.
        activity.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).edit().putBoolean("show_vip", false).commit()
        AGPageUtils.openVip(activity)
        // Under the YYB channel both withdraw helpers must start nothing.
        setChannel("YYB")
        AGPageUtils.openWithDraw(activity)
        AGPageUtils.enterWithDrawHistory(activity)
        AGBase.mDebug = false
        AGPageUtils.enterDebugActivity(activity)
        // With checkActivities(true), starting an unresolvable activity throws
        // ActivityNotFoundException. The following assertion is therefore reached only if
        // openNetworkMonitor started nothing and did not throw out of the helper.
        shadowOf(activity.application).checkActivities(true)
        AGPageUtils.openNetworkMonitor(activity)
        // None of the five guarded calls above left an Intent in the queue.
        assertNull(started)

        // Changing only the channel reopens withdraw, which shows the channel, and not some other
        // state, is what closed it.
        setChannel("huawei")
        AGPageUtils.openWithDraw(activity)
        assertEquals(WithDrawActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun videoPreview_handsTheVideoToThePlayerOrToastsAMissingFile() {
        // One-byte files are enough, since only their existence and the URIs built from them are
        // checked, never playback.
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(0)) }
        val cover = File(activity.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(0)) }

        // The File overload puts the video's file Uri in the data, the video and cover strings in
        // extras, and the cover Uri as a parcelable, and grants read permission. The player then
        // points its VideoView at that Uri.
        AGPageUtils.previewVideo(activity, video, cover)
        val byFile = started
        assertEquals(Uri.fromFile(video), byFile.data)
        assertEquals(Uri.fromFile(video).toString(), byFile.getStringExtra("uri"))
        assertEquals(Uri.fromFile(cover).toString(), byFile.getStringExtra("cover"))
        assertEquals(Uri.fromFile(cover), byFile.getParcelableExtra<Uri>("cover_uri"))
        assertTrue(byFile.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val player = open<AGVideoPlayerActivity>(byFile).content() as VideoView
        assertEquals(Uri.fromFile(video).toString(), shadowOf(player).videoURIString)

        // The String overload passes the strings through unchanged: the data is parsed from the
        // video string, and the cover stays a bare string.
        AGPageUtils.previewVideo(activity, "https://example.invalid/v.mp4", "c.png")
        val byString = started
        assertEquals("https://example.invalid/v.mp4", byString.data.toString())
        assertEquals("c.png", byString.getStringExtra("cover"))

        AGPageUtils.previewVideoFilePath(activity, "/nowhere/v.mp4")
        val byPath = started
        assertNull(byPath.data)
        assertEquals(0, byPath.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pathPlayer = open<AGVideoPlayerActivity>(byPath).content()
        assertEquals("file:///nowhere/v.mp4", shadowOf(pathPlayer as VideoView).videoURIString)

        // A File that does not exist starts nothing and shows a toast instead.
        AGPageUtils.previewVideo(activity, File(activity.cacheDir, "missing.mp4"))
        // Idles the main looper so that pending work, such as a posted toast, has run before the
        // latest toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(started)
        assertEquals("文件路径不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imagePreview_showsTheImageFromAUriABarePathOrTheBitmapCache() {
        // Width 30 and height 20 differ, so each size assertion shows which dimension came
        // through; the solid red fill lets a single pixel confirm the decoded content.
        val bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File(activity.filesDir, "a.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        fun shown(intent: Intent) = ((open<AGImagePreviewActivity>(intent).content() as ImageView).drawable as BitmapDrawable).bitmap

        // Opening from a file Uri decodes the whole image, so the width comes out as 30.
        AGPageUtils.previewImage(activity, Uri.fromFile(file))
        assertEquals(30, shown(started).width)

        // A bare path gives no data Uri; the red pixel shows the preview decoded the file from the
        // path in the extras.
        AGPageUtils.previewImage(activity, file.path)
        val byPath = started
        assertNull(byPath.data)
        assertEquals(Color.RED, shown(byPath).getPixel(1, 1))

        // The Bitmap overload writes the bitmap to a cache file with the shared_image_ prefix and
        // passes that file's path in the image_uri extra. Decoding it back to height 20 shows the
        // full bitmap was saved.
        AGPageUtils.preViewBigImg(activity, bitmap)
        val cached = started.getStringExtra("image_uri")!!
        assertTrue(cached.startsWith(File(activity.cacheDir, "shared_image_").path))
        assertEquals(20, BitmapFactory.decodeFile(cached).height)

        AGPageUtils.preViewBigImgBySystem(activity, bitmap)
        val system = started
        assertEquals(Intent.ACTION_VIEW, system.action)
        assertEquals("content", system.data!!.scheme)
        assertEquals("com.norbelia.idiom.solitaire.fileprovider", system.data!!.authority)
        assertEquals("image/*", system.type)
        assertTrue(system.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun textAndHome_showTheTextAndGoHome() {
        AGPageUtils.showText(activity, "A-17", "正文内容", showInsertId = true)
        val screen = open<ShowTextActivity>(started)
        // ShowTextActivity's content root holds a group whose TextViews show the id first and the
        // body second when showInsertId is true.
        val texts = (screen.content() as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(listOf("A-17", "正文内容"), (0 until texts.childCount).map { (texts.getChildAt(it) as TextView).text.toString() })

        AGPageUtils.showText(activity, "A-17", "正文内容")
        // The default here is true, so this passes only if showText wrote the extra as false when
        // the argument was omitted.
        assertFalse(started.getBooleanExtra("show_insert_id", true))

        // goHome starts the launcher-style home intent in a new task.
        AGPageUtils.goHome(activity)
        val home = started
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
