/*
 * Builds and shows two DialogX CustomDialogs hosted as DialogFragments: an exit menu sheet and a
 * VIP or points unlock popup. Each show function sets the mask, the animations and the alignment,
 * and on large screens a width capped by a maximum with 48 dp of side room. It then installs a
 * custom view made from a layout resource, and the init functions here theme and wire an inflated
 * view. The unlock popup draws Compose content backed by three activity-scoped ViewModels. Every
 * unlock path (points, login, rewarded ad, VIP found on resume) goes through one
 * AtomicBoolean-guarded dispatcher, so the listener fires at most once for each flag.
 */
package com.norbelia.total.dialog

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbelia.total.AGBase
import com.norbelia.total.R
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.ui.AGViewThemePalette
import com.norbelia.total.ui.getAGViewThemePalette
import com.norbelia.total.ui.compose.VipPopupContent
import com.norbelia.total.ui.compose.components.AGThemeCompose
import com.norbelia.total.utils.AGAds
import com.norbelia.total.utils.AGLoginManager
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.AGSettingPageUtils
import com.norbelia.total.utils.AGV2UserUtils
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.total.utils.LL
import com.norbelia.total.utils.ScreenUtil
import com.norbelia.total.utils.UmUtils
import com.norbelia.total.viewmodel.AGIntegralViewModel
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog

import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.ToastUtils

object AGDialogXUtils {

    /**
     * Only used to tag the warning logged when a ViewModel has to come from the fallback factory.
     */
    private const val TAG = "AGDialogXUtils"

    /**
     * 初始化退出应用的弹窗
     */
    fun initExitDialogView(dialog: CustomDialog, v: View, activity: FragmentActivity) {
        JustOneNet.initAll()

        // The palette gives the card background, border, accent and primary text colours that the
        // menu and its children use below.
        val palette = getAGViewThemePalette(activity)
        val isLargeScreen = ScreenUtil.isLargeScreen(activity)
        // Only applies on large screens, in the width calculation further down.
        val maxShowWidth = ScreenUtil.dp2px(activity, 480)
        val radius = ScreenUtil.dp2px(activity, 20).toFloat()

        v.findViewById<LinearLayout>(R.id.ll_dialog_menu_content)?.let { menu ->
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The array holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the top corners are rounded and the sheet sits flush with the bottom
                // edge.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                setColor(palette.cardBgArgb)
                setStroke(ScreenUtil.dp2px(activity, 1), palette.borderArgb)
            }
            menu.background = bg
            val pad = ScreenUtil.dp2px(activity, 10)
            // This sets a 10 dp top padding at once; the insets listener below rewrites both top
            // and bottom padding whenever insets are dispatched.
            menu.setPadding(menu.paddingLeft, pad, menu.paddingRight, menu.paddingBottom)

            applyExitDialogChildTheme(menu, palette)
        }

        // The dialog turns off DialogX's own unsafe-area padding (see exitPop), so this listener
        // adds it by hand: viewTop gets the status-bar height on top, and the menu gets the
        // navigation-bar height plus 8 dp at the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(v) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.findViewById<View>(R.id.viewTop)?.apply {
                setPadding(paddingLeft, systemBars.top, paddingRight, 0)
            }
            v.findViewById<View>(R.id.ll_dialog_menu_content)?.apply {
                val basePadding = ScreenUtil.dp2px(activity, 10)
                val bottomLift = ScreenUtil.dp2px(activity, 8)
                setPadding(
                    paddingLeft,
                    basePadding,
                    paddingRight,
                    systemBars.bottom + bottomLift
                )
            }
            // Consuming the insets stops them from reaching child views, so the padding above is
            // not added a second time further down the tree.
            WindowInsetsCompat.CONSUMED
        }

        if (isLargeScreen) {
            v.findViewById<View>(R.id.ll_dialog_menu_content)?.let { menu ->
                val params = menu.layoutParams
                if (params is LinearLayout.LayoutParams) {
                    val screenWidth = activity.resources.displayMetrics.widthPixels
                    val side = ScreenUtil.dp2px(activity, 48)
                    // Worked example: on a 1600 px wide screen where 480 dp is 960 px and 48 dp is
                    // 96 px, the width is min(960, 1504) = 960. On a narrow screen the side margin
                    // wins instead.
                    params.width = minOf(maxShowWidth, screenWidth - side)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    // The params are assigned back so the width and gravity changes take effect in
                    // the next layout pass; parents that are not LinearLayout are left as they
                    // are.
                    menu.layoutParams = params
                }
            }
        }

        // exitPop makes the dialog non-cancelable, so tapping viewTop and pressing back are the
        // only ways to close it without choosing an action.
        v.findViewById<View?>(R.id.viewTop)?.setOnClickListener {
            onDismissClick(dialog, it)
        }

        v.findViewById<RelativeLayout?>(R.id.rl_da_about)?.setOnClickListener { view ->
            onAboutClick(activity, dialog, view)
        }

        v.findViewById<RelativeLayout?>(R.id.rl_da_share)?.setOnClickListener { view ->
            onShareClick(activity, dialog, view)
        }

        v.findViewById<RelativeLayout?>(R.id.rlDaGift)?.let { rl ->
            if (UmUtils.isYYB()) {
                for (index in 0 until rl.childCount) {
                    val child = rl.getChildAt(index)
                    if (child is TextView) {
                        child.setText(R.string.my_points)
                    }
                }
            }
            rl.setOnClickListener { view ->
                onIntegralClick(activity, dialog, view)
            }
        }
        v.findViewById<RelativeLayout?>(R.id.rlDaVip)?.setOnClickListener { view ->
            onOpenVipClick(activity, dialog, view)
        }

        // Ends the host activity; every other menu handler below also runs its action first and
        // dismisses second.
        v.findViewById<RelativeLayout?>(R.id.rl_action_ok)?.setOnClickListener { view ->
            onFinishClick(activity, dialog, view)
        }

    }

    /** 图标使用主题 accent；文字使用主色以保证可读性。 */
    private fun applyExitDialogChildTheme(container: ViewGroup, palette: AGViewThemePalette) {
        // Only these three icons get the accent tint. All text under the container, at any depth,
        // gets the primary text colour.
        val tint = ColorStateList.valueOf(palette.accentArgb)
        container.findViewById<ImageView?>(R.id.iv_my_account)?.imageTintList = tint
        container.findViewById<ImageView?>(R.id.iv_da_share)?.imageTintList = tint
        container.findViewById<ImageView?>(R.id.iv_adc_exit)?.imageTintList = tint
        tintAllTextViews(container, palette.textPrimaryArgb)
    }

    /**
     * Walks the tree depth-first and recolours every TextView it finds, including subclasses such
     * as Button; other leaf views are skipped.
     */
    private fun tintAllTextViews(root: View, @ColorInt color: Int) {
        when (root) {
            is TextView -> root.setTextColor(color)
            is ViewGroup -> {
                for (i in 0 until root.childCount) {
                    tintAllTextViews(root.getChildAt(i), color)
                }
            }
            else -> {}
        }
    }

    private fun onFinishClick(activity: FragmentActivity, dialog: CustomDialog, v: View) {
        activity.finish()
        dialog.dismiss()
    }

    private fun onDismissClick(dialog: CustomDialog, v: View) {
        dialog.dismiss()
    }

    private fun onAboutClick(activity: FragmentActivity, dialog: CustomDialog, v: View) {
        AGSettingPageUtils.openAbout(activity)
        dialog.dismiss()
    }

    private fun onShareClick(activity: FragmentActivity, dialog: CustomDialog, v: View) {
        AGSettingPageUtils.shareMyApp(activity)
        dialog.dismiss()
    }

    private fun onIntegralClick(activity: FragmentActivity, dialog: CustomDialog, v: View) {
        AGSettingPageUtils.openIntegral(activity)
        dialog.dismiss()
    }

    private fun onOpenVipClick(activity: FragmentActivity, dialog: CustomDialog, v: View) {
        AGPageUtils.openVip(activity)
        dialog.dismiss()
    }

    /**
     * Installed as the back-press listener in exitPop: it dismisses the dialog and returns true.
     */
    private fun onBackPressedDismiss(dialog: CustomDialog): Boolean {
        dialog.dismiss()
        return true
    }

    /**
     * 初始化Vip提示弹窗，使用 Compose UI。
     */
    fun initVipTipsDialogView(
        dialog: CustomDialog,
        v: View,
        activity: FragmentActivity,
        listener: OpenVipTipsDialogListener,
        unlockName: String,
        isLargeScreen: Boolean = false,
        hasTriggeredCallback: AtomicBoolean = AtomicBoolean(false),
    ) {
        // All popup UI is drawn into this ComposeView, so the layout passed to the custom view
        // must contain R.id.composeView.
        val composeView = v.findViewById<ComposeView>(R.id.composeView)

        // 使用 Hilt-aware ViewModel 获取
        val viewModel = activity.obtainHiltSafeViewModel(AGVipTipsPopupWindowViewModel::class.java) {
            AGVipTipsPopupWindowViewModel(
                AGIntegralRepository(),
                AGVipRepository(),
            )
        }
        val loginViewModel = activity.obtainHiltSafeViewModel(AGLoginViewModel::class.java) {
            AGLoginViewModel(AGBottomRepository())
        }
        val integralViewModel = activity.obtainHiltSafeViewModel(AGIntegralViewModel::class.java) {
            AGIntegralViewModel(AGIntegralRepository())
        }

        // 只触发一次解锁回调并关闭弹窗
        fun dispatchUnlockSuccess() {
            // compareAndSet lets only the first caller through. Login, points, reward and resume
            // paths may all finish, but the listener runs and the dialog is dismissed once per
            // flag.
            if (hasTriggeredCallback.compareAndSet(false, true)) {
                listener.onDoSomething()
                dialog.dismiss()
            }
        }

        fun unlockAfterAuthorization() {
            // Only auto-unlocks when the mode allows VIP unlocking (All) and the freshly loaded
            // user info shows a VIP.
            if (
                listener.costIntegralMode() == UnLockFunctionMode.All &&
                AGVipUtils.isVip
            ) {
                dispatchUnlockSuccess()
            }
        }

        // Seeds the login state before the first composition, so the popup opens showing the right
        // signed-in or signed-out UI.
        loginViewModel.mIsLogin.value = AGV2UserUtils.isLogin

        // Built once and reused for every tap on the login-state control, all sharing the same
        // dispatcher.
        val loginCallback = LoginStateCallback(
            loginViewModel,
            listener,
            ::dispatchUnlockSuccess,
            viewModel,
        )

        // Signed-in users get their points fetched and their user info reloaded; a VIP is unlocked
        // as soon as that info arrives.
        if (AGV2UserUtils.isLogin) {
            viewModel.getIntegral()
            JustOneNet.initUserInfo {
                unlockAfterAuthorization()
            }
        } else {
            // Signed-out users always see a balance of 0, so points unlock will show the
            // not-enough path.
            viewModel.mIntegralTotal.value = 0L
        }

        // 初始化tab标题
        viewModel.initTabTitles(
            activity,
            listener.costIntegral(),
            listener.costIntegralMode()
        )

        composeView.setContent {
            // The tab index lives only in this composition and starts at the first tab each time
            // the content is set.
            val activeTab = remember { mutableIntStateOf(0) }
            val lifecycleOwner = activity
            val lifecycle = lifecycleOwner.lifecycle

            // The observer is tied to the composition: it is added when the content enters and
            // removed in onDispose, so it never outlives the popup's Compose tree.
            DisposableEffect(lifecycle) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        val isLoggedIn = AGV2UserUtils.isLogin
                        loginViewModel.mIsLogin.value = isLoggedIn
                        if (isLoggedIn) {
                            viewModel.getIntegral()
                            JustOneNet.initUserInfo {
                                unlockAfterAuthorization()
                            }
                        } else {
                            viewModel.mIntegralTotal.value = 0L
                        }
                    }
                }
                activity.lifecycle.addObserver(observer)
                onDispose {
                    activity.lifecycle.removeObserver(observer)
                }
            }

            AGThemeCompose {
                VipPopupContent(
                    tabTitles = viewModel.tabTitles,
                    mShowTriVip = viewModel.mShowTriVip,
                    activeTab = activeTab.intValue,
                    onTabSelected = { activeTab.intValue = it },
                    listener = listener,
                    dialog = DialogXWrapper(dialog),
                    mIntegralTotal = viewModel.mIntegralTotal,
                    isLogin = loginViewModel.mIsLogin,
                    onIntegralUnlockClick = { cost ->
                        if (cost.toLong() > viewModel.mIntegralTotal.value) {
                            // Worked example: with a balance of 30 and a cost of 50 the user gets
                            // a toast and is sent to IntegralActivity; the dialog stays open.
                            ToastUtils.showShort(R.string.integral_not_enough)
                            activity.startActivity(
                                Intent(activity, IntegralActivity::class.java)
                            )
                        } else {
                            // The deduction runs on the server side of integralViewModel. The
                            // first lambda runs on success, and the second shows the failure
                            // message as a toast.
                            integralViewModel.integralReduce(
                                cost.toLong(), unlockName,
                                {
                                    // The local balance is lowered at once and clamped at zero.
                                    // For example 80 - 50 gives 30, and a stale 40 - 50 gives 0.
                                    // Then the real balance is fetched again.
                                    viewModel.mIntegralTotal.value =
                                        (viewModel.mIntegralTotal.value - cost).coerceAtLeast(0L)
                                    viewModel.getIntegral()
                                    dispatchUnlockSuccess()
                                },
                                { msg -> ToastUtils.showShort(msg) }
                            )
                        }
                    },
                    onLoginClick = {
                        AGLoginManager.with(activity)
                            .callback(
                                UnlockLoginCallback(
                                    loginViewModel,
                                    listener,
                                    ::dispatchUnlockSuccess,
                                    viewModel,
                                )
                            )
                            .execute()
                    },
                    onRewardClick = {
                        AGAds.showRewardAD(activity) {
                            // Runs only when the reward ad reports completion; closing the ad
                            // early does not unlock.
                            dispatchUnlockSuccess()
                        }
                    },
                    onLoginStateClick = {
                        AGLoginManager.with(activity)
                            .callback(loginCallback)
                            .execute()
                    },
                    isLargeScreen = isLargeScreen,
                    onDismiss = { dialog.dismiss() },
                )
            }
        }

        // Set after the content is installed. The state object itself is passed to
        // VipPopupContent, so the composition reads this false value.
        viewModel.mShowTriVip.value = false
    }

    /**
     * 显示Vip提示弹窗
     *
     * @param unlockName 解锁功能名字
     */
    fun showOpenVipTipsDialog(
        activity: FragmentActivity,
        vipTipsDialogListener: OpenVipTipsDialogListener,
        unlockName: String = AGBase.mContext.getString(R.string.cost_integral_tips),
    ): DialogXWrapper {

        val isLargeScreen = ScreenUtil.isLargeScreen(activity)
        // One flag per popup, shared by the lifecycle callback and the custom view, so all unlock
        // paths of this dialog see the same once-only guard.
        val hasTriggeredCallback = AtomicBoolean(false)
        // Created here and handed only to the lifecycle callback.
        val awaitingWechatAuth = AtomicBoolean(false)

        // Cancelable, unlike the exit dialog, so tapping the mask closes the popup without
        // unlocking.
        val dialog = CustomDialog.build()
            .setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
            .setCancelable(true)
            .setAutoUnsafePlacePadding(false)
            .setMaskColor(ContextCompat.getColor(activity, R.color.dialog_mask_vip))
            .setDialogLifecycleCallback(
                VipTipsDialogLifecycleCallback(
                    hasTriggeredCallback,
                    awaitingWechatAuth,
                    vipTipsDialogListener,
                )
            )


        if (isLargeScreen) {
            val maxShowWidth = ScreenUtil.dp2px(activity, 500)
            val screenWidth = activity.resources.displayMetrics.widthPixels
            val side = ScreenUtil.dp2px(activity, 48)
            // Worked example: on a 2000 px screen where 500 dp is 1000 px and 48 dp is 96 px, the
            // width is min(1000, 1904) = 1000, centred with centre animations.
            val showWidth = minOf(maxShowWidth, screenWidth - side)

            dialog
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setWidth(showWidth)
                .setEnterAnimResId(R.anim.vip_dialog_center_enter)
                .setExitAnimResId(R.anim.vip_dialog_center_exit)
        } else {
            // Phones get a full-width sheet pinned to the bottom with slide animations.
            dialog
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setWidth(activity.resources.displayMetrics.widthPixels)
                .setEnterAnimResId(R.anim.vip_dialog_enter)
                .setExitAnimResId(R.anim.vip_dialog_exit)
        }

        val vipTipsLayout = R.layout.compose_all
        dialog.setCustomView(
            VipTipsCustomView(
                activity,
                vipTipsDialogListener,
                unlockName,
                isLargeScreen,
                hasTriggeredCallback,
                vipTipsLayout,
            )
        )

        // Showing on a finishing or destroyed activity is skipped. The wrapper is still returned,
        // around a dialog that was never shown.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show(activity)
        }

        return DialogXWrapper(dialog)
    }

    /**
     * 显示退出应用的弹窗
     */
    fun exitPop(activity: FragmentActivity): DialogXWrapper {

        // Not cancelable, so a mask tap does nothing; back press goes to onBackPressedDismiss
        // instead.
        val dialog = CustomDialog.build()
            .setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
            .setCancelable(false)
            .setAutoUnsafePlacePadding(false)
            .setMaskColor(ContextCompat.getColor(activity, R.color.dialog_mask_default))
            .setEnterAnimResId(R.anim.dialog_bottom_slide_in)
            .setExitAnimResId(R.anim.dialog_bottom_slide_out)
            .setOnBackPressedListener { onBackPressedDismiss(it) }

        val dialogExit = R.layout.anguo_dialog_action
        val dialogShow = dialog.setCustomView(ExitDialogCustomView(activity, dialogExit))
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialogShow.show(activity)
        }
        // requireNonNull throws a NullPointerException if setCustomView returned null; otherwise
        // the same dialog is wrapped.
        return DialogXWrapper(Objects.requireNonNull(dialogShow))
    }

    /**
     * 通过 Activity 获取 ViewModel；Activity 未接入 Hilt 时改用 fallback 工厂创建。
     */
    private fun <T : ViewModel> FragmentActivity.obtainHiltSafeViewModel(
        requestedClass: Class<T>,
        fallback: () -> ViewModel,
    ): T {
        // The activity's default factory is tried first. A RuntimeException from it, as on an
        // activity the default factory cannot serve, switches to the fallback.
        return try {
            ViewModelProvider(this).get(requestedClass)
        } catch (error: RuntimeException) {
            LL.w(
                TAG,
                "Activity ${this::class.java.simpleName} lacks @AndroidEntryPoint for " +
                    "${requestedClass.simpleName}; using AGNetModule fallback factory: ${error.message}",
            )
            // The fallback provider uses the same activity store, so the first instance the
            // fallback creates is then reused.
            ViewModelProvider(
                this,
                FallbackViewModelFactory(requestedClass, fallback),
            ).get(requestedClass)
        }
    }

    /**
     * Serves one ViewModel class by calling the supplied creator, which builds it with hand-made
     * repositories.
     */
    private class FallbackViewModelFactory(
        private val modelClass: Class<*>,
        private val fallbackCreator: () -> ViewModel,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(requestedClass: Class<T>): T {
            // The requested class must be the stored class or a supertype of it; for example,
            // asking for AGLoginViewModel with modelClass AGLoginViewModel passes, and any other
            // class throws IllegalStateException.
            if (!requestedClass.isAssignableFrom(modelClass)) {
                error("Unknown ViewModel class: ${requestedClass.name}")
            }
            // The cast is unchecked. The creator must return an instance of modelClass for the
            // check above to mean anything.
            @Suppress("UNCHECKED_CAST")
            return fallbackCreator() as T
        }
    }

}
