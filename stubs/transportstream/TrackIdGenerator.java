// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator: track ids from a first id by a step.
package transportstream;

/**
 * Gives the first id, then adds the step on each call; unlike ExoPlayer's TrackIdGenerator, this
 * stub makes no format id.
 */
public final class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = ID_UNSET;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
    }

    public void maybeThrowUninitializedError() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
