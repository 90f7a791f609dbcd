// Stand-in for a Mobile Ads SDK background task (ads load nothing in this build).
package adsupport;

public interface AdBackgroundTask {
    void execute();
}
