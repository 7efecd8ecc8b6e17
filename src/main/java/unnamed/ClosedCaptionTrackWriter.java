/*
 * Publishes closed-caption tracks and forwards caption data to them. The constructor fixes one
 * output slot per given format. initTrackOutputs fills each slot from the sink factory, and
 * writeSampleData hands the sample and the slots to CaptionSeiParser.consume.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionTrackWriter {
    private final List formats;
    private final TrackSink[] trackOutputs;

    public ClosedCaptionTrackWriter(List list) {
        this.formats = list;
        // Slots start as null, so initTrackOutputs must run before writeSampleData.
        this.trackOutputs = new TrackSink[list.size()];
    }

    public void writeSampleData(long timeUs, ParsableBytes sampleData) {
        CaptionSeiParser.consume(timeUs, sampleData, this.trackOutputs);
    }

    public void initTrackOutputs(TrackSinkFactory extractorOutput, StreamPayloadReader.IdGenerator idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            idGenerator.generateNewId();
            TrackSink output = extractorOutput.track(idGenerator.trackId(), 3);
            StreamFormat format = (StreamFormat) this.formats.get(i);
            String str = format.sampleMimeType;
            // Only the two CEA caption MIME types pass. Any other type fails the check, with the
            // type named in the message.
            ArgumentChecks.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption MIME type provided: " + str);
            String str2 = format.id;
            // A format without an id gets the generator's current format id.
            if (str2 == null) {
                str2 = idGenerator.formatId();
            }
            output.setFormat(new StreamFormat.Builder().setId(str2).setSampleMimeType(str).setSelectionFlags(format.selectionFlags).setLanguage(format.language).setAccessibilityChannel(format.accessibilityChannel).setInitializationData(format.initializationData).build());
            this.trackOutputs[i] = output;
        }
    }
}
