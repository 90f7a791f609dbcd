// Stand-in for ExoPlayer's ProgressiveMediaPeriod (package-private in the served ExoPlayer); media.MediaItemGroup holds its state.
package progressive;

public abstract class ProgressiveMediaPeriod extends media.MediaItemGroup {
}
