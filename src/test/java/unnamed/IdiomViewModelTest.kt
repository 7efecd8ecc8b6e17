/*
 * Checks IdiomViewModel. rankTitleRes maps a level to a rank string resource, clamping to the
 * lowest and highest ranks. A new view model lists the files already in the StorageDirs.DEFAULT
 * export directory, newest first by last-modified time, with a MIME type taken from each file's
 * extension.
 */
package unnamed

import android.app.Application
import com.norbelia.idiom.solitaire.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IdiomViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun rankTitle_isClampedToTheScholarRanks() {
        // -3 and 0 both give the lowest rank, and 4 and 99 both give the highest, so out-of-range
        // levels clamp to the ends.
        assertEquals(
            listOf(R.string.rank_tongsheng, R.string.rank_tongsheng, R.string.rank_xiucai, R.string.rank_zhuangyuan, R.string.rank_zhuangyuan),
            listOf(-3, 0, 1, 4, 99).map { IdiomViewModel.rankTitleRes(it) },
        )
    }

    @Test
    fun recentExports_areReadBackFromTheExportFolderNewestFirst() {
        val dir = StorageDirs.DEFAULT.appDir(app)
        // The times are set so that modification order differs from name order; 9000 is the
        // newest.
        listOf("idiom_1_a.png" to 3_000L, "idiom_compendium_b.txt" to 9_000L, "idiom_2_c.png" to 6_000L).forEach { (name, time) ->
            File(dir, name).apply { writeText(name) }.setLastModified(time)
        }

        // The state is read straight after construction, so the export list is in place without
        // any further call.
        val artifacts = IdiomViewModel(app).uiState.value.exportArtifacts.map { it as com.norbelia.idiom.solitaire.model.ExportArtifact }

        assertEquals(listOf("idiom_compendium_b.txt", "idiom_2_c.png", "idiom_1_a.png"), artifacts.map { it.fileName })
        assertEquals(listOf("text/plain", "image/png", "image/png"), artifacts.map { it.mimeType })
    }
}
