// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp of an auto-scroll.
package scroll;

public final class ScrollerState {
    public long startTime = Long.MIN_VALUE;
    /** -1 while no stop is pending. */
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocity;

    /** The ramp value at {@code currentTime}: up to 0.5 while running, then down to 0 after the stop. */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            long elapsedSinceStart = currentTime - startTime;
            return 0.5f * constrain(elapsedSinceStart / (float) rampUpDuration);
        }
        long elapsedSinceEnd = currentTime - stopTime;
        return (1 - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDownDuration);
    }

    private static float constrain(float value) {
        return value > 1f ? 1f : Math.max(value, 0f);
    }
}
