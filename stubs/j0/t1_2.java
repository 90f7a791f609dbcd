// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (q1_2, r1_2 and s1_2 are its API 20, 29 and 30 forms): builds on the served WindowInsetsCompat.Builder.
package j0;

import androidx.core.view.WindowInsetsCompat;

public abstract class t1_2 {
    private final WindowInsetsCompat.Builder builder;

    protected t1_2(c2_2 insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    /** setSystemWindowInsets. */
    public void g(b0.c_2 insets) {
        builder.setSystemWindowInsets(insets.insets);
    }

    /** build. */
    public c2_2 b() {
        return new c2_2(builder.build());
    }
}
