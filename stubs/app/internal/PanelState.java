// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState: a panel's feature id and menu.
package app.internal;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
