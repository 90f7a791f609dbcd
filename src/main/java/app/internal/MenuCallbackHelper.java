package app.internal;

import android.graphics.Rect;
import android.view.Window;

import androidx.appcompat.widget.c2_2;

public final class MenuCallbackHelper implements c2_2, j.b0_2 {
    public final DelegateHost d;

    public MenuCallbackHelper(DelegateHost d) {
        this.d = d;
    }

    @Override
    public void g(j.o_2 menu, boolean allMenusAreClosed) {
        boolean isSubMenu;
        // A submenu is matched to its panel by the root menu.
        j.o_2 rootMenu = menu.k();
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = d.panels;
        // With no panel array the loop finds nothing and no panel is closed.
        int length = panels != null ? panels.length : 0;
        int index = 0;
        PanelState panel;
        while (true) {
            if (index >= length) {
                panel = null;
                break;
            }
            PanelState candidate = panels[index];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
            index++;
        }
        if (panel != null) {
            if (isSubMenu) {
                d.dispatchPanelClosed(panel.featureId, panel, rootMenu);
                // Closing from a submenu always closes the whole panel, whatever allMenusAreClosed
                // says.
                d.closePanel(panel, true);
                return;
            }
            d.closePanel(panel, allMenusAreClosed);
        }
    }

    @Override
    public boolean i(j.o_2 menu) {
        Window.Callback callback;
        // Submenus are reported as handled without notifying the window callback.
        if (menu != menu.k()) {
            return true;
        }
        DelegateHost delegateHost = d;
        if (!delegateHost.hasActionBar || (callback = delegateHost.getWindowCallback()) == null || d.destroyed) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    /** Before API 21 the window's top inset goes through the status guard. */
    @Override
    public void onFitSystemWindows(Rect insets) {
        insets.top = d.adjustTopInset(null, insets);
    }
}
