// Stand-in for ExoPlayer's SeekMap.Unseekable: a seek map that cannot seek.
package d4;

public final class p_2 implements u_2 {
    private final long durationUs;

    public p_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long i() {
        return durationUs;
    }

    @Override
    public boolean e() {
        return false;
    }
}
