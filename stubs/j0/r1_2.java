// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 (see t1_2).
package j0;

public final class r1_2 extends t1_2 {
    public r1_2(c2_2 insets) {
        super(insets);
    }
}
