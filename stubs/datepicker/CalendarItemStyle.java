// Stand-in for Material's CalendarItemStyle (package-private there): the item style of a style resource.
package datepicker;

import android.content.Context;

public final class CalendarItemStyle {
    /** The style resource an item of the calendar is drawn with. */
    public final int styleResId;

    private CalendarItemStyle(int styleResId) {
        this.styleResId = styleResId;
    }

    /** The style of {@code styleResId} (CalendarItemStyle.create). */
    public static Object b(Context context, int styleResId) {
        // Keeps only the id, while Material's create reads the style's attributes.
        return new CalendarItemStyle(styleResId);
    }
}
