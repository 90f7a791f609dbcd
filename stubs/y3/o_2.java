// Stand-in for ExoPlayer's decoder-released analytics events (kind 1 audio, 0 video): what they report.
package y3;

public final class o_2 {
    public final b_2 eventTime;
    public final String decoderName;
    public final int kind;

    public o_2(b_2 eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }
}
