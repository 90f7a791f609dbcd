// Stand-in for the list of androidx.preference's PreferenceFragmentCompat, as its focus runnable reads it.
package fragments;

import android.view.ViewGroup;

public final class Host {
    public final ViewGroup listView;

    public Host(ViewGroup listView) {
        this.listView = listView;
    }
}
