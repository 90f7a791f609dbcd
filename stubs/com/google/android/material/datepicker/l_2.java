// Stand-in for a Material date picker class merged by R8 whose click body it found unreachable (only what ClickHandler kind 1 names).
package com.google.android.material.datepicker;

public abstract class l_2 {
    public static int h1;

    public abstract void Y();
}
