/*
 * A mutable holder for the last tap's time, which starts at 0.
 */
package app.timing;

/** When a row was last tapped, in milliseconds, for telling double taps apart. */
public final class TapTimer {
    public long time;
}
