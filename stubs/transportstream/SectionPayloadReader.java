// Stand-in for ExoPlayer's SectionPayloadReader as app.core.MultiHolder implements it.
package transportstream;

import extractor.ExtractorOutput;
import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;

public interface SectionPayloadReader {
    void open(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void writeSample(ParsableByteArray data);
}
