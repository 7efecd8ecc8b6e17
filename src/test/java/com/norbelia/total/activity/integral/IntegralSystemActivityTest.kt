/*
 * Robolectric tests for IntegralSystemActivity's points centre, tapped by text through Compose
 * semantics. Each entry must open its own screen. A cancelled sign-in blocks the order entries
 * with a toast. The VIP cards entry opens a copy-link dialog. Config flags or the YYB channel hide
 * some entries. Each test sets flags in the AnGuo.CONFIG preferences and entries on JutuikeServer
 * before open(). The server entries are cleared after each test, so later tests start without
 * them.
 */
package com.norbelia.total.activity.integral

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norbelia.total.AnGuo
import com.norbelia.total.ComposeNodes
import com.norbelia.total.ComposeNodes.settle
import com.norbelia.total.activity.AGInviteActivity
import com.norbelia.total.activity.AGWeatherActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.jutuike.JutuikeActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.activity.tts.AGTTSActivity
import com.norbelia.total.bean.JutuikeEntry
import com.norbelia.total.stub.JutuikeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IntegralSystemActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The entry the server stub serves for VIP cards: its title is the text tapped, and its link
     * is what the dialog copies.
     */
    private val vipCards = JutuikeEntry("会员卡特惠", "https://example.invalid/cards")

    /**
     * Turns on one boolean flag in CONFIG, such as sign_in_cancel or ad_restricted.
     */
    private fun setting(key: String) = app.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()

    private fun open(): IntegralSystemActivity =
        Robolectric.buildActivity(IntegralSystemActivity::class.java).setup().get().also { settle() }

    private val IntegralSystemActivity.screen: View get() = window.decorView

    /**
     * Taps an element by its text and returns the class name of the started activity, or null if
     * nothing started.
     */
    private fun IntegralSystemActivity.tap(text: String): String? {
        ComposeNodes.click(screen, text)
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @After
    fun clearServer() {
        JutuikeServer.couponEntry = null
        JutuikeServer.vipCardsEntry = null
    }

    @Test
    fun pointsCenter_everyCardAndButtonOpensItsScreen() {
        val screen = open()
        val routes = mapOf(
            "积分余额与充值" to IntegralActivity::class.java,
            "积分明细" to IntegralDetailActivity::class.java,
            "申请提现" to WithDrawActivity::class.java,
            "去赚积分" to AGInviteActivity::class.java,
            "礼品兑换" to GiftExchangeActivity::class.java,
            "兑换会员" to ExchangeVipActivity::class.java,
            "我的订单" to AGOrderListActivity::class.java,
            "收货人管理" to ReceiptListActivity::class.java,
            "天气预报" to AGWeatherActivity::class.java,
            "语音播报" to AGTTSActivity::class.java,
        )
        // Taps each label in map order and compares the started classes in the same order. mapOf
        // keeps insertion order, so the two lists pair up.
        assertEquals(routes.values.map { it.name }, routes.keys.map { screen.tap(it) })

        // All coupons opens JutuikeActivity, carrying the expected JutuikeEntry in its entry
        // extra.
        ComposeNodes.click(screen.screen, "全部优惠券")
        val cps = shadowOf(screen).nextStartedActivity
        assertEquals(JutuikeActivity::class.java.name, cps.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(JutuikeEntry("全部优惠券", "all"), cps.getSerializableExtra("entry"))

        // The back button finishes the activity.
        ComposeNodes.click(screen.screen, "返回")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pointsCenter_ordersBehindACancelledSignInToastAndOpenNothing() {
        // With sign_in_cancel set, both order entries start nothing and the cancelled sign-in
        // toast appears.
        setting("sign_in_cancel")
        val screen = open()
        assertNull(screen.tap("我的订单"))
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast())
        assertNull(screen.tap("收货人管理"))
    }

    /**
     * Finds a classic TextView by exact text; the copy-link dialog is made of Views, not Compose.
     */
    private fun View.textView(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    @Test
    fun pointsCenter_vipCardsOpenTheCopyLinkDialogThatCopiesAndTriesWeChat() {
        // Tapping the cards entry opens a dialog, not an activity. Its button copies the link to
        // the clipboard, and a toast reports that the target app is not installed.
        JutuikeServer.vipCardsEntry = vipCards
        val screen = open()
        ComposeNodes.click(screen.screen, "会员卡特惠")
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.screen.textView("复制并打开微信")!!.performClick()
        settle()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://example.invalid/cards", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pointsCenter_yybYouthModeAndAdRestrictionHideWhatTheyHide() {
        // Baseline: with both server entries set and no flags, the coupon, cards and withdrawal
        // entries all show.
        JutuikeServer.couponEntry = JutuikeEntry("京东优惠券", "https://example.invalid/jd")
        JutuikeServer.vipCardsEntry = vipCards
        assertTrue(ComposeNodes.texts(open().screen).containsAll(listOf("京东优惠券", "会员卡特惠", "申请提现")))

        // ad_restricted hides every coupon and card entry.
        setting("ad_restricted")
        val restricted = ComposeNodes.texts(open().screen)
        assertFalse(restricted.any { it in listOf("京东优惠券", "全部优惠券", "会员卡特惠") })

        // Youth mode, set on a cleared CONFIG, hides the same entries but keeps withdrawal.
        app.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).edit().clear().putBoolean("youth_mode", true).commit()
        val youth = ComposeNodes.texts(open().screen)
        assertFalse(youth.any { it in listOf("京东优惠券", "全部优惠券", "会员卡特惠") })
        assertTrue(youth.contains("申请提现"))

        // Clears the flags and fakes the UMENG_CHANNEL=YYB manifest metadata through the package
        // manager shadow. On that channel the points label appears twice and VIP exchange stays.
        // The welfare title, withdrawal, gifts, orders, receivers and both server entries
        // disappear.
        app.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).edit().clear().commit()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "YYB") }
        val yyb = ComposeNodes.texts(open().screen)
        assertEquals(2, yyb.count { it == "我的积分" })
        assertTrue(yyb.contains("兑换会员"))
        assertFalse(yyb.any { it in listOf("积分福利中心", "申请提现", "礼品兑换", "我的订单", "收货人管理", "京东优惠券", "会员卡特惠") })
    }
}
