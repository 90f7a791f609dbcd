// Stand-in for Material's R.styleable arrays under the name the code uses.
package styles;

public final class Styleables {
    public static final int[] materialCalendar = com.google.android.material.R.styleable.MaterialCalendar;

    private Styleables() {
    }
}
