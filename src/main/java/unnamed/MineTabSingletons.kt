/*
 * The mine tab's capture-free composable contents (the compiler's ComposableSingletons for MineTabScreen): the invite
 * banner's text, the export button's label and the share icon of a recent export's row.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.idiom.solitaire.R

/**
 * Each factory returns a lambda that captures nothing and reads only string resources and the
 * MaterialTheme when it composes, so callers can pass it as a slot without arguments.
 */
class MineTabSingletons {
    companion object {
        /**
         * The invite banner body is a title in the primary colour above a smaller description,
         * inside 14dp horizontal and 12dp vertical padding.
         */
        fun inviteContent(): @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
                Text(
                    stringResource(R.string.inviteBannerTitle),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(stringResource(R.string.inviteBannerDescription), style = MaterialTheme.typography.bodySmall)
            }
        }

        /**
         * The RowScope receiver lets this lambda serve as a button's content slot, which shows
         * only the export label.
         */
        fun exportButtonContent(): @Composable RowScope.() -> Unit = { Text(stringResource(R.string.exportButton)) }

        /**
         * The content description is the share string, so semantics lookups that read descriptions
         * find the icon by that text.
         */
        fun shareIconContent(): @Composable () -> Unit = {
            Icon(Icons.Default.Share, stringResource(R.string.shareButton))
        }
    }
}
