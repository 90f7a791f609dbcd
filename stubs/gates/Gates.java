// Stand-in for a Mobile Ads SDK constant handed to its providers (ads load nothing in this build).
package gates;

public final class Gates {
    public static final Object DEFAULT = new Object();

    private Gates() {
    }
}
