/*
 * Ties a DelegateHost to menu presenter events and to the inset-fitting callback. When a menu
 * closes, it looks up the host's PanelState whose menu is that menu, or the root menu if a submenu
 * closed, and asks the host to close that panel. For a submenu, the host is first told that the
 * root menu closed. Opening a top-level menu notifies the window callback with the support action
 * bar feature, but only when the host has an action bar, a window callback and is not destroyed.
 * Inset fitting overwrites the top inset with the host's adjusted value.
 */
package app.internal;

import android.graphics.Rect;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.FitWindowsViewGroup;

public final class MenuCallbackHelper implements FitWindowsViewGroup.OnFitSystemWindowsListener, MenuPresenter.Callback {
    public final DelegateHost host;

    public MenuCallbackHelper(DelegateHost host) {
        this.host = host;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosed) {
        boolean isSubMenu;
        // getRootMenu() gives a different object only for a submenu, so the identity check below
        // separates submenus from top-level menus.
        MenuBuilder rootMenu = menu.getRootMenu();
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        // A null panels array gets length 0, so no panel is found and nothing is closed.
        PanelState[] panels = host.panels;
        int length = panels != null ? panels.length : 0;
        int index = 0;
        PanelState panel;
        // Linear scan for the first non-null panel whose menu is the same object, compared by
        // identity rather than equals; panel stays null when none matches.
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
            // A submenu close reports the root menu to the host and then closes the whole panel
            // with true, whatever allMenusAreClosed says.
            if (isSubMenu) {
                host.dispatchPanelClosed(panel.featureId, panel, rootMenu);
                host.closePanel(panel, true);
                return;
            }
            // For a top-level menu, the caller's allMenusAreClosed is passed through unchanged.
            host.closePanel(panel, allMenusAreClosed);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback;
        if (menu != menu.getRootMenu()) {
            return true;
        }
        DelegateHost delegateHost = host;
        // Every path returns true, including the ones that notify nobody.
        if (!delegateHost.hasActionBar || (callback = delegateHost.getWindowCallback()) == null || host.destroyed) {
            return true;
        }
        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        return true;
    }

    /** Before API 21 the window's top inset goes through the status guard. */
    @Override
    public void onFitSystemWindows(Rect insets) {
        // The host gets null for the compat insets plus this Rect, and its result overwrites top
        // in the caller's Rect in place.
        insets.top = host.adjustTopInset(null, insets);
    }
}
