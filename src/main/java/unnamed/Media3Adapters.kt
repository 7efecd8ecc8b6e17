/*
 * Thin adapters that hand ClosedCaptionTrackWriter's calls to media3 under the names it uses: TrackSink is a TrackOutput,
 * TrackSinkFactory an ExtractorOutput, StreamPayloadReader.IdGenerator a TsPayloadReader.TrackIdGenerator, StreamFormat a
 * Format (with its Builder), ParsableBytes a ParsableByteArray, CaptionSeiParser is CeaUtil and ArgumentChecks Assertions.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader

class TrackSink(val output: TrackOutput) {
    fun setFormat(format: StreamFormat) = output.format(format.format)
}

class TrackSinkFactory(private val output: ExtractorOutput) {
    fun track(id: Int, type: Int) = TrackSink(output.track(id, type))
}

class StreamPayloadReader private constructor() {
    class IdGenerator(private val generator: TsPayloadReader.TrackIdGenerator) {
        fun generateNewId() = generator.generateNewId()
        fun trackId(): Int = generator.trackId
        fun formatId(): String = generator.formatId
    }
}

class StreamFormat(val format: Format) {
    @JvmField val id: String? = format.id
    @JvmField val sampleMimeType: String? = format.sampleMimeType
    @JvmField val selectionFlags: Int = format.selectionFlags
    @JvmField val language: String? = format.language
    @JvmField val accessibilityChannel: Int = format.accessibilityChannel
    @JvmField val initializationData: List<ByteArray> = format.initializationData

    class Builder {
        private val builder = Format.Builder()
        fun setId(id: String?) = apply { builder.setId(id) }
        fun setSampleMimeType(mimeType: String?) = apply { builder.setSampleMimeType(mimeType) }
        fun setSelectionFlags(flags: Int) = apply { builder.setSelectionFlags(flags) }
        fun setLanguage(language: String?) = apply { builder.setLanguage(language) }
        fun setAccessibilityChannel(channel: Int) = apply { builder.setAccessibilityChannel(channel) }
        fun setInitializationData(data: List<ByteArray>?) = apply { builder.setInitializationData(data) }
        fun build() = StreamFormat(builder.build())
    }
}

class ParsableBytes(val bytes: ParsableByteArray)

object CaptionSeiParser {
    @JvmStatic
    fun consume(timeUs: Long, data: ParsableBytes, outputs: Array<TrackSink?>) =
        CeaUtil.consume(timeUs, data.bytes, outputs.map { it!!.output }.toTypedArray())
}

object ArgumentChecks {
    @JvmStatic
    fun checkArgument(expression: Boolean, message: Any) = Assertions.checkArgument(expression, message)
}
