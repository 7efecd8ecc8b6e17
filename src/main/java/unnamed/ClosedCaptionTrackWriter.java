/*
 * Publishes closed-caption tracks and forwards caption data to them. The constructor fixes one
 * output slot per given format. initTrackOutputs fills each slot from the extractor output, and
 * writeSampleData hands the sample and the slots to CeaUtil.consume.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;
import java.util.List;

public final class ClosedCaptionTrackWriter {
    private final List formats;
    private final TrackOutput[] trackOutputs;

    public ClosedCaptionTrackWriter(List closedCaptionFormats) {
        this.formats = closedCaptionFormats;
        // Slots start as null, so initTrackOutputs must run before writeSampleData.
        this.trackOutputs = new TrackOutput[closedCaptionFormats.size()];
    }

    public void writeSampleData(long timeUs, ParsableByteArray sampleData) {
        CeaUtil.consume(timeUs, sampleData, this.trackOutputs);
    }

    public void initTrackOutputs(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format format = (Format) this.formats.get(i);
            String mimeType = format.sampleMimeType;
            // Only the two CEA caption MIME types pass. Any other type fails the check, with the
            // type named in the message.
            Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
            String formatId = format.id;
            // A format without an id gets the generator's current format id.
            if (formatId == null) {
                formatId = idGenerator.getFormatId();
            }
            output.format(new Format.Builder().setId(formatId).setSampleMimeType(mimeType).setSelectionFlags(format.selectionFlags).setLanguage(format.language).setAccessibilityChannel(format.accessibilityChannel).setInitializationData(format.initializationData).build());
            this.trackOutputs[i] = output;
        }
    }
}
