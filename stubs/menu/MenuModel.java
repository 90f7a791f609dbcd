// Stand-in for appcompat's MenuBuilder as its toolbar action bar calls it while rebuilding the menu.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
    /** Stops telling presenters of item changes (stopDispatchingItemsChanged). */
    void pauseItemUpdates();

    /** Tells presenters again, with one update for what changed meanwhile (startDispatchingItemsChanged). */
    void resumeItemUpdates();
}
