// Stand-in for Material's CalendarItemStyle.create (package-private there), merged by R8: the item style of a style resource.
package androidx.appcompat.widget;

import android.content.Context;

public final class r_2 {
    /** The style resource an item of the calendar is drawn with. */
    public final int styleResId;

    private r_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public static Object b(Context context, int styleResId) {
        return new r_2(styleResId);
    }
}
