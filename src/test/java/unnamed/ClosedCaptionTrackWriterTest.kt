/*
 * Checks ClosedCaptionTrackWriter. It is built from caption Formats. initTrackOutputs asks an
 * ExtractorOutput for one text track per format, using ids from a TrackIdGenerator, and gives each
 * track its format. writeSampleData then takes the cc bytes out of an SEI payload and writes them
 * to every track at the given time. The recording classes capture what reaches each track, and
 * initTrackOutputs must run before any write.
 */
package unnamed

import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClosedCaptionTrackWriterTest {
    /**
     * Keeps the last format given, every sampled byte in arrival order and each sample time. The
     * reader-based sampleData returns 0 and is not exercised here.
     */
    private class RecordingTrack(val id: Int, val type: Int) : TrackOutput {
        var format: Format? = null
        val data = mutableListOf<Byte>()
        val times = mutableListOf<Long>()
        override fun format(format: Format) { this.format = format }
        override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int) = 0
        /**
         * Reads exactly `length` bytes, advancing the source, so the bytes land in the order they
         * were written.
         */
        override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {
            repeat(length) { this.data += data.readUnsignedByte().toByte() }
        }
        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {
            times += timeUs
        }
    }

    private class RecordingOutput : ExtractorOutput {
        val tracks = mutableListOf<RecordingTrack>()
        /**
         * Creates and records each track in the order it is requested.
         */
        override fun track(id: Int, type: Int) = RecordingTrack(id, type).also { tracks += it }
        override fun endTracks() {}
        override fun seekMap(seekMap: SeekMap) {}
    }

    /**
     * Every format carries accessibility channel 1, so the test can check the channel survives
     * onto the track format.
     */
    private fun format(mimeType: String, id: String?) =
        Format.Builder().setId(id).setSampleMimeType(mimeType).setAccessibilityChannel(1).build()

    private fun writerWithTracks(output: RecordingOutput) =
        ClosedCaptionTrackWriter(listOf(format("application/cea-608", "cc1"), format("application/cea-708", null))).apply {
            // The generator uses prefix 7, first id 100 and step 1, so the two formats get track
            // ids 100 and 101.
            initTrackOutputs(output, TsPayloadReader.TrackIdGenerator(7, 100, 1))
        }

    @Test
    fun captionTracks_oneTextTrackPerFormat_andIdlessFormatTakesGeneratorId() {
        val output = RecordingOutput()
        writerWithTracks(output)

        assertEquals(listOf(100, 101), output.tracks.map { it.id })
        // Type 3 is media3's text track type.
        assertTrue(output.tracks.all { it.type == 3 })
        assertEquals(listOf("application/cea-608", "application/cea-708"), output.tracks.map { it.format!!.sampleMimeType })
        // The first format keeps its own id `cc1`. The second has none, so it gets the generator's
        // formatted id "7/101".
        assertEquals(listOf("cc1", "7/101"), output.tracks.map { it.format!!.id })
        assertEquals(1, output.tracks[1].format!!.accessibilityChannel)
    }

    @Test
    fun captionTracks_otherMimeTypeFailsNamingIt() {
        // Any MIME type other than the two CEA caption types fails during initTrackOutputs, and
        // the message names the offending type.
        val writer = ClosedCaptionTrackWriter(listOf(format("text/vtt", "x")))
        val error = assertThrows(IllegalArgumentException::class.java) {
            writer.initTrackOutputs(RecordingOutput(), TsPayloadReader.TrackIdGenerator(0, 1))
        }
        assertEquals("Invalid closed caption MIME type provided: text/vtt", error.message)
    }

    @Test
    fun writeSampleData_handsSeiCaptionBytesToEveryTrackAtTheGivenTime() {
        val output = RecordingOutput()
        val writer = writerWithTracks(output)
        // `cc` is the single cc_data triple that must come out of the SEI payload unchanged.
        val cc = byteArrayOf(0xFC.toByte(), 0x94.toByte(), 0x2C)
        // SEI user_data_registered_itu_t_t35: USA, ATSC, "GA94", cc_data with process flag and one triple; trailing bits.
        val sei = byteArrayOf(4, 13, 0xB5.toByte(), 0, 0x31, 'G'.code.toByte(), 'A'.code.toByte(), '9'.code.toByte(),
            '4'.code.toByte(), 3, 0x41, 0xFF.toByte()) + cc + byteArrayOf(0x80.toByte())

        // The time goes to sampleMetadata as timeUs; both tracks receive the same bytes and the
        // same single time.
        writer.writeSampleData(123_456L, ParsableByteArray(sei))

        output.tracks.forEach {
            assertArrayEquals(cc, it.data.toByteArray())
            assertEquals(listOf(123_456L), it.times)
        }
    }
}
