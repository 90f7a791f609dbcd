// Stand-in for an unidentified Mobile Ads SDK updater (ads load nothing in this build).
package adview;

public interface AdViewUpdater {
    void update();
}
