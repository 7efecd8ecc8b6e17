/*
 * The SDK's "my account" page as the host's lowered code calls it: a lazy list with the host's content slot and then
 * the items the host's builder adds. The account options the host leaves to their defaults are not drawn here.
 */
package com.norbelia.total.activity.ui.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.Callback1
import unnamed.LazyListBuilder
import unnamed.UiComposer
import unnamed.UnitValue
import unnamed.call

object AGMyAccountScreenKt {
    fun AGMyAccountScreen(
        modifier: Modifier,
        option1: Any?,
        option2: Any?,
        option3: Any?,
        option4: Any?,
        option5: Any?,
        content: @Composable () -> Unit,
        extraItems: Callback1<LazyListBuilder, UnitValue>,
        flag: Boolean,
        option9: Any?,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call {
        LazyColumn(modifier) {
            item { content() }
            extraItems.invoke(LazyListBuilder(this))
        }
    }
}
