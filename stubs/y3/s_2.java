// Stand-in for ExoPlayer's AnalyticsCollector: the event time of the reading period, and sending an event.
package y3;

public abstract class s_2 {
    /** The event time of the period being read (generateReadingMediaPeriodEventTime). */
    public abstract b_2 S();

    /** Sends the event to the analytics listeners (sendEvent). */
    public abstract void T(b_2 eventTime, int eventFlag, Object event);
}
