// Stand-in for appcompat's TwilightManager.TwilightState: whether it is night, and the sun times it was computed from.
package appcompat;

public final class TwilightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    /** When the state must be computed again. */
    public long nextUpdate;
}
