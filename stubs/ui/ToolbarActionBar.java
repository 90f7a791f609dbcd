// Stand-in for appcompat's ToolbarActionBar as its menu invalidator uses it: the window callback and the menu.
package ui;

import android.view.Menu;
import android.view.Window;

public abstract class ToolbarActionBar {
    public Window.Callback windowCallback;

    /** The toolbar's menu, made on first use (getMenu). */
    public abstract Menu ensureMenu();
}
