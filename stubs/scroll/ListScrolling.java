// Stand-in for androidx.core's ListViewCompat.scrollListBy under the name the code uses; it calls the real one.
package scroll;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ListScrolling {
    private ListScrolling() {
    }

    public static void scrollListBy(ListView listView, int y) {
        ListViewCompat.scrollListBy(listView, y);
    }
}
