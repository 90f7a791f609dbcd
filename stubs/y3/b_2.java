// Stand-in for ExoPlayer's AnalyticsListener.EventTime (only the type).
package y3;

public final class b_2 {
}
