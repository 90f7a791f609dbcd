// Stand-in for ExoPlayer's Format as DefaultDrmSessionManager's pre-acquire step (TaskRunnable kind 16) names it (only the type).
package x3;

public final class r0_2 {
}
