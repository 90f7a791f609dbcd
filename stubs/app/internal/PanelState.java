// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState: a panel's feature id and menu.
package app.internal;

public final class PanelState {
    public final int featureId;
    public j.o_2 menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
