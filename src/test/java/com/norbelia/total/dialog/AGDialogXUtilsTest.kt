/*
 * Robolectric tests for AGDialogXUtils' exit menu and unlock popup, shown over a plain
 * AppCompatActivity. The exit menu is a View-based DialogX dialog, tapped by view id. The unlock
 * popup is Compose content, tapped by text through ComposeNodes. Each popup outcome is read from
 * three places: an OpenVipTipsDialogListener stub that counts its unlocked runs, the points_server
 * and vip_server preferences keyed by the local account, and the popup's view model. Pausing and
 * resuming the controller makes the popup refresh sign-in and VIP state.
 */
package com.norbelia.total.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norbelia.total.AnGuo
import com.norbelia.total.ComposeNodes
import com.norbelia.total.ComposeNodes.settle
import com.norbelia.total.R
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.stub.SignInService
import com.norbelia.total.ui.getAGViewThemePalette
import com.norbelia.total.utils.AGV2UserUtils
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AGDialogXUtilsTest {
    /**
     * The controller is kept so tests can pause and resume the activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Each read pops the next started intent, so two reads see different intents.
     */
    private val started get() = shadowOf(activity).nextStartedActivity

    private fun settings() = activity.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE)

    /**
     * Opens the exit menu, settles, asserts that it shows, and returns the wrapper with its custom
     * view for id lookups.
     */
    private fun exitMenu(): Pair<DialogXWrapper, View> {
        val wrapper = AGDialogXUtils.exitPop(activity)
        settle()
        assertTrue(wrapper.dialog.isShow)
        return wrapper to wrapper.dialog.customView
    }

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun exitPop_eachEntryRunsItsActionAndDismisses() {
        // Maps each row id to the class name it must start; the points entry is named by string.
        val expected = mapOf(
            R.id.rl_da_about to AGAboutComposeActivity::class.java.name,
            R.id.rlDaGift to "com.norbelia.total.activity.integral.IntegralSystemActivity",
            R.id.rlDaVip to VipOpenActivity::class.java.name,
        )
        // Opens a fresh menu for each row, because each tap dismisses it.
        for ((row, screen) in expected) {
            val (wrapper, view) = exitMenu()
            tap(view, row)
            assertEquals(screen, started.component!!.className)
            assertFalse(wrapper.dialog.isShow)
        }

        // Share opens a chooser whose wrapped intent carries text containing the expected phrase,
        // and the menu closes.
        val (share, shareView) = exitMenu()
        tap(shareView, R.id.rl_da_share)
        val chooser = started
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("成语接龙"))
        assertFalse(share.dialog.isShow)

        // With show_vip false, the VIP row starts nothing.
        settings().edit().putBoolean("show_vip", false).commit()
        val (_, vipView) = exitMenu()
        tap(vipView, R.id.rlDaVip)
        assertNull(started)

        // Confirming exit finishes the activity and closes the menu.
        val (exit, exitView) = exitMenu()
        tap(exitView, R.id.rl_action_ok)
        assertTrue(activity.isFinishing)
        assertFalse(exit.dialog.isShow)
    }

    @Test
    fun exitPop_topAreaAndBackDismiss_andTheMenuIsThemed() {
        val (byTop, topView) = exitMenu()
        val menu = topView.findViewById<LinearLayout>(R.id.ll_dialog_menu_content)
        val palette = getAGViewThemePalette(activity)
        // The menu background and the exit label colour must match the activity's theme palette.
        assertEquals(palette.cardBgArgb, (menu.background as GradientDrawable).color!!.defaultColor)
        val label = (topView.findViewById<View>(R.id.rl_action_ok) as android.view.ViewGroup).getChildAt(1) as TextView
        assertEquals(palette.textPrimaryArgb, label.currentTextColor)
        // Tapping the area above the menu closes it.
        tap(topView, R.id.viewTop)
        assertFalse(byTop.dialog.isShow)

        val (byBack, _) = exitMenu()
        // Back on the dialog fragment closes the menu without finishing the activity.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        fragment.dialog!!.onBackPressed()
        settle()
        assertFalse(byBack.dialog.isShow)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun exitPop_onTheYybChannelThePointsEntryReadsMyPoints() {
        // YYB channel metadata changes the single TextView in the points row to the expected
        // label.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "YYB") }
        val (_, view) = exitMenu()
        val gift = view.findViewById<android.view.ViewGroup>(R.id.rlDaGift)
        val label = (0 until gift.childCount).map { gift.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("我的积分", label.text.toString())
    }

    /**
     * Listener stub: it costs 500 points, reports the given unlock mode and counts how often the
     * unlocked action runs.
     */
    private class Unlock(private val mode: UnLockFunctionMode) : OpenVipTipsDialogListener {
        var runs = 0
        override fun onDoSomething() { runs++ }
        override fun costIntegral() = 500
        override fun costIntegralMode() = mode
    }

    private fun popup(listener: OpenVipTipsDialogListener): Pair<DialogXWrapper, View> {
        // Shows the popup for a feature name, settles, and returns the wrapper with its custom
        // view.
        val wrapper = AGDialogXUtils.showOpenVipTipsDialog(activity, listener, "导出收藏")
        settle()
        return wrapper to wrapper.dialog.customView
    }

    private fun signIn() = AGV2UserUtils.saveUser(SignInService.LOCAL_ACCOUNT)

    /**
     * Point balances, keyed by account id.
     */
    private fun ledger() = activity.getSharedPreferences("points_server", Context.MODE_PRIVATE)

    /**
     * Marks the local account VIP in vip_server.
     */
    private fun markVip() =
        activity.getSharedPreferences("vip_server", Context.MODE_PRIVATE).edit().putBoolean(SignInService.LOCAL_ACCOUNT, true).commit()

    @Test
    fun unlockPopup_signedOutPointsAreNotEnough_andSigningInAsksForTheRefusedTrial() {
        val listener = Unlock(UnLockFunctionMode.All)
        val (wrapper, view) = popup(listener)
        // Signed out with no balance, the popup offers points, VIP and video unlocks and shows a
        // balance of 0.
        assertTrue(ComposeNodes.texts(view).containsAll(listOf("未登录，点击登录", "500 积分解锁", "会员解锁", "看视频解锁", "当前积分：0")))

        // With too few points, the popup shows a toast and starts IntegralActivity.
        ComposeNodes.click(view, "消耗 500 积分解锁")
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        assertEquals(IntegralActivity::class.java.name, started.component!!.className)

        // Choosing VIP and then signing in logs the local account in, but the trial toast appears
        // instead of an unlock. The popup stays open and the action has not run.
        ComposeNodes.click(view, "会员解锁")
        ComposeNodes.click(view, "登录解锁")
        assertTrue(AGV2UserUtils.isLogin)
        assertEquals("会员试用活动暂未开放", ShadowToast.getTextOfLatestToast())
        assertTrue(ComposeNodes.texts(view).contains("已登录"))
        assertEquals(0, listener.runs)
        assertTrue(wrapper.dialog.isShow)

        // Closing the popup dismisses it without running the action.
        ComposeNodes.click(view, "关闭")
        assertFalse(wrapper.dialog.isShow)
        assertEquals(0, listener.runs)
    }

    @Test
    fun unlockPopup_pointsUnlockDeductsRunsOnceAndDismisses() {
        // With 800 points and a cost of 500, one tap runs the action once and closes the popup.
        // Both the ledger and the view model then hold 300 (800 − 500).
        signIn()
        ledger().edit().putLong(SignInService.LOCAL_ACCOUNT, 800L).commit()
        val listener = Unlock(UnLockFunctionMode.OnlyIntegral)
        val (wrapper, view) = popup(listener)
        assertTrue(ComposeNodes.texts(view).contains("当前积分：800"))

        ComposeNodes.click(view, "消耗 500 积分解锁")

        assertEquals(1, listener.runs)
        assertFalse(wrapper.dialog.isShow)
        assertEquals(300L, ledger().getLong(SignInService.LOCAL_ACCOUNT, -1))
        val popupState = ViewModelProvider(activity)[AGVipTipsPopupWindowViewModel::class.java]
        assertEquals(300L, popupState.mIntegralTotal.value)
        // A later resume must not run the action a second time.
        controller.pause().resume()
        settle()
        assertEquals(1, listener.runs)
    }

    @Test
    fun unlockPopup_rewardAdUnlocks() {
        val listener = Unlock(UnLockFunctionMode.All)
        val (wrapper, view) = popup(listener)
        // Picking video and then confirming runs the action once and closes the popup.
        ComposeNodes.click(view, "看视频解锁")
        ComposeNodes.click(view, "观看视频解锁")
        assertEquals(1, listener.runs)
        assertFalse(wrapper.dialog.isShow)
    }

    @Test
    fun unlockPopup_aVipUnlocksOnSignInOnlyWhenVipMayUnlock() {
        // A VIP who signs in from an OnlyIntegral popup unlocks nothing. With CONFIG cleared and
        // mode All, the same sign-in unlocks at once.
        markVip()
        val integralOnly = Unlock(UnLockFunctionMode.OnlyIntegral)
        val (kept, keptView) = popup(integralOnly)
        ComposeNodes.click(keptView, "未登录，点击登录")
        assertEquals(0, integralOnly.runs)
        assertTrue(kept.dialog.isShow)
        kept.dismiss()
        settle()

        activity.getSharedPreferences(AnGuo.CONFIG, Context.MODE_PRIVATE).edit().clear().commit()
        val all = Unlock(UnLockFunctionMode.All)
        val (unlocked, view) = popup(all)
        ComposeNodes.click(view, "未登录，点击登录")
        assertEquals(1, all.runs)
        assertFalse(unlocked.dialog.isShow)
    }

    @Test
    fun unlockPopup_resumingRefreshesTheSignInAndUnlocksAVip() {
        // Signing in behind the popup and then resuming refreshes the status and the balance of
        // 120, without unlocking.
        val listener = Unlock(UnLockFunctionMode.All)
        val (wrapper, view) = popup(listener)
        signIn()
        ledger().edit().putLong(SignInService.LOCAL_ACCOUNT, 120L).commit()
        controller.pause().resume()
        settle()
        assertTrue(ComposeNodes.texts(view).containsAll(listOf("已登录", "当前积分：120")))
        assertEquals(0, listener.runs)

        // Once the account is marked VIP, the next resume runs the action and closes the popup. A
        // further resume adds no run.
        markVip()
        controller.pause().resume()
        settle()
        assertEquals(1, listener.runs)
        assertFalse(wrapper.dialog.isShow)
        controller.pause().resume()
        settle()
        assertEquals(1, listener.runs)
    }
}
