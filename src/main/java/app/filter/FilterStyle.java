/*
 * Filter categories, each holding the string resource shown as its label.
 */
package app.filter;

import com.eightbitlab.teo.R;

public enum FilterStyle {
    ALL(R.string.all),
    TEAL_ORANGE(R.string.teal_orange),
    VINTAGE(R.string.vintage),
    TONAL(R.string.tonal),
    PRO(R.string.pro);

    public final int labelRes;

    FilterStyle(int labelRes) {
        this.labelRes = labelRes;
    }
}
