// Stand-in for ExoPlayer's ParsableByteArray as the app's copies of its code read it: data, limit and position.
package mediautil;

public final class ParsableByteArray {
    public byte[] data;
    public int limit;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
