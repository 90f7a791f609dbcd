// Stand-in for a Mobile Ads SDK task run on its own thread (ads load nothing in this build).
package adsupport;

public interface ThreadBoundTask {
    void perform();
}
