// Stand-in for Material's MaterialCalendar under the name the first commit's calendar-style constructor (app.media.ui.AdRequestManager) uses (only the type, for its name).
package com.google.android.material.datepicker;

public final class k_2 {
    private k_2() {
    }
}
