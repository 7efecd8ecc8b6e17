/*
 * The unlock popup's content: the sign-in state (a tap signs in), the tabs of the ways to unlock and the active one's
 * panel (spend points; sign in for VIP, with the trial offer, or open VIP; watch a reward ad), and a close button.
 * On large screens it is a centred card, else a bottom sheet with rounded top corners.
 */
package com.norbelia.total.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.dialog.DialogXWrapper
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.utils.AGPageUtils

/**
 * The popup keeps no state of its own. activeTab and the three State values come from the caller,
 * and every tap goes back through a callback, except the open-VIP button, which starts the VIP
 * page itself. Reading .value during composition means a change to the sign-in state, trial flag
 * or balance recomposes the popup.
 */
@Composable
fun VipPopupContent(
    tabTitles: List<String>,
    mShowTriVip: State<Boolean>,
    activeTab: Int,
    onTabSelected: (Int) -> Unit,
    listener: OpenVipTipsDialogListener,
    dialog: DialogXWrapper,
    mIntegralTotal: State<Long>,
    isLogin: State<Boolean>,
    onIntegralUnlockClick: (Int) -> Unit,
    onLoginClick: () -> Unit,
    onRewardClick: () -> Unit,
    onLoginStateClick: () -> Unit,
    isLargeScreen: Boolean,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // A large screen gets a floating card with all four corners rounded. Otherwise only the top
    // two corners are rounded, so the sheet sits flush on the bottom edge.
    val shape = if (isLargeScreen) RoundedCornerShape(20.dp) else RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    Surface(Modifier.fillMaxWidth(), shape = shape, color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // weight(1f) gives the sign-in label all the leftover width and pushes the close
            // button to the end. The whole label is the tap target for onLoginStateClick.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(if (isLogin.value) R.string.popup_signed_in else R.string.popup_tap_to_sign_in),
                    Modifier.weight(1f).clickable(onClick = onLoginStateClick),
                    style = MaterialTheme.typography.titleMedium,
                )
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.popup_close)) }
            }
            // A tab tap only reports its index. The panel changes only once the caller passes the
            // new activeTab back in.
            PrimaryTabRow(selectedTabIndex = activeTab) {
                tabTitles.forEachIndexed { index, title ->
                    Tab(selected = index == activeTab, onClick = { onTabSelected(index) }, text = { Text(title) })
                }
            }
            // tabTitles must follow this order: index 0 is the points panel, 1 is the VIP panel,
            // and any other index shows the reward ad.
            when (activeTab) {
                0 -> {
                    Text(stringResource(R.string.popup_balance, mIntegralTotal.value))
                    // costIntegral() is read again at tap time and passed up. If it returns 50,
                    // the button reads 50 points and onIntegralUnlockClick receives 50.
                    Button(onClick = { onIntegralUnlockClick(listener.costIntegral()) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.popup_spend_points, listener.costIntegral()))
                    }
                }
                // A signed-in user goes straight to opening VIP. Otherwise sign-in comes first,
                // and the trial line shows above it only while mShowTriVip is true.
                1 -> if (isLogin.value) {
                    Button(onClick = { AGPageUtils.openVip(context) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.popup_open_vip))
                    }
                } else {
                    if (mShowTriVip.value) Text(stringResource(R.string.popup_trial_offer))
                    Button(onClick = onLoginClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.popup_sign_in)) }
                }
                else -> Button(onClick = onRewardClick, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.popup_watch_ad))
                }
            }
        }
    }
}
