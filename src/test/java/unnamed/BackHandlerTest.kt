/*
 * Checks back-press handling in two places. In MainActivity, back opens a DialogFragment whose
 * confirm view finishes the activity. The BackHandlerContent composable is tested through a small
 * Host that toggles whether it is composed and whether it is enabled. Every state change is
 * followed by settle(), so composition and pending work have finished before the next assertion.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View
import androidx.activity.ActivityFlags
import androidx.activity.ExperimentalActivityApi
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.DialogFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.norbelia.idiom.solitaire.MainActivity
import com.norbelia.total.ComposeNodes.settle
import com.norbelia.total.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackHandlerTest {
    @Test
    fun mainScreen_backOpensTheExitDialogWhoseExitEntryFinishes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Settling after setup ensures the first composition, and with it the back handling, is in
        // place before back is pressed.
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // Back alone must not finish the activity; it must open exactly one DialogFragment.
        assertFalse(activity.isFinishing)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        fragment.dialog!!.findViewById<View>(R.id.rl_action_ok).performClick()
        settle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Composes BackHandlerContent only while `shown` is true, passes it `enabled`, and counts each
     * back the handler takes in `backs`.
     */
    private class Host {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shown = mutableStateOf(true)
        val enabled = mutableStateOf(true)
        var backs = 0

        init {
            activity.setContent {
                val shown by shown
                if (shown) {
                    BackHandlerKt.BackHandlerContent(enabled.value, { backs++ }, currentComposer, 0, 0)
                }
            }
            // Settles in init so the handler is registered before the first back().
            settle()
        }

        fun back() {
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
        }
    }

    @OptIn(ExperimentalActivityApi::class)
    @Test
    fun backHandler_takesBackWhileEnabledAndGivesItBackWhenDisabledOrGone() {
        // Runs the same checks with ActivityFlags' lifecycle-order flag on and off, so the handler
        // must behave the same both ways.
        for (orderMaintained in listOf(true, false)) {
            ActivityFlags.isOnBackPressedLifecycleOrderMaintained = orderMaintained
            val toggled = Host()
            toggled.back()
            assertEquals(1, toggled.backs)
            assertFalse(toggled.activity.isFinishing)
            // Once disabled, the handler no longer takes back, so the count stays at 1 and the
            // default back handling finishes the activity.
            toggled.enabled.value = false
            settle()
            toggled.back()
            assertEquals(1, toggled.backs)
            assertTrue(toggled.activity.isFinishing)

            val left = Host()
            // Removing the handler from composition releases back in the same way, without its
            // callback ever running.
            left.shown.value = false
            settle()
            left.back()
            assertEquals(0, left.backs)
            assertTrue(left.activity.isFinishing)
        }
    }

    @Test
    fun backHandler_withoutAnOwnerFailsWithItsMessage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val error = assertThrows(IllegalArgumentException::class.java) {
            activity.setContent {
                // Replaces LocalView and LocalContext with a bare View and a wrapper of the
                // application, neither tied to the activity. The handler then finds no owner and
                // throws IllegalArgumentException; only the start of the message is checked.
                CompositionLocalProvider(LocalView provides View(activity.application), LocalContext provides ContextWrapper(activity.application)) {
                    BackHandlerKt.BackHandlerContent(true, { }, currentComposer, 0, 0)
                }
            }
            settle()
        }
        assertTrue(error.message!!.startsWith("No NavigationEventDispatcherOwner was provided"))
    }
}
