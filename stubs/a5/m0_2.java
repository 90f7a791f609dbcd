// Stand-in for ExoPlayer's ProgressiveMediaPeriod under the name TaskRunnable kind 17 uses; media.MediaItemGroup (TargetTaskRunnable's name) holds its state.
package a5;

public abstract class m0_2 extends media.MediaItemGroup {
}
