// Stand-in for appcompat's DrawableContainer as its animation runnable calls it (animate is package-private there).
package graphics;

import android.graphics.drawable.Drawable;

public abstract class AnimatingDrawable extends Drawable {
    /** Advances the enter/exit fade; {@code schedule} reposts the next step. */
    public abstract void animate(boolean schedule);
}
