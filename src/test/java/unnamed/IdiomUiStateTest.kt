/*
 * Checks IdiomUiState's defaulting constructor and copy helper, each called with a full argument
 * list. Omitted values take their declared defaults, and two default states are equal with equal
 * hash codes. A copy that sets only the search keyword differs from the original, and copying ""
 * back restores equality. The test also pins TabComponent's entry names and their order.
 */
package unnamed

import com.norbelia.idiom.solitaire.model.CalligraphyCardConfig
import com.norbelia.idiom.solitaire.model.DictFilterMode
import com.norbelia.idiom.solitaire.model.EndlessSession
import com.norbelia.idiom.solitaire.model.SolitaireSummary
import com.norbelia.idiom.solitaire.model.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class IdiomUiStateTest {
    /**
     * Supplies a value in every position plus the trailing int and null the defaulting constructor
     * takes. The assertions below show which fields come out at their declared defaults.
     */
    private fun defaults() = IdiomUiState(true, true, 5, true, null, null, null, null, null, null, null, null, true, 9, null,
        null, null, true, true, null, null, null, null, null, null, null, null, true, null, (1 shl 29) - 1, null)

    @Test
    fun uiState_defaultingConstructorFillsEveryOmittedValue_andCopyKeepsTheRest() {
        val state = defaults()

        assertEquals(false, state.isVip)
        assertEquals(SolitaireSummary(), state.summary)
        assertEquals(UserPreferences(), state.preferences)
        assertEquals(EndlessSession(), state.endlessSession)
        assertEquals(CalligraphyCardConfig(), state.cardConfig)
        assertEquals(DictFilterMode.ALL, state.dictFilterMode)
        assertEquals(emptyList<Any>(), state.exportArtifacts)
        assertEquals("", state.hintedWord)
        assertEquals(state, defaults())
        assertEquals(state.hashCode(), defaults().hashCode())

        // Puts "龙" in the searchKeyword position of the copy helper; only that field changes
        // visibly.
        val searched = IdiomUiState.`copy$default`(state, true, true, 1, true, null, null, null, null, null, null, null, null,
            true, 1, null, null, null, true, true, null, "龙", null, null, null, null, null, null, true, null, 535822335, null)
        assertEquals("龙", searched.searchKeyword)
        assertNotEquals(state, searched)
        // Copying "" back makes the state equal to the defaults again, so "" is the keyword's
        // default.
        assertEquals(state, IdiomUiState.`copy$default`(searched, true, true, 1, true, null, null, null, null, null, null, null,
            null, true, 1, null, null, null, true, true, null, "", null, null, null, null, null, null, true, null, 535822335, null))
        assertEquals(listOf("Tabs", "Divider", "Indicator"), TabComponent.values().map { it.name })
    }
}
