/*
 * The classes the compiler makes from IntegralSystemActivity's source, which its lowered code names: the composable
 * singletons (the icons and the labels of the cards' inner buttons) and the body of the screen's LaunchedEffect(Unit).
 */
package com.norbelia.total.activity.integral

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Stars
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.stub.JutuikeServer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class `ComposableSingletons$IntegralSystemActivityKt` private constructor() {
    /** The top bar's back arrow. */
    fun `getLambda$_1880226137$anguo`(): @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }

    /** The points card's icon, on its primary circle. */
    fun `getLambda$462290879$anguo`(): @Composable () -> Unit = {
        CircleIcon(Icons.Filled.Stars, R.string.points, MaterialTheme.colorScheme.onPrimary)
    }

    /** The points card's button, to the points detail. */
    fun `getLambda$_1089786154$anguo`(): @Composable RowScope.() -> Unit = { Text(stringResource(R.string.points_detail)) }

    /** The withdrawal card's icon, on its green circle. */
    fun `getLambda$_628664550$anguo`(): @Composable () -> Unit = {
        CircleIcon(Icons.Filled.AccountBalanceWallet, R.string.wallet, Color(0xFF2E7D32))
    }

    /** The withdrawal card's button, to the invite screen. */
    fun `getLambda$1807033839$anguo`(): @Composable RowScope.() -> Unit = { Text(stringResource(R.string.earn_points)) }

    /** The weather card's icon. */
    fun `getLambda$724153590$anguo`(): @Composable () -> Unit = {
        CircleIcon(Icons.Filled.WbSunny, R.string.weather, MaterialTheme.colorScheme.primary)
    }

    /** The weather card's button, to voice broadcast. */
    fun `getLambda$_468223411$anguo`(): @Composable RowScope.() -> Unit = { Text(stringResource(R.string.voice_broadcast)) }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$IntegralSystemActivityKt`()
    }
}

@Composable
private fun CircleIcon(icon: ImageVector, @StringRes description: Int, tint: Color) {
    Box(contentAlignment = Alignment.Center) {
        Icon(icon, stringResource(description), Modifier.size(24.dp), tint)
    }
}

/**
 * The screen's LaunchedEffect(Unit). Under youth mode, restricted ads or the YYB channel it clears both CPS holders;
 * otherwise it shows the CPS server's coupon entry when there is one, and its "VIP cards" entry. completion is the
 * continuation a suspend lambda is built with, always null here.
 */
class `IntegralSystemActivity$IntegralSystemScreen$1$1`(
    private val isYouthMode: Boolean,
    private val adsRestricted: Boolean,
    private val isYYB: Boolean,
    private val jutuikeLink: MutableState<Any?>,
    private val withdraw: MutableState<Any?>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isYouthMode || adsRestricted || isYYB) {
            IntegralSystemActivity.setJutuikeLink(jutuikeLink, null)
            IntegralSystemActivity.setWithdraw(withdraw, null)
        } else {
            JutuikeServer.couponEntry?.let { IntegralSystemActivity.setJutuikeLink(jutuikeLink, it) }
            IntegralSystemActivity.setWithdraw(withdraw, JutuikeServer.vipCardsEntry)
        }
    }
}
