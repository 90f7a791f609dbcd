// Stand-in for androidx.core's ResourcesCompat.FontCallback as the first commit names it: told of a retrieved font.
package o;

import android.graphics.Typeface;

public abstract class a_2 {
    /** onFontRetrieved. */
    public abstract void l(Typeface typeface);
}
