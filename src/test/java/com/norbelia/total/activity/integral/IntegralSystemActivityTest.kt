package com.norbelia.total.activity.integral

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntegralSystemActivityTest {
    private fun View.composeRoot(): ViewRootForTest =
        this as? ViewRootForTest ?: (0 until (this as ViewGroup).childCount).firstNotNullOf {
            runCatching { getChildAt(it).composeRoot() }.getOrNull()
        }

    private val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun pointsCenter_showsTitleAndPointsCardOpensPointsPage() {
        val activity = Robolectric.buildActivity(IntegralSystemActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = activity.window.decorView.composeRoot().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

        assertEquals(1, nodes.count { "积分福利中心" in it.texts })
        nodes.single { "积分余额与充值" in it.texts }.config[SemanticsActions.OnClick].action!!()
        assertEquals(IntegralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
