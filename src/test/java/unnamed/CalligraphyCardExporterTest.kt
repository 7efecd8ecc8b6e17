/*
 * Checks CalligraphyCardExporter against the Robolectric application. exportCard draws an idiom
 * card PNG into the StorageDirs.DEFAULT app directory and also inserts it into MediaStore
 * Pictures. exportCompendium writes a numbered text list to a file, the clipboard and Downloads.
 * Two helpers format file sizes and pick stamp text. Public saves are verified through the shadow
 * content resolver's recorded inserts.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import com.norbelia.idiom.solitaire.model.CalligraphyCardConfig
import com.norbelia.idiom.solitaire.model.CalligraphyGridType
import com.norbelia.idiom.solitaire.model.IdiomItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalligraphyCardExporterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val exporter = CalligraphyCardExporter.INSTANCE
    /**
     * `dragon` fills every text field, so the source and example lines appear. `horse` leaves
     * source and example empty, which shows those lines are omitted.
     */
    private val dragon = IdiomItem("1", "画龙点睛", "huà lóng diǎn jīng", "画", "睛", "hua", "jing",
        "比喻写文章或讲话时，在关键处用几句话点明实质，使内容生动有力。", "唐·张彦远《历代名画记》", "这一句画龙点睛，全篇都活了。")
    private val horse = IdiomItem("2", "马到成功", "mǎ dào chéng gōng", "马", "功", "ma", "gong", "形容事情顺利。", "", "")

    /**
     * Lists every insert made through the application's content resolver, in order.
     */
    private fun inserts() = shadowOf(context.contentResolver).insertStatements

    @Test
    fun exportCard_drawsThePngCardSavesItPrivatelyAndInPictures() {
        // Uses the MI grid with the default config, so a practice row is drawn under the word row.
        val artifact = exporter.exportCard(context, dragon, CalligraphyCardConfig(gridType = CalligraphyGridType.MI))!!

        val file = File(artifact.filePath)
        assertEquals(File(StorageDirs.DEFAULT.appDir(context), artifact.fileName), file)
        // The file name is idiom_, the idiom's id, an 8-digit and a 6-digit group, then .png.
        assertTrue(artifact.fileName.matches(Regex("idiom_1_\\d{8}_\\d{6}\\.png")))
        assertEquals(file.length(), artifact.sizeBytes)
        val card = BitmapFactory.decodeFile(file.path)
        assertEquals(1080, card.width)
        assertTrue(card.height >= 1220)
        // The corner pixel is the paper colour; the red pixel near the lower right sits on the
        // opaque card.
        assertEquals(0xFFF4E9D4.toInt(), card.getPixel(20, 20))
        assertEquals(Color.parseColor("#B91C1C"), card.getPixel(842, card.height - 200))
        // the faded practice row's cell (white wash over the paper) below the word row
        assertNotEquals(0xFFF4E9D4.toInt(), card.getPixel(925, 640))

        // Exactly one insert, into external Images under Pictures/AnguoIdiom, and the artifact
        // reports the public save.
        val insert = inserts().single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Pictures/AnguoIdiom", insert.contentValues.getAsString("relative_path"))
        assertEquals("image/png", insert.contentValues.getAsString("mime_type"))
        assertTrue(artifact.savedToPublicStorage)
    }

    @Test
    fun exportCard_withoutGridOrPinyinLeavesNoPracticeRow() {
        // Turning off both the grid and pinyin gives exactly 1220 px, the least height the gridded
        // card allowed, and the practice-row point stays paper-coloured.
        val config = CalligraphyCardConfig(gridType = CalligraphyGridType.NONE, showPinyin = false, stampIndex = 4)
        val card = BitmapFactory.decodeFile(exporter.exportCard(context, horse, config)!!.filePath)

        assertEquals(1220, card.height)
        assertEquals(0xFFF4E9D4.toInt(), card.getPixel(925, 640))
    }

    @Test
    fun exportCompendium_writesTheNumberedListToFileClipboardAndDownloads() {
        // An empty list yields null and must not touch MediaStore.
        assertNull(exporter.exportCompendium(context, emptyList()))
        assertTrue(inserts().isEmpty())

        val artifact = exporter.exportCompendium(context, listOf(dragon, horse))!!

        val text = File(artifact.filePath).readText()
        assertTrue(artifact.fileName.matches(Regex("idiom_compendium_\\d{8}_\\d{6}\\.txt")))
        assertTrue(text.contains("我的成语收藏（共 2 条）"))
        assertTrue(text.contains("\n1. 画龙点睛  (huà lóng diǎn jīng)\n   释义：比喻写文章或讲话时，在关键处用几句话点明实质，使内容生动有力。\n" +
            "   出处：唐·张彦远《历代名画记》\n   例句：这一句画龙点睛，全篇都活了。\n"))
        // For `horse`, the meaning line is followed directly by the blank line and the separator,
        // so empty source and example lines are dropped.
        assertTrue(text.contains("\n2. 马到成功  (mǎ dào chéng gōng)\n   释义：形容事情顺利。\n\n----"))
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The clipboard holds exactly the file's text.
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)
        val insert = inserts().single()
        assertEquals("Download/AnguoIdiom", insert.contentValues.getAsString("relative_path"))
        assertEquals("text/plain", artifact.mimeType)
    }

    @Test
    fun formatFileSizeAndStampText_followTheirThresholds() {
        // Below 1024 bytes, and for negatives, the size is whole bytes. Below 1048576 it is KB
        // with one decimal, so 1048575 rounds to 1024.0 KB. 2621440 is 2.5 × 1048576 and shows as
        // MB with two decimals.
        assertEquals(listOf("-5 B", "1023 B", "1.5 KB", "1024.0 KB", "2.50 MB"),
            listOf(-5L, 1023L, 1536L, 1048575L, 2621440L).map(exporter::formatFileSize))
        // Indexes 0, 4 and 5 give their own texts, while -1 and -2 fall back to index 0's text.
        assertEquals(listOf("翰墨书香", "博古通今", "学海无涯", "翰墨书香", "翰墨书香"),
            listOf(0, 4, 5, -1, -2).map { exporter.getStampText(context, it) })
    }
}
