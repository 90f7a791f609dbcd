// Stand-in for the part of ExoPlayer's AnalyticsCollector that is not public there: the event time of the reading period, and sending an event.
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public abstract class AnalyticsCollector {
    /** The event time of the period being read. */
    public abstract AnalyticsListener.EventTime generateReadingMediaPeriodEventTime();

    /** Sends the event to the analytics listeners. */
    public abstract void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, Object event);
}
