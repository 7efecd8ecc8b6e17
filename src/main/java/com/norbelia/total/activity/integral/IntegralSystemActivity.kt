/*
 * Builds the points-center screen as composable content and sends each tap to another activity, a
 * login flow or a copy-link dialog. onCreate hands themedContent to setContent. themedContent wraps
 * integralSystemRoot in AGThemeCompose. integralSystemRoot builds thirteen cached callbacks bound
 * to the activity and passes them to IntegralSystemScreen, which computes the YYB, youth-mode and
 * ad-restriction flags plus two JutuikeEntry holders, then lays out topBar and integralSystemBody.
 * integralSystemBody uses those flags and holders to decide which cards appear, and the
 * card-content helpers draw each card. The order and receipt entries go through
 * AGLoginMigrationHelper using the two LoginCallback fields built when the activity object is
 * constructed.
 */
package com.norbelia.total.activity.integral

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbelia.total.R
import com.norbelia.total.activity.YouthModActivity
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.jutuike.JutuikeActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.activity.tts.AGTTSActivity
import com.norbelia.total.ads.PlatformAdsUtils
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.JutuikeEntry
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.ui.compose.components.AGThemeCompose
import com.norbelia.total.utils.AGLoginMigrationHelper
import com.norbelia.total.utils.AGLoginUtils
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.CopyTextUtils
import com.norbelia.total.utils.MoreFunctionPageUtils
import com.norbelia.total.utils.UmUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.CoroutineScope
import unnamed.ToastUtils
import unnamed.a68
import unnamed.aaa
import unnamed.ah1
import unnamed.bb2
import unnamed.bga
import unnamed.c22
import unnamed.cd7
import unnamed.d1b
import unnamed.d73
import unnamed.d93
import unnamed.dka
import unnamed.dy1
import unnamed.e8b
import unnamed.em2
import unnamed.em9
import unnamed.fg3
import unnamed.fh2
import unnamed.g74
import unnamed.gp2
import unnamed.h93
import unnamed.hc9
import unnamed.ij2
import unnamed.ik9
import unnamed.im2
import unnamed.in5
import unnamed.ju6
import unnamed.jy1
import unnamed.kc9
import unnamed.lc9
import unnamed.m2a
import unnamed.me4
import unnamed.mjb
import unnamed.n05
import unnamed.o12
import unnamed.pj2
import unnamed.q83
import unnamed.qn5
import unnamed.r29
import unnamed.td1
import unnamed.u3b
import unnamed.un5
import unnamed.vac
import unnamed.vg2
import unnamed.wa2
import unnamed.wb9
import unnamed.we2
import unnamed.xu0
import unnamed.xu6
import unnamed.y17
import unnamed.y2a
import unnamed.ya2

/**
 * 积分系统主页
 */
class IntegralSystemActivity : AGBaseActivity() {

    // 登录后打开收货地址列表
    private val receiptListCallback: LoginCallback = AGLoginMigrationHelper.createLoginCallback(
        this,
        { info: AGV2UserInfo -> openReceiptList(this, info) },
        { status: LoginFailedStatus -> onReceiptLoginFailed(status) }
    )

    // 登录后打开订单列表
    private val orderListCallback: LoginCallback = AGLoginMigrationHelper.createLoginCallback(
        this,
        { info: AGV2UserInfo -> openOrderList(this, info) },
        { status: LoginFailedStatus -> onOrderLoginFailed(status) }
    )

    /**
     * Returning NoActionBar leaves the window without a framework action bar; the title and back
     * button come from topBar inside the composed content instead.
     */
    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.NoActionBar
    }

    /**
     * The content given to setContent is a gp2.b-wrapped lambda under key -998557002 that calls
     * themedContent; the same key appears in themedContent's h93.m call. No parent composition is
     * given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(
            null,
            gp2.b(-998557002, true, { composer: Composer, changed: Int -> themedContent(this, composer, changed) })
        )
    }

    /**
     * Lays out the whole screen from thirteen callbacks. changed carries state bits for the first
     * ten callbacks, and changed1 carries them for onOpenTts, onOpenPushPage, onOpenCopyClipBoard
     * and the activity itself. Both words are folded into dirty words, and their values choose
     * between running the layout and calling composer.skipToGroupEnd. Before the layout it computes and stores
     * the flags and holders that integralSystemBody reads. At the end it registers itself through
     * the scope from composer.endRestartGroup so the same arguments can be replayed.
     */
    private fun IntegralSystemScreen(
        onExit: () -> Unit,
        onOpenPoints: () -> Unit,
        onOpenDetail: () -> Unit,
        onOpenWithdraw: () -> Unit,
        onOpenInvite: () -> Unit,
        onOpenVip: () -> Unit,
        onOpenGift: () -> Unit,
        onOpenOrder: () -> Unit,
        onOpenReceipt: () -> Unit,
        onOpenWeather: () -> Unit,
        onOpenTts: () -> Unit,
        onOpenPushPage: (JutuikeEntry) -> Unit,
        onOpenCopyClipBoard: (String) -> Unit,
        parentComposer: Composer,
        changed: Int,
        changed1: Int
    ) {
        // dirty and dirty1 start as the incoming words. Every parameter owns a three-bit slot,
        // starting at bit 1 and moving three bits per parameter (2/4, 16/32, 128/256 and so on). A
        // slot that is already non-zero in changed is kept as passed. Otherwise it is filled with
        // 4 when composer.changedInstance returns true for that callback and with 2 when it returns false.
        var dirty = changed
        var dirty1 = changed1
        val composer = parentComposer.startRestartGroup(-481337209)
        // Worked case: integralSystemRoot passes changed 0, so this test passes; if
        // composer.changedInstance(onExit) is false, the slot gets 2 and dirty becomes 2. This first slot writes
        // `... or changed` instead of `dirty or ...`, which gives the same result because dirty
        // still equals changed at this point.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onExit)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenPoints)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenDetail)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenWithdraw)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenInvite)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenVip)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenGift)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenOrder)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenReceipt)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenWeather)) 536870912 else 268435456)
        }
        // The second word restarts the slot layout at bit 1: 2/4 for onOpenTts, then 16/32 for
        // onOpenPushPage and 128/256 for onOpenCopyClipBoard.
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.changedInstance(onOpenTts)) 4 else 2)
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(onOpenPushPage)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(onOpenCopyClipBoard)) 256 else 128)
        }
        // The fourth slot of dirty1 describes the activity instance itself. Bit 0x1000 in changed1
        // selects composer.changedInstance over composer.changed for that check. With changed1 0, as
        // integralSystemRoot passes, composer.changed(this) is used and the slot becomes 2048 or 1024.
        val finalDirty1 = if ((changed1 and 0xc00) == 0) {
            dirty1 or (if (if ((changed1 and 0x1000) == 0) composer.changed(this) else composer.changedInstance(this)) 2048 else 1024)
        } else {
            dirty1
        }
        // The first argument to composer.shouldExecute is false only when every slot in both words holds its
        // low value and bit 0 of dirty is clear. Trace with every check false: dirty =
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378 and finalDirty1 =
        // 2+16+128+1024 = 1170, exactly the two compared constants, so the expression is false.
        // Any callback reported as 4, or bit 0 being set, makes it true. When composer.shouldExecute returns
        // false, composer.skipToGroupEnd runs instead of the layout.
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (finalDirty1 and 0x493) != 1170, dirty and 1)) {
            // h93.m receives the group key -481337209, both dirty words and a label only when
            // h93.j() is true. Every body in this file brackets itself the same way and closes
            // with h93.l under the same test, so the two calls must stay paired.
            if (h93.j()) {
                h93.m(
                    -481337209, dirty, finalDirty1,
                    "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen (IntegralSystemActivity.kt:184)"
                )
            }
            // Caching pattern used throughout: the value read from composer.rememberedValue is reused unless it
            // is identical to the marker from Composer.Empty. Only in that case is UmUtils.isYYB()
            // called and its result handed to composer.updateRememberedValue. A pass that finds a stored value does
            // not call UmUtils.isYYB() again, and the Boolean cast below relies on the stored
            // value being the Boolean put there.
            var cachedYYB = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            if (cachedYYB === composerCompanion.Empty) {
                cachedYYB = UmUtils.isYYB()
                composer.updateRememberedValue(cachedYYB)
            }
            val isYYB = cachedYYB as Boolean
            /**
             * 聚推客
             */
            var cachedJutuikeLink = composer.rememberedValue()
            // The link holder's first value depends on isYYB: null when it is true, otherwise an
            // entry named from R.string.jutuike_all_coupons with url "all". The holder is created
            // only when the slot holds the marker, so it is not replaced on later passes.
            // integralSystemBody hides the card whenever the holder reads null, so under YYB the
            // card starts hidden.
            if (cachedJutuikeLink === composerCompanion.Empty) {
                cachedJutuikeLink = mutableStateOf<Any?>(
                    if (isYYB) null
                    else JutuikeEntry(name = getString(R.string.jutuike_all_coupons), url = "all")
                )
                composer.updateRememberedValue(cachedJutuikeLink)
            }
            // jutuikeLink and withdraw are MutableState holders. They are read through jutuikeLinkValue and
            // withdrawValue and written through setJutuikeLink and setWithdraw in the companion.
            // Both casts assume the stored object is the MutableState built here.
            val jutuikeLink = cachedJutuikeLink as MutableState<Any?>
            var cachedWithdraw = composer.rememberedValue()
            if (cachedWithdraw === composerCompanion.Empty) {
                // The withdraw holder always starts null, so its card stays hidden until a
                // JutuikeEntry with a non-empty url is written into it.
                cachedWithdraw = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(cachedWithdraw)
            }
            val withdraw = cachedWithdraw as MutableState<Any?>
            // Youth mode and ad restriction are cached the same way as isYYB, so each helper is
            // called only when its slot holds the marker.
            var cachedYouthMode = composer.rememberedValue()
            if (cachedYouthMode === composerCompanion.Empty) {
                cachedYouthMode = YouthModActivity.isYouthMode()
                composer.updateRememberedValue(cachedYouthMode)
            }
            val isYouthMode = cachedYouthMode as Boolean
            var cachedAdsRestricted = composer.rememberedValue()
            if (cachedAdsRestricted === composerCompanion.Empty) {
                cachedAdsRestricted = PlatformAdsUtils.isAdRestricted()
                composer.updateRememberedValue(cachedAdsRestricted)
            }
            val adsRestricted = cachedAdsRestricted as Boolean
            // The effect object is built under the same marker test and receives the three flags
            // and both holders, with null as its last argument. It is the only code given
            // adsRestricted; the layout itself never reads that flag.
            var effect = composer.rememberedValue()
            if (effect === composerCompanion.Empty) {
                effect = `IntegralSystemActivity$IntegralSystemScreen$1$1`(
                    isYouthMode, adsRestricted, isYYB, jutuikeLink, withdraw, null
                )
                composer.updateRememberedValue(effect)
            }
            // me4.f is called with Unit as its key, a value that is the same on every pass,
            // together with the cached effect and the flag 6.
            me4.f(Unit, effect as suspend CoroutineScope.() -> Unit, composer, 6)
            // ik9.f receives two gp2.d-wrapped lambdas. The top bar lambda needs only isYYB and
            // onExit. The body lambda receives a PaddingValues value from ik9.f and forwards it, with every
            // callback, the activity, the flags and both holders, to integralSystemBody. The keys
            // -630856381 and 1639464600 match those in the h93.m calls of topBar and
            // integralSystemBody.
            ik9.f(
                null,
                gp2.d(-630856381, true, { barComposer: Composer, barChanged: Int ->
                    topBar(isYYB, onExit, barComposer, barChanged)
                }, composer, 54),
                null, null, null, 0, y17.a.a(composer, 6).a(), 0L, null,
                gp2.d(1639464600, true, { scaffoldPadding: PaddingValues, bodyComposer: Composer, bodyChanged: Int ->
                    integralSystemBody(
                        onOpenPoints, isYYB, onOpenWithdraw, this, onOpenVip, onOpenWeather, isYouthMode,
                        onOpenPushPage, onOpenCopyClipBoard, onOpenDetail, onOpenInvite, onOpenGift, onOpenOrder,
                        onOpenReceipt, onOpenTts, jutuikeLink, withdraw, scaffoldPadding, bodyComposer, bodyChanged
                    )
                }, composer, 54),
                composer, 805306416, 445
            )
            if (h93.j()) {
                h93.l()
            }
        } else {
            // composer.skipToGroupEnd replaces the whole layout when composer.shouldExecute returns false; the cached
            // flags, holders and effect are not touched on that path.
            composer.skipToGroupEnd()
        }
        // composer.endRestartGroup may return null, in which case nothing is registered. Otherwise the lambda
        // calls this function again with the original callbacks and the new composer. The value
        // handed to r29.a for changed has bit 0 set, and bit 0 in dirty alone makes composer.shouldExecute's
        // first argument true; changed1 goes through r29.a unchanged.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                IntegralSystemScreen(
                    onExit, onOpenPoints, onOpenDetail, onOpenWithdraw, onOpenInvite, onOpenVip, onOpenGift,
                    onOpenOrder, onOpenReceipt, onOpenWeather, onOpenTts, onOpenPushPage, onOpenCopyClipBoard,
                    nextComposer, r29.a(changed or 1), r29.a(changed1)
                )
            }
        }
    }

    /**
     * 快速功能卡片
     */
    private fun QuickFeatureCard(
        modifier: cd7,
        icon: ImageVector,
        title: String,
        description: String,
        iconColor: Long,
        onClick: () -> Unit,
        parentComposer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Uses the same slot scheme as IntegralSystemScreen for six parameters: modifier, icon,
        // title, description, iconColor and onClick. Every call site passes defaults 0, so the
        // modifier given is the one used. Bit 0 of defaults would instead mark the modifier slot
        // as 6 and swap in cd7.a_4 inside the body.
        var dirty = changed
        val composer = parentComposer.startRestartGroup(-914539971)
        val modifierDefault = defaults and 1
        var cardModifier: cd7
        // When defaults bit 0 is set, the slot is forced to 6 without asking the composer, and
        // cardModifier is replaced by cd7.a_4 only once the body is entered. The other arms keep
        // the passed modifier and ask composer.changed only if its slot is empty.
        if (modifierDefault != 0) {
            dirty = changed or 6
            cardModifier = modifier
        } else if ((changed and 6) == 0) {
            cardModifier = modifier
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            cardModifier = modifier
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(icon)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(description)) 2048 else 1024)
        }
        // iconColor is a Long, so it is checked through composer.changed's Long overload. The
        // non-YYB call sites pass changed 24576, which is 0x6000 and already fills this slot, so
        // composer.changed is skipped for them. The YYB call passes 24582, which is 0x6006 and also
        // fills the modifier slot.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(iconColor)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        // Worked case for a non-YYB call with every remaining check false: dirty =
        // 2+16+128+1024+24576+65536 = 91282. Masking with 0x12493 keeps bits 1, 4, 7, 10, 13 and
        // 16, which gives 74898, so composer.shouldExecute's first argument is false. Any check returning true
        // breaks the match, for example onClick reported as 131072.
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            if (modifierDefault != 0) {
                cardModifier = cd7.a_4
            }
            if (h93.j()) {
                h93.m(
                    -914539971, dirty, -1,
                    "com.norbelia.total.activity.integral.IntegralSystemActivity.QuickFeatureCard (IntegralSystemActivity.kt:625)"
                )
            }
            // vg2.l receives onClick as its sixth argument with 15 as the mask, making the whole
            // card the tap target; the card content has no button of its own.
            val clickableModifier = vg2.l(cardModifier, false, null, null, null, onClick, 15, null)
            // The 14.0f value passed to wb9.c is smaller than the 16.0f used by the full-width
            // cards in integralSystemBody, and the 1.5f value given to cardDefaults.c is below
            // their 2.0f.
            val shape = wb9.c(g74.i(14.0f))
            val cardDefaults = wa2.a
            // bb2.d draws the card from the clickable modifier, the shape, a container colour from
            // the theme's Z(), the 1.5f setting and a content lambda under key 1153845167;
            // quickFeatureCardContent repeats that key in its h93.m call.
            bb2.d(
                clickableModifier, shape,
                cardDefaults.b(y17.a.a(composer, 6).Z(), 0L, 0L, 0L, composer, 24576, 14),
                cardDefaults.c(g74.i(1.5f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                null,
                gp2.d(1153845167, true, { scope: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                    quickFeatureCardContent(iconColor, icon, title, description, scope, cardComposer, cardChanged)
                }, composer, 54),
                composer, 196608, 16
            )
            if (h93.j()) {
                h93.l()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // finalModifier captures cardModifier after the default substitution, so a replay passes
        // cd7.a_4 when defaults asked for it. defaults itself is passed again unchanged, so the
        // same rule applies on the replay.
        val finalModifier = cardModifier
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                QuickFeatureCard(
                    finalModifier, icon, title, description, iconColor, onClick, nextComposer,
                    r29.a(changed or 1), defaults
                )
            }
        }
    }

    // 提示仅支持微信打开，可复制链接并跳转微信
    private fun showCopyLinkDialog(link: String) {
        // Only copyLink calls this, when the withdraw-holder card is tapped. The OK button goes
        // through copyLinkAndOpenWeChat, which copies link and then calls
        // AGLoginUtils.openWeChatApp. The cancel button gets only its label, and
        // setCancelable(true) is applied to the dialog that show returned.
        MessageDialog.show(
            getString(R.string.tips),
            getString(R.string.jutuike_wechat_only_prompt),
            getString(R.string.jutuike_copy_and_open_wechat),
            getString(R.string.cancel)
        ).setOkButton { dialog, view -> copyLinkAndOpenWeChat(this, link, dialog, view) }.setCancelable(true)
    }

    /**
     * The suppression covers casts of values read back from composer.rememberedValue to function types, such as
     * onEntryClick as () -> Unit, which cannot be checked at run time because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {

        /**
         * Success handler of receiptListCallback. info is not used, so the receipt list opens the
         * same way for every user. In the shown code it is reached only through that callback.
         */
        private fun openReceiptList(activity: IntegralSystemActivity, info: AGV2UserInfo) {
            activity.startActivity(Intent(activity, ReceiptListActivity::class.java))
        }

        /**
         * Success handler of orderListCallback. It has the same shape as the receipt handler,
         * ignores info and opens AGOrderListActivity.
         */
        private fun openOrderList(activity: IntegralSystemActivity, info: AGV2UserInfo) {
            activity.startActivity(Intent(activity, AGOrderListActivity::class.java))
        }

        /**
         * The failure handlers of both callbacks ignore status, so every failure kind passes the
         * same R.string.login_cancel to ToastUtils.showShort.
         */
        private fun onOrderLoginFailed(status: LoginFailedStatus) {
            ToastUtils.showShort(R.string.login_cancel)
        }

        private fun onReceiptLoginFailed(status: LoginFailedStatus) {
            ToastUtils.showShort(R.string.login_cancel)
        }

        /**
         * Builds the column of cards inside the area described by scaffoldPadding. The card order
         * is fixed: points, then withdrawal (absent under YYB), then the featured-services heading
         * and the quick-feature block, then weather. The link-holder card and the withdraw-holder
         * card come last; each shows only when youth mode and YYB are both off and its holder is
         * non-null. Only scaffoldPadding is tracked in changed; the callbacks and holders are
         * captured by the calling lambda.
         */
        private fun integralSystemBody(
            onOpenPoints: () -> Unit,
            isYYB: Boolean,
            onOpenWithdraw: () -> Unit,
            activity: IntegralSystemActivity,
            onOpenVip: () -> Unit,
            onOpenWeather: () -> Unit,
            isYouthMode: Boolean,
            onOpenPushPage: (JutuikeEntry) -> Unit,
            onOpenCopyClipBoard: (String) -> Unit,
            onOpenDetail: () -> Unit,
            onOpenInvite: () -> Unit,
            onOpenGift: () -> Unit,
            onOpenOrder: () -> Unit,
            onOpenReceipt: () -> Unit,
            onOpenTts: () -> Unit,
            jutuikeLink: MutableState<Any?>,
            withdraw: MutableState<Any?>,
            scaffoldPadding: PaddingValues,
            composer: Composer,
            changed: Int
        ) {
            // Only the padding slot is checked, via composer.changed. The first argument to composer.shouldExecute
            // is false when dirty masked with 0x13 equals 18, meaning bits 1 and 4 are set and bit
            // 0 is clear. Example: changed 16 with composer.changed returning false gives dirty 18, so
            // that argument is false.
            var dirty = changed
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(scaffoldPadding)) 4 else 2)
            }
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (h93.j()) {
                    h93.m(
                        1639464600, dirty, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous> (IntegralSystemActivity.kt:239)"
                    )
                }
                val modifierCompanion = cd7.a_4
                // The column modifier is built inside out. It starts with y2a.f on the base, then
                // a68.l applies scaffoldPadding, then em9.i applies the em9.d(0, ...) value
                // created here, and finally a68.m adds 16.0f around the whole chain.
                val columnModifier = a68.m(
                    em9.i(
                        a68.l(y2a.f(modifierCompanion, 0.0f, 1, null), scaffoldPadding),
                        em9.d(0, composer, 0, 1), false, null, false, 14, null
                    ),
                    g74.i(16.0f)
                )
                val arrangement = ah1.a
                // Cards in the column are separated by arrangement.q(14.0f). em2.a combines that
                // spacing with alignmentCompanion.k() into the policy installed on the column node
                // below.
                val columnSpacing = arrangement.q(g74.i(14.0f))
                val alignmentCompanion = xu0.a_4
                val columnPolicy = em2.a(columnSpacing, alignmentCompanion.k(), composer, 6)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, columnModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                // Node-opening pattern used for every row, column and box in this file. When
                // composer.applier is null, d73.d() is called. composer.startReusableNode starts the node, and
                // composer.inserting chooses between composer.createNode with the factory and composer.useNode. The
                // updater then receives the policy, the local map, the key hash, the mjb.d step
                // and the materialized modifier, in that order. Each opening is matched later by
                // exactly one composer.endNode.
                if (composer.applier == null) {
                    d73.d()
                }
                // This column opening is closed by the composer.endNode at the end of the function.
                // Everything composed in between, including both quick-feature rows, is a child of
                // the column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, columnPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val columnScope = im2.a
                // 我的积分卡片
                val pointsCardModifier =
                    vg2.l(y2a.h(modifierCompanion, 0.0f, 1, null), false, null, null, null, onOpenPoints, 15, null)
                // cardShape, cardDefaults and theme are shared by every full-width card below.
                // Only the points card tints its colour, passing the theme's R() through ij2.p
                // with 0.6f; the others use the theme's Z() unchanged.
                val cardShape = wb9.c(g74.i(16.0f))
                val cardDefaults = wa2.a
                val theme = y17.a
                bb2.d(
                    pointsCardModifier, cardShape,
                    cardDefaults.b(
                        ij2.p(theme.a(composer, 6).R(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
                        0L, 0L, 0L, composer, 24576, 14
                    ),
                    cardDefaults.c(g74.i(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                    null,
                    gp2.d(494136448, true, { scope: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                        myPointsCardContent(onOpenDetail, scope, cardComposer, cardChanged)
                    }, composer, 54),
                    composer, 196608, 16
                )
                // Under YYB the withdrawal card is omitted. Both arms call composer.startReplaceGroup with their
                // own key and then composer.endReplaceGroup, so the calls stay balanced whichever arm runs. The
                // card's click runs onOpenWithdraw, while withdrawalCardContent binds its inner
                // button to onOpenInvite.
                if (!isYYB) {
                    composer.startReplaceGroup(-1412512906)
                    // 申请提现卡片
                    bb2.d(
                        vg2.l(y2a.h(modifierCompanion, 0.0f, 1, null), false, null, null, null, onOpenWithdraw, 15, null),
                        wb9.c(g74.i(16.0f)),
                        cardDefaults.b(theme.a(composer, 6).Z(), 0L, 0L, 0L, composer, 24576, 14),
                        cardDefaults.c(g74.i(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                        null,
                        gp2.d(-1755248997, true, { scope: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                            withdrawalCardContent(onOpenInvite, scope, cardComposer, cardChanged)
                        }, composer, 54),
                        composer, 196608, 16
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1409224364)
                    composer.endReplaceGroup()
                }
                // The heading is padded through a68.q with 4.0f and 2.0f and the mask 5, and
                // styled with size u3b.f(15), weight n05.b.a() and the theme colour I().
                val featuredTitle = bga.a(R.string.featured_services, composer, 0)
                val featuredSize = u3b.f(15)
                val featuredWeight = n05.b.a()
                val featuredColor = theme.a(composer, 6).I()
                d1b.h(
                    featuredTitle,
                    a68.q(modifierCompanion, 0.0f, g74.i(4.0f), 0.0f, g74.i(2.0f), 5, null),
                    featuredColor, null, featuredSize, null, featuredWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056
                )
                // Under YYB the quick-feature block is a single VIP card, and its changed value
                // 24582 pre-fills both the modifier and iconColor slots of QuickFeatureCard.
                // Otherwise two rows of two cards are built: gift with VIP, then orders with
                // receipts. onOpenGift, onOpenOrder and onOpenReceipt are therefore never used
                // under YYB.
                if (isYYB) {
                    composer.startReplaceGroup(-1408779607)
                    // VIP 兑换入口
                    activity.QuickFeatureCard(
                        y2a.h(modifierCompanion, 0.0f, 1, null), vac.a(un5.a_4.a()),
                        bga.a(R.string.exchange_membership, composer, 0), bga.a(R.string.points_for_vip, composer, 0),
                        pj2.d(4279592384L), onOpenVip, composer, 24582, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1408261752)
                    val firstRowModifier = y2a.h(modifierCompanion, 0.0f, 1, null)
                    // Each row uses arrangement.q(12.0f) with alignmentCompanion.l(), and every
                    // card in a row gets the same kc9.b(rowScope, modifierCompanion, 1.0f, ...)
                    // modifier.
                    val firstRowPolicy = hc9.b(arrangement.q(g74.i(12.0f)), alignmentCompanion.l(), composer, 6)
                    val firstRowKeyHash = d73.b(composer, 0).hashCode()
                    val firstRowLocalMap = composer.currentCompositionLocalMap
                    val firstRowMaterialized = d93.f(composer, firstRowModifier)
                    val firstRowFactory = uiNode.k()
                    if (composer.applier == null) {
                        d73.d()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(firstRowFactory)
                    } else {
                        composer.useNode()
                    }
                    val firstRowUpdater = mjb.b(composer)
                    mjb.e(firstRowUpdater, firstRowPolicy, uiNode.m())
                    mjb.e(firstRowUpdater, firstRowLocalMap, uiNode.o())
                    mjb.e(firstRowUpdater, firstRowKeyHash, uiNode.l())
                    mjb.d(firstRowUpdater, uiNode.j())
                    mjb.e(firstRowUpdater, firstRowMaterialized, uiNode.n())
                    val rowScope = lc9.a
                    val giftModifier = kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
                    val iconsCompanion = un5.a_4
                    // 礼品兑换入口
                    activity.QuickFeatureCard(
                        giftModifier, ya2.a(iconsCompanion.a()),
                        bga.a(R.string.exchange_gifts, composer, 0), bga.a(R.string.hot_exchange, composer, 0),
                        pj2.d(4293284096L), onOpenGift, composer, 24576, 0
                    )
                    // VIP 兑换入口
                    activity.QuickFeatureCard(
                        kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null), vac.a(iconsCompanion.a()),
                        bga.a(R.string.exchange_membership, composer, 0), bga.a(R.string.points_for_vip, composer, 0),
                        pj2.d(4279592384L), onOpenVip, composer, 24576, 0
                    )
                    // This composer.endNode closes the first row before the second opens, so the two
                    // rows are siblings in the column and not nested.
                    composer.endNode()
                    val secondRowModifier = y2a.h(modifierCompanion, 0.0f, 1, null)
                    val secondRowPolicy = hc9.b(arrangement.q(g74.i(12.0f)), alignmentCompanion.l(), composer, 6)
                    val secondRowKeyHash = d73.b(composer, 0).hashCode()
                    val secondRowLocalMap = composer.currentCompositionLocalMap
                    val secondRowMaterialized = d93.f(composer, secondRowModifier)
                    val secondRowFactory = uiNode.k()
                    if (composer.applier == null) {
                        d73.d()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(secondRowFactory)
                    } else {
                        composer.useNode()
                    }
                    val secondRowUpdater = mjb.b(composer)
                    mjb.e(secondRowUpdater, secondRowPolicy, uiNode.m())
                    mjb.e(secondRowUpdater, secondRowLocalMap, uiNode.o())
                    mjb.e(secondRowUpdater, secondRowKeyHash, uiNode.l())
                    mjb.d(secondRowUpdater, uiNode.j())
                    mjb.e(secondRowUpdater, secondRowMaterialized, uiNode.n())
                    // 我的订单入口
                    activity.QuickFeatureCard(
                        kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null), ju6.a(iconsCompanion.a()),
                        bga.a(R.string.my_order, composer, 0), bga.a(R.string.order_tracking, composer, 0),
                        pj2.d(4281236786L), onOpenOrder, composer, 24576, 0
                    )
                    // 收货地址入口
                    activity.QuickFeatureCard(
                        kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null), xu6.a(iconsCompanion.a()),
                        bga.a(R.string.consignee_management, composer, 0),
                        bga.a(R.string.shipping_address_manage, composer, 0),
                        pj2.d(4285143962L), onOpenReceipt, composer, 24576, 0
                    )
                    // The first composer.endNode closes the second row, and composer.endReplaceGroup then closes the
                    // non-YYB group opened with composer.startReplaceGroup(-1408261752). The closing order mirrors
                    // the opening order.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // 天气卡片
                bb2.d(
                    vg2.l(y2a.h(modifierCompanion, 0.0f, 1, null), false, null, null, null, onOpenWeather, 15, null),
                    wb9.c(g74.i(16.0f)),
                    cardDefaults.b(theme.a(composer, 6).Z(), 0L, 0L, 0L, composer, 24576, 14),
                    cardDefaults.c(g74.i(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                    null,
                    gp2.d(1262974327, true, { scope: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                        weatherCardContent(onOpenTts, scope, cardComposer, cardChanged)
                    }, composer, 54),
                    composer, 196608, 16
                )
                // Example: with isYouthMode and isYYB both false, and the holder still holding the
                // "all" entry created in IntegralSystemScreen, the card shows and a tap hands that
                // entry to onOpenPushPage, which starts JutuikeActivity. Writing null through
                // setJutuikeLink makes this test fail.
                if (!isYouthMode && !isYYB && jutuikeLinkValue(jutuikeLink) != null) {
                    composer.startReplaceGroup(-1402515902)
                    // The holder is read a second time for entry. The test just above required a
                    // non-null value, and this read is the one used by both the click lambda and
                    // the content.
                    val entry = jutuikeLinkValue(jutuikeLink)!!
                    val entryCardModifier = y2a.h(modifierCompanion, 0.0f, 1, null)
                    // Using `or` instead of `||` makes both composer.changed and composer.changedInstance run on every
                    // pass, so the number of composer calls does not depend on the first result.
                    // The click lambda is rebuilt only when invalid is true or the slot holds the
                    // marker; otherwise the stored lambda is reused.
                    val invalid = composer.changed(onOpenPushPage) or composer.changedInstance(entry)
                    var onEntryClick = composer.rememberedValue()
                    if (invalid || onEntryClick === Composer.Empty) {
                        onEntryClick = { openJutuikeEntry(onOpenPushPage, entry) }
                        composer.updateRememberedValue(onEntryClick)
                    }
                    // The whole card is the tap target. jutuikeCardContent draws the banner, title
                    // and description for the entry captured here.
                    bb2.d(
                        vg2.l(entryCardModifier, false, null, null, null, onEntryClick as () -> Unit, 15, null),
                        wb9.c(g74.i(16.0f)),
                        cardDefaults.b(theme.a(composer, 6).Z(), 0L, 0L, 0L, composer, 24576, 14),
                        cardDefaults.c(g74.i(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                        null,
                        gp2.d(1410164435, true, { scope: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                            jutuikeCardContent(entry, scope, cardComposer, cardChanged)
                        }, composer, 54),
                        composer, 196608, 16
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1400038444)
                    composer.endReplaceGroup()
                }
                // The withdraw-holder card needs the same youth-mode and YYB conditions, plus a
                // non-null entry whose url is non-empty. Example: an entry with url "" passes this
                // test but takes the inner empty arm, so no card is drawn. Both empty arms use the
                // same key -1397367980.
                if (!isYouthMode && !isYYB && withdrawValue(withdraw) != null) {
                    val entry = withdrawValue(withdraw)!!
                    if (entry.url.length > 0) {
                        composer.startReplaceGroup(-1399840633)
                        val vipEntry = withdrawValue(withdraw)!!
                        val vipCardModifier = y2a.h(modifierCompanion, 0.0f, 1, null)
                        // Same change test as the link card, using onOpenCopyClipBoard and
                        // vipEntry. The lambda hands vipEntry.url to onOpenCopyClipBoard, which
                        // ends in showCopyLinkDialog instead of opening a page.
                        val invalid = composer.changed(onOpenCopyClipBoard) or composer.changedInstance(vipEntry)
                        var onVipClick = composer.rememberedValue()
                        if (invalid || onVipClick === Composer.Empty) {
                            onVipClick = { openVipCardsLink(onOpenCopyClipBoard, vipEntry) }
                            composer.updateRememberedValue(onVipClick)
                        }
                        bb2.d(
                            vg2.l(vipCardModifier, false, null, null, null, onVipClick as () -> Unit, 15, null),
                            wb9.c(g74.i(16.0f)),
                            cardDefaults.b(theme.a(composer, 6).Z(), 0L, 0L, 0L, composer, 24576, 14),
                            cardDefaults.c(g74.i(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
                            null,
                            gp2.d(-1446749996, true, { scope: ColumnScope, cardComposer: Composer, cardChanged: Int ->
                                vipCardsCardContent(vipEntry, scope, cardComposer, cardChanged)
                            }, composer, 54),
                            composer, 196608, 16
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1397367980)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-1397367980)
                    composer.endReplaceGroup()
                }
                // Closes the column opened near the top of the function, after the last card.
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * The title is chosen from isYYB: R.string.my_points under YYB,
         * R.string.points_benefits_center otherwise, drawn at u3b.f(18) in the theme colour I().
         * composer.shouldExecute's first argument is false only when changed masked with 3 equals 2.
         */
        private fun topBarTitle(isYYB: Boolean, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        1021464071, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous> (IntegralSystemActivity.kt:216)"
                    )
                }
                val title = bga.a(if (isYYB) R.string.my_points else R.string.points_benefits_center, composer, 0)
                val fontSize = u3b.f(18)
                val fontWeight = n05.b.a()
                d1b.h(
                    title, null, y17.a.a(composer, 6).I(), null, fontSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * The navigation slot is an in5.c button whose click runs onExit, which integralSystemRoot
         * binds to finish(). Its content is a fixed lambda taken from a shared singleton instance
         * instead of being built on each pass.
         */
        private fun topBarNavigationIcon(onExit: () -> Unit, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        1122834057, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous> (IntegralSystemActivity.kt:224)"
                    )
                }
                in5.c(
                    onExit, null, false, null, null, null,
                    `ComposableSingletons$IntegralSystemActivityKt`.INSTANCE.`getLambda$_1880226137$anguo`(),
                    composer, 1572864, 62
                )
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Content of the points card: a 46.0f circular icon on the theme's Q(), a text column with
         * the my-points title and the balance description, and a c22.h button bound to
         * onOpenDetail. The whole card's click is onOpenPoints, so the button and the card open
         * different activities. composer.shouldExecute's first argument is false only when changed masked with
         * 0x11 equals 16.
         */
        private fun myPointsCardContent(onOpenDetail: () -> Unit, scope: ColumnScope, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        494136448, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous>.<anonymous> (IntegralSystemActivity.kt:258)"
                    )
                }
                val modifierCompanion = cd7.a_4
                val rowModifier = a68.m(y2a.h(modifierCompanion, 0.0f, 1, null), g74.i(18.0f))
                val alignmentCompanion = xu0.a_4
                val centerVertically = alignmentCompanion.i()
                val arrangement = ah1.a
                val rowPolicy = hc9.b(arrangement.i(), centerVertically, composer, 48)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, rowModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, rowPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val rowScope = lc9.a
                val circle = wb9.f()
                val theme = y17.a
                val iconBackground = theme.a(composer, 6).Q()
                val iconModifier = y2a.p(modifierCompanion, g74.i(46.0f))
                val singletons = `ComposableSingletons$IntegralSystemActivityKt`.INSTANCE
                dka.b(
                    iconModifier, circle, iconBackground, 0L, 0.0f, 0.0f, null,
                    singletons.`getLambda$462290879$anguo`(), composer, 12582918, 120
                )
                // aaa.a with y2a.u(14.0f) places a fixed gap between the icon circle and the text
                // column.
                aaa.a(y2a.u(modifierCompanion, g74.i(14.0f)), composer, 6)
                val textColumnModifier = kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
                val columnPolicy = em2.a(arrangement.j(), alignmentCompanion.k(), composer, 0)
                val columnKeyHash = d73.b(composer, 0).hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = d93.f(composer, textColumnModifier)
                val columnFactory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = mjb.b(composer)
                mjb.e(columnUpdater, columnPolicy, uiNode.m())
                mjb.e(columnUpdater, columnLocalMap, uiNode.o())
                mjb.e(columnUpdater, columnKeyHash, uiNode.l())
                mjb.d(columnUpdater, uiNode.j())
                mjb.e(columnUpdater, columnMaterialized, uiNode.n())
                val columnScope = im2.a
                val title = bga.a(R.string.my_points, composer, 0)
                val titleSize = u3b.f(16)
                val titleWeight = n05.b.a()
                d1b.h(
                    title, null, theme.a(composer, 6).B(), null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                aaa.a(y2a.i(modifierCompanion, g74.i(2.0f)), composer, 6)
                val description = bga.a(R.string.integral_balance_and_recharge, composer, 0)
                val descriptionSize = u3b.f(12)
                // The description uses the same base colour as the title, the theme's B(), passed
                // through ij2.p with 0.8f.
                d1b.h(
                    description, null, ij2.p(theme.a(composer, 6).B(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), null,
                    descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262122
                )
                // This first composer.endNode closes the text column so the button that follows joins
                // the row; the second composer.endNode closes the row itself.
                composer.endNode()
                c22.h(
                    onOpenDetail, null, false, wb9.c(g74.i(16.0f)), null, null, null,
                    a68.f(g74.i(12.0f), g74.i(4.0f)), null, singletons.`getLambda$_1089786154$anguo`(),
                    composer, 817889280, 374
                )
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Content of the withdrawal card, laid out like the points card with three differences.
         * The icon background is the fixed colour value 4281236786 through ij2.p with 0.12f
         * instead of a theme colour. The button is a c22.f whose colours come from o12.a.b using
         * the theme's Q() and A(). That button runs onOpenInvite, not the card's own
         * onOpenWithdraw.
         */
        private fun withdrawalCardContent(onOpenInvite: () -> Unit, scope: ColumnScope, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        -1755248997, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous>.<anonymous> (IntegralSystemActivity.kt:322)"
                    )
                }
                val modifierCompanion = cd7.a_4
                val rowModifier = a68.m(y2a.h(modifierCompanion, 0.0f, 1, null), g74.i(18.0f))
                val alignmentCompanion = xu0.a_4
                val centerVertically = alignmentCompanion.i()
                val arrangement = ah1.a
                val rowPolicy = hc9.b(arrangement.i(), centerVertically, composer, 48)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, rowModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, rowPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val rowScope = lc9.a
                val circle = wb9.f()
                val iconBackground = ij2.p(pj2.d(4281236786L), 0.12f, 0.0f, 0.0f, 0.0f, 14, null)
                val iconModifier = y2a.p(modifierCompanion, g74.i(46.0f))
                val singletons = `ComposableSingletons$IntegralSystemActivityKt`.INSTANCE
                dka.b(
                    iconModifier, circle, iconBackground, 0L, 0.0f, 0.0f, null,
                    singletons.`getLambda$_628664550$anguo`(), composer, 12583302, 120
                )
                aaa.a(y2a.u(modifierCompanion, g74.i(14.0f)), composer, 6)
                val textColumnModifier = kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
                val columnPolicy = em2.a(arrangement.j(), alignmentCompanion.k(), composer, 0)
                val columnKeyHash = d73.b(composer, 0).hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = d93.f(composer, textColumnModifier)
                val columnFactory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = mjb.b(composer)
                mjb.e(columnUpdater, columnPolicy, uiNode.m())
                mjb.e(columnUpdater, columnLocalMap, uiNode.o())
                mjb.e(columnUpdater, columnKeyHash, uiNode.l())
                mjb.d(columnUpdater, uiNode.j())
                mjb.e(columnUpdater, columnMaterialized, uiNode.n())
                val columnScope = im2.a
                val title = bga.a(R.string.apply_for_withdrawal, composer, 0)
                val titleSize = u3b.f(16)
                val titleWeight = n05.b.a()
                val theme = y17.a
                d1b.h(
                    title, null, theme.a(composer, 6).I(), null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                aaa.a(y2a.i(modifierCompanion, g74.i(2.0f)), composer, 6)
                val description = bga.a(R.string.earn_points_desc, composer, 0)
                val descriptionSize = u3b.f(12)
                d1b.h(
                    description, null, theme.a(composer, 6).J(), null, descriptionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                )
                composer.endNode()
                val buttonShape = wb9.c(g74.i(16.0f))
                val buttonPadding = a68.f(g74.i(14.0f), g74.i(4.0f))
                c22.f(
                    onOpenInvite, null, false, buttonShape,
                    o12.a.b(theme.a(composer, 6).Q(), theme.a(composer, 6).A(), 0L, 0L, composer, 24576, 12),
                    null, null, buttonPadding, null, singletons.`getLambda$1807033839$anguo`(),
                    composer, 817889280, 358
                )
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Weather card content: a 42.0f icon circle tinted from the theme's Q() with 0.1f, a 12.0f
         * gap, the title R.string.weather_forecast and the description
         * R.string.click_to_view_weather, then a c22.h button. The button runs onOpenTts, while
         * the surrounding card's click is onOpenWeather.
         */
        private fun weatherCardContent(onOpenTts: () -> Unit, scope: ColumnScope, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        1262974327, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous>.<anonymous> (IntegralSystemActivity.kt:454)"
                    )
                }
                val modifierCompanion = cd7.a_4
                val rowModifier = a68.m(y2a.h(modifierCompanion, 0.0f, 1, null), g74.i(16.0f))
                val alignmentCompanion = xu0.a_4
                val centerVertically = alignmentCompanion.i()
                val arrangement = ah1.a
                val rowPolicy = hc9.b(arrangement.i(), centerVertically, composer, 48)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, rowModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, rowPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val rowScope = lc9.a
                val circle = wb9.f()
                val theme = y17.a
                val iconBackground = ij2.p(theme.a(composer, 6).Q(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
                val iconModifier = y2a.p(modifierCompanion, g74.i(42.0f))
                val singletons = `ComposableSingletons$IntegralSystemActivityKt`.INSTANCE
                dka.b(
                    iconModifier, circle, iconBackground, 0L, 0.0f, 0.0f, null,
                    singletons.`getLambda$724153590$anguo`(), composer, 12582918, 120
                )
                aaa.a(y2a.u(modifierCompanion, g74.i(12.0f)), composer, 6)
                val textColumnModifier = kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
                val columnPolicy = em2.a(arrangement.j(), alignmentCompanion.k(), composer, 0)
                val columnKeyHash = d73.b(composer, 0).hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = d93.f(composer, textColumnModifier)
                val columnFactory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = mjb.b(composer)
                mjb.e(columnUpdater, columnPolicy, uiNode.m())
                mjb.e(columnUpdater, columnLocalMap, uiNode.o())
                mjb.e(columnUpdater, columnKeyHash, uiNode.l())
                mjb.d(columnUpdater, uiNode.j())
                mjb.e(columnUpdater, columnMaterialized, uiNode.n())
                val columnScope = im2.a
                val title = bga.a(R.string.weather_forecast, composer, 0)
                val titleSize = u3b.f(14)
                val titleWeight = n05.b.a()
                d1b.h(
                    title, null, theme.a(composer, 6).I(), null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                aaa.a(y2a.i(modifierCompanion, g74.i(2.0f)), composer, 6)
                val description = bga.a(R.string.click_to_view_weather, composer, 0)
                val descriptionSize = u3b.f(12)
                d1b.h(
                    description, null, theme.a(composer, 6).J(), null, descriptionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                )
                composer.endNode()
                c22.h(
                    onOpenTts, null, false, wb9.c(g74.i(16.0f)), null, null, null,
                    a68.f(g74.i(12.0f), g74.i(4.0f)), null, singletons.`getLambda$_468223411$anguo`(),
                    composer, 817889280, 374
                )
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Used by the link card's cached click lambda; it forwards entry to onOpenPushPage, which
         * integralSystemRoot binds to openJutuike.
         */
        private fun openJutuikeEntry(onOpenPushPage: (JutuikeEntry) -> Unit, entry: JutuikeEntry) {
            onOpenPushPage(entry)
        }

        /**
         * Content of the link card. The image falls back to a bundled drawable when entry.banner
         * is empty, and the title falls back to R.string.cps_special_offers when entry.name is
         * empty. The description is always R.string.cps_special_offers_desc. A trailing qn5.d icon
         * tinted with the theme's O() ends the row.
         */
        private fun jutuikeCardContent(entry: JutuikeEntry, scope: ColumnScope, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        1410164435, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous>.<anonymous> (IntegralSystemActivity.kt:526)"
                    )
                }
                val modifierCompanion = cd7.a_4
                val rowModifier = a68.m(y2a.h(modifierCompanion, 0.0f, 1, null), g74.i(16.0f))
                val alignmentCompanion = xu0.a_4
                val centerVertically = alignmentCompanion.i()
                val arrangement = ah1.a
                val rowPolicy = hc9.b(arrangement.i(), centerVertically, composer, 48)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, rowModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, rowPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val rowScope = lc9.a
                // 没有横幅时使用默认图片
                val banner = entry.banner
                // image is typed Any because it holds either a drawable resource Int or the banner
                // String, and m2a.a receives it as is. Example: banner "" gives
                // R.drawable.bg_jutuike_banner, and any other banner is passed through unchanged.
                val image: Any = if (banner.length == 0) R.drawable.bg_jutuike_banner else banner
                val name = entry.name
                val contentScale = fg3.a_4.a()
                // The image's second argument is the raw entry.name, so with an empty name the
                // image gets "" while the title below uses the fallback string. fh2.a combines the
                // 54.0f size with the 10.0f wb9.c shape.
                m2a.a(
                    image, name, fh2.a(y2a.p(modifierCompanion, g74.i(54.0f)), wb9.c(g74.i(10.0f))), null, null,
                    null, contentScale, 0.0f, null, 0, false, null, composer, 1572864, 0, 4024
                )
                aaa.a(y2a.u(modifierCompanion, g74.i(12.0f)), composer, 6)
                val textColumnModifier = kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
                val columnPolicy = em2.a(arrangement.j(), alignmentCompanion.k(), composer, 0)
                val columnKeyHash = d73.b(composer, 0).hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = d93.f(composer, textColumnModifier)
                val columnFactory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = mjb.b(composer)
                mjb.e(columnUpdater, columnPolicy, uiNode.m())
                mjb.e(columnUpdater, columnLocalMap, uiNode.o())
                mjb.e(columnUpdater, columnKeyHash, uiNode.l())
                mjb.d(columnUpdater, uiNode.j())
                mjb.e(columnUpdater, columnMaterialized, uiNode.n())
                val columnScope = im2.a
                // The title choice sits in its own composer.startReplaceGroup/composer.endReplaceGroup group because bga.a is
                // called on only one side of the condition. Example: a non-empty name is shown as
                // is, while an empty name resolves R.string.cps_special_offers.
                composer.startReplaceGroup(1072238052)
                val entryName = entry.name
                val title = if (entryName.length == 0) bga.a(R.string.cps_special_offers, composer, 0) else entryName
                composer.endReplaceGroup()
                val titleSize = u3b.f(15)
                val titleWeight = n05.b.a()
                val theme = y17.a
                d1b.h(
                    title, null, theme.a(composer, 6).I(), null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                aaa.a(y2a.i(modifierCompanion, g74.i(3.0f)), composer, 6)
                val description = bga.a(R.string.cps_special_offers_desc, composer, 0)
                val descriptionSize = u3b.f(12)
                d1b.h(
                    description, null, theme.a(composer, 6).J(), null, descriptionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                )
                composer.endNode()
                qn5.d(we2.a(un5.a_4.a()), null, null, theme.a(composer, 6).O(), composer, 48, 4)
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Forwards entry.url, not the entry, to onOpenCopyClipBoard; that url is the text
         * showCopyLinkDialog later copies.
         */
        private fun openVipCardsLink(onOpenCopyClipBoard: (String) -> Unit, entry: JutuikeEntry) {
            onOpenCopyClipBoard(entry.url)
        }

        /**
         * Same layout as jutuikeCardContent, applied to the withdraw holder's entry. It differs in
         * the title fallback R.string.cps_vip_cards, the description R.string.cps_vip_cards_desc
         * and the group key 61572000. It is composed only when entry.url is non-empty.
         */
        private fun vipCardsCardContent(entry: JutuikeEntry, scope: ColumnScope, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        -1446749996, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous>.<anonymous>.<anonymous> (IntegralSystemActivity.kt:576)"
                    )
                }
                val modifierCompanion = cd7.a_4
                val rowModifier = a68.m(y2a.h(modifierCompanion, 0.0f, 1, null), g74.i(16.0f))
                val alignmentCompanion = xu0.a_4
                val centerVertically = alignmentCompanion.i()
                val arrangement = ah1.a
                val rowPolicy = hc9.b(arrangement.i(), centerVertically, composer, 48)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, rowModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, rowPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val rowScope = lc9.a
                // 没有横幅时使用默认图片
                val banner = entry.banner
                val image: Any = if (banner.length == 0) R.drawable.bg_jutuike_banner else banner
                val name = entry.name
                val contentScale = fg3.a_4.a()
                m2a.a(
                    image, name, fh2.a(y2a.p(modifierCompanion, g74.i(54.0f)), wb9.c(g74.i(10.0f))), null, null,
                    null, contentScale, 0.0f, null, 0, false, null, composer, 1572864, 0, 4024
                )
                aaa.a(y2a.u(modifierCompanion, g74.i(12.0f)), composer, 6)
                val textColumnModifier = kc9.b(rowScope, modifierCompanion, 1.0f, false, 2, null)
                val columnPolicy = em2.a(arrangement.j(), alignmentCompanion.k(), composer, 0)
                val columnKeyHash = d73.b(composer, 0).hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = d93.f(composer, textColumnModifier)
                val columnFactory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = mjb.b(composer)
                mjb.e(columnUpdater, columnPolicy, uiNode.m())
                mjb.e(columnUpdater, columnLocalMap, uiNode.o())
                mjb.e(columnUpdater, columnKeyHash, uiNode.l())
                mjb.d(columnUpdater, uiNode.j())
                mjb.e(columnUpdater, columnMaterialized, uiNode.n())
                val columnScope = im2.a
                composer.startReplaceGroup(61572000)
                val entryName = entry.name
                val title = if (entryName.length == 0) bga.a(R.string.cps_vip_cards, composer, 0) else entryName
                composer.endReplaceGroup()
                val titleSize = u3b.f(15)
                val titleWeight = n05.b.a()
                val theme = y17.a
                d1b.h(
                    title, null, theme.a(composer, 6).I(), null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                aaa.a(y2a.i(modifierCompanion, g74.i(3.0f)), composer, 6)
                val description = bga.a(R.string.cps_vip_cards_desc, composer, 0)
                val descriptionSize = u3b.f(12)
                d1b.h(
                    description, null, theme.a(composer, 6).J(), null, descriptionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                )
                composer.endNode()
                qn5.d(we2.a(un5.a_4.a()), null, null, theme.a(composer, 6).O(), composer, 48, 4)
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Reads the holder's value and casts it to a nullable JutuikeEntry; a null value yields
         * null, which integralSystemBody treats as "hide the link card".
         */
        private fun jutuikeLinkValue(state: MutableState<Any?>): JutuikeEntry? {
            return state.value as JutuikeEntry?
        }

        // 保留编译后的名称
        @JvmStatic
        @JvmName("IntegralSystemScreen\$lambda\$3")
        fun setJutuikeLink(state: MutableState<Any?>, entry: JutuikeEntry?) {
            // Writes entry into the link holder; null makes integralSystemBody's visibility test
            // fail. JvmName fixes the JVM method name to the shown string, independent of the
            // Kotlin name, and JvmStatic exposes it as a static method.
            state.value = entry
        }

        /**
         * Reader for the withdraw holder with the same cast. Either null or an entry with an empty
         * url keeps its card hidden.
         */
        private fun withdrawValue(state: MutableState<Any?>): JutuikeEntry? {
            return state.value as JutuikeEntry?
        }

        // 保留编译后的名称
        @JvmStatic
        @JvmName("IntegralSystemScreen\$lambda\$6")
        fun setWithdraw(state: MutableState<Any?>, entry: JutuikeEntry?) {
            // Writer for the withdraw holder; its JVM name and static form are fixed the same way
            // as setJutuikeLink.
            state.value = entry
        }

        /**
         * td1.m receives the title lambda keyed 1021464071 and the navigation lambda keyed
         * 1122834057, matching the keys in topBarTitle and topBarNavigationIcon. The bar colours
         * come from e8b.a.e using the theme's Z(), the same value the cards use for their
         * containers.
         */
        private fun topBar(isYYB: Boolean, onExit: () -> Unit, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        -630856381, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.IntegralSystemScreen.<anonymous> (IntegralSystemActivity.kt:214)"
                    )
                }
                td1.m(
                    gp2.d(1021464071, true, { titleComposer: Composer, titleChanged: Int ->
                        topBarTitle(isYYB, titleComposer, titleChanged)
                    }, composer, 54),
                    null,
                    gp2.d(1122834057, true, { iconComposer: Composer, iconChanged: Int ->
                        topBarNavigationIcon(onExit, iconComposer, iconChanged)
                    }, composer, 54),
                    null, 0.0f, null,
                    e8b.a.e(y17.a.a(composer, 6).Z(), 0L, 0L, 0L, 0L, 0L, composer, 1572864, 62),
                    null, composer, 390, 186
                )
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Inside a quick-feature card: a 38.0f circle filled with iconColor at 0.12f that holds
         * the icon, a 10.0f gap, then the title at u3b.f(14) and the description at u3b.f(11).
         * Unlike the large cards, the text column here is given the plain modifierCompanion with
         * no kc9.b.
         */
        private fun quickFeatureCardContent(
            iconColor: Long,
            icon: ImageVector,
            title: String,
            description: String,
            scope: ColumnScope,
            composer: Composer,
            changed: Int
        ) {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        1153845167, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.QuickFeatureCard.<anonymous> (IntegralSystemActivity.kt:634)"
                    )
                }
                val modifierCompanion = cd7.a_4
                val rowModifier = a68.m(y2a.h(modifierCompanion, 0.0f, 1, null), g74.i(14.0f))
                val alignmentCompanion = xu0.a_4
                val centerVertically = alignmentCompanion.i()
                val arrangement = ah1.a
                val rowPolicy = hc9.b(arrangement.i(), centerVertically, composer, 48)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, rowModifier)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, rowPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val rowScope = lc9.a
                // 图标
                val circle = wb9.f()
                // The same iconColor feeds this faded background and the full-strength tint in
                // quickFeatureIcon, so one value per card sets both. Example: the gift card passes
                // 4293284096 for both.
                val iconBackground = ij2.p(iconColor, 0.12f, 0.0f, 0.0f, 0.0f, 14, null)
                dka.b(
                    y2a.p(modifierCompanion, g74.i(38.0f)), circle, iconBackground, 0L, 0.0f, 0.0f, null,
                    gp2.d(-778375378, true, { iconComposer: Composer, iconChanged: Int ->
                        quickFeatureIcon(icon, iconColor, iconComposer, iconChanged)
                    }, composer, 54),
                    composer, 12582918, 120
                )
                aaa.a(y2a.u(modifierCompanion, g74.i(10.0f)), composer, 6)
                val columnPolicy = em2.a(arrangement.j(), alignmentCompanion.k(), composer, 0)
                val columnKeyHash = d73.b(composer, 0).hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = d93.f(composer, modifierCompanion)
                val columnFactory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = mjb.b(composer)
                mjb.e(columnUpdater, columnPolicy, uiNode.m())
                mjb.e(columnUpdater, columnLocalMap, uiNode.o())
                mjb.e(columnUpdater, columnKeyHash, uiNode.l())
                mjb.d(columnUpdater, uiNode.j())
                mjb.e(columnUpdater, columnMaterialized, uiNode.n())
                val columnScope = im2.a
                val titleSize = u3b.f(14)
                val titleWeight = n05.b.a()
                val theme = y17.a
                d1b.h(
                    title, null, theme.a(composer, 6).I(), null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
                aaa.a(y2a.i(modifierCompanion, g74.i(2.0f)), composer, 6)
                val descriptionSize = u3b.f(11)
                d1b.h(
                    description, null, theme.a(composer, 6).J(), null, descriptionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                )
                // Two composer.endNode calls close the text column and then the row, mirroring the two
                // openings above.
                composer.endNode()
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Places a 20.0f icon in a box whose policy is dy1.h(xu0.a_4.e(), false), and tints it
         * with iconColor through qn5.d. composer.shouldExecute's first argument is false only when changed
         * masked with 3 equals 2.
         */
        private fun quickFeatureIcon(icon: ImageVector, iconColor: Long, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        -778375378, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.QuickFeatureCard.<anonymous>.<anonymous>.<anonymous> (IntegralSystemActivity.kt:645)"
                    )
                }
                val center = xu0.a_4.e()
                val modifierCompanion = cd7.a_4
                val boxPolicy = dy1.h(center, false)
                val keyHash = d73.b(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = d93.f(composer, modifierCompanion)
                val uiNode = q83.u
                val factory = uiNode.k()
                if (composer.applier == null) {
                    d73.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = mjb.b(composer)
                mjb.e(updater, boxPolicy, uiNode.m())
                mjb.e(updater, localMap, uiNode.o())
                mjb.e(updater, keyHash, uiNode.l())
                mjb.d(updater, uiNode.j())
                mjb.e(updater, materialized, uiNode.n())
                val boxScope = jy1.a
                qn5.d(icon, null, y2a.p(modifierCompanion, g74.i(20.0f)), iconColor, composer, 432, 0)
                composer.endNode()
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Runs under the key -998557002 given in onCreate and wraps integralSystemRoot, under key
         * -851207755, in AGThemeCompose.
         */
        private fun themedContent(activity: IntegralSystemActivity, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        -998557002, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.onCreate.<anonymous> (IntegralSystemActivity.kt:115)"
                    )
                }
                AGThemeCompose(
                    null, false, false,
                    gp2.d(-851207755, true, { rootComposer: Composer, rootChanged: Int ->
                        integralSystemRoot(activity, rootComposer, rootChanged)
                    }, composer, 54),
                    composer, 3072, 7
                )
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        // 按下复制按钮：复制链接并打开微信
        private fun copyLinkAndOpenWeChat(
            activity: IntegralSystemActivity,
            link: String,
            dialog: MessageDialog,
            view: View
        ): Boolean {
            // The link is copied first and AGLoginUtils.openWeChatApp is called afterwards, so the
            // clipboard already holds the link when the other app opens. The Boolean result handed
            // back to the button listener is always false.
            CopyTextUtils.copyTextToBoardAndShowOk(activity, link)
            AGLoginUtils.openWeChatApp(activity)
            return false
        }

        /**
         * Binds each of the thirteen screen actions to a companion helper that captures the
         * activity. Each callback is rebuilt only when composer.changedInstance(activity) returns true or its
         * slot still holds the marker from Composer.Empty; otherwise the stored lambda is reused.
         * Every check calls composer.changedInstance(activity) separately, in the same order on every pass.
         */
        private fun integralSystemRoot(activity: IntegralSystemActivity, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (h93.j()) {
                    h93.m(
                        -851207755, changed, -1,
                        "com.norbelia.total.activity.integral.IntegralSystemActivity.onCreate.<anonymous>.<anonymous> (IntegralSystemActivity.kt:116)"
                    )
                }
                val exitChanged = composer.changedInstance(activity)
                var onExit = composer.rememberedValue()
                if (exitChanged || onExit === Composer.Empty) {
                    onExit = { exit(activity) }
                    composer.updateRememberedValue(onExit)
                }
                val pointsChanged = composer.changedInstance(activity)
                var onOpenPoints = composer.rememberedValue()
                if (pointsChanged || onOpenPoints === Composer.Empty) {
                    onOpenPoints = { openIntegral(activity) }
                    composer.updateRememberedValue(onOpenPoints)
                }
                val detailChanged = composer.changedInstance(activity)
                var onOpenDetail = composer.rememberedValue()
                if (detailChanged || onOpenDetail === Composer.Empty) {
                    onOpenDetail = { openIntegralDetail(activity) }
                    composer.updateRememberedValue(onOpenDetail)
                }
                val withdrawChanged = composer.changedInstance(activity)
                var onOpenWithdraw = composer.rememberedValue()
                if (withdrawChanged || onOpenWithdraw === Composer.Empty) {
                    onOpenWithdraw = { openWithdraw(activity) }
                    composer.updateRememberedValue(onOpenWithdraw)
                }
                val inviteChanged = composer.changedInstance(activity)
                var onOpenInvite = composer.rememberedValue()
                if (inviteChanged || onOpenInvite === Composer.Empty) {
                    onOpenInvite = { openInvite(activity) }
                    composer.updateRememberedValue(onOpenInvite)
                }
                val vipChanged = composer.changedInstance(activity)
                var onOpenVip = composer.rememberedValue()
                if (vipChanged || onOpenVip === Composer.Empty) {
                    onOpenVip = { openExchangeVip(activity) }
                    composer.updateRememberedValue(onOpenVip)
                }
                val giftChanged = composer.changedInstance(activity)
                var onOpenGift = composer.rememberedValue()
                if (giftChanged || onOpenGift === Composer.Empty) {
                    onOpenGift = { openGiftExchange(activity) }
                    composer.updateRememberedValue(onOpenGift)
                }
                val orderChanged = composer.changedInstance(activity)
                var onOpenOrder = composer.rememberedValue()
                if (orderChanged || onOpenOrder === Composer.Empty) {
                    onOpenOrder = { openOrders(activity) }
                    composer.updateRememberedValue(onOpenOrder)
                }
                val receiptChanged = composer.changedInstance(activity)
                var onOpenReceipt = composer.rememberedValue()
                if (receiptChanged || onOpenReceipt === Composer.Empty) {
                    onOpenReceipt = { openReceipts(activity) }
                    composer.updateRememberedValue(onOpenReceipt)
                }
                val weatherChanged = composer.changedInstance(activity)
                var onOpenWeather = composer.rememberedValue()
                if (weatherChanged || onOpenWeather === Composer.Empty) {
                    onOpenWeather = { openWeather(activity) }
                    composer.updateRememberedValue(onOpenWeather)
                }
                val ttsChanged = composer.changedInstance(activity)
                var onOpenTts = composer.rememberedValue()
                if (ttsChanged || onOpenTts === Composer.Empty) {
                    onOpenTts = { openTts(activity) }
                    composer.updateRememberedValue(onOpenTts)
                }
                val pushPageChanged = composer.changedInstance(activity)
                var onOpenPushPage = composer.rememberedValue()
                if (pushPageChanged || onOpenPushPage === Composer.Empty) {
                    onOpenPushPage = { entry: JutuikeEntry -> openJutuike(activity, entry) }
                    composer.updateRememberedValue(onOpenPushPage)
                }
                val copyChanged = composer.changedInstance(activity)
                var onOpenCopyClipBoard = composer.rememberedValue()
                if (copyChanged || onOpenCopyClipBoard === Composer.Empty) {
                    onOpenCopyClipBoard = { link: String -> copyLink(activity, link) }
                    composer.updateRememberedValue(onOpenCopyClipBoard)
                }
                // Both changed words are 0, so IntegralSystemScreen asks the composer about every
                // callback and about the activity itself.
                activity.IntegralSystemScreen(
                    onExit as () -> Unit,
                    onOpenPoints as () -> Unit,
                    onOpenDetail as () -> Unit,
                    onOpenWithdraw as () -> Unit,
                    onOpenInvite as () -> Unit,
                    onOpenVip as () -> Unit,
                    onOpenGift as () -> Unit,
                    onOpenOrder as () -> Unit,
                    onOpenReceipt as () -> Unit,
                    onOpenWeather as () -> Unit,
                    onOpenTts as () -> Unit,
                    onOpenPushPage as (JutuikeEntry) -> Unit,
                    onOpenCopyClipBoard as (String) -> Unit,
                    composer, 0, 0
                )
                if (h93.j()) {
                    h93.l()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Bound to onExit, which only the top bar's navigation button calls; finish() closes this
         * activity.
         */
        private fun exit(activity: IntegralSystemActivity) {
            activity.finish()
        }

        /**
         * Opens IntegralActivity with no extras. It is reached from the points card's own click.
         */
        private fun openIntegral(activity: IntegralSystemActivity) {
            activity.startActivity(Intent(activity, IntegralActivity::class.java))
        }

        /**
         * Reached through onOpenTts, which only the weather card's inner button calls.
         */
        private fun openTts(activity: IntegralSystemActivity) {
            AGTTSActivity.start(activity)
        }

        /**
         * putExtra with an object resolves only to the Parcelable or Serializable overloads, so
         * JutuikeEntry must be one of them. The receiving screen finds it under the key "entry".
         */
        private fun openJutuike(activity: IntegralSystemActivity, entry: JutuikeEntry) {
            activity.startActivity(Intent(activity, JutuikeActivity::class.java).putExtra("entry", entry))
        }

        /**
         * Calls showCopyLinkDialog on the captured activity. Nothing is copied until the dialog's
         * OK button is pressed.
         */
        private fun copyLink(activity: IntegralSystemActivity, link: String) {
            activity.showCopyLinkDialog(link)
        }

        /**
         * Reached from the points card's inner button, not from the card itself.
         */
        private fun openIntegralDetail(activity: IntegralSystemActivity) {
            activity.startActivity(Intent(activity, IntegralDetailActivity::class.java))
        }

        /**
         * Runs from the withdrawal card's own click; that card's inner button goes to openInvite
         * instead.
         */
        private fun openWithdraw(activity: IntegralSystemActivity) {
            AGPageUtils.openWithDraw(activity)
        }

        private fun openInvite(activity: IntegralSystemActivity) {
            AGPageUtils.openInvite(activity)
        }

        /**
         * Opens ExchangeVipActivity directly with no login step, unlike orders and receipts.
         */
        private fun openExchangeVip(activity: IntegralSystemActivity) {
            activity.startActivity(Intent(activity, ExchangeVipActivity::class.java))
        }

        private fun openGiftExchange(activity: IntegralSystemActivity) {
            activity.startActivity(Intent(activity, GiftExchangeActivity::class.java))
        }

        /**
         * Unlike the other entries, orders go through AGLoginMigrationHelper.login.
         * orderListCallback is passed as its two member references, and AGOrderListActivity
         * opens only from that callback's success handler. A failed login ends in
         * R.string.login_cancel.
         */
        private fun openOrders(activity: IntegralSystemActivity) {
            AGLoginMigrationHelper.login(
                activity,
                activity.orderListCallback::onSuccess,
                activity.orderListCallback::onFailure
            )
        }

        /**
         * Receipts use the same login route, with receiptListCallback and ReceiptListActivity.
         */
        private fun openReceipts(activity: IntegralSystemActivity) {
            AGLoginMigrationHelper.login(
                activity,
                activity.receiptListCallback::onSuccess,
                activity.receiptListCallback::onFailure
            )
        }

        /**
         * Opens the weather page through MoreFunctionPageUtils without a login step; it is reached
         * from the weather card's own click.
         */
        private fun openWeather(activity: IntegralSystemActivity) {
            MoreFunctionPageUtils.openWeather(activity)
        }
    }
}
