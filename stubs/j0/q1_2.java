// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20 (see t1_2).
package j0;

public final class q1_2 extends t1_2 {
    public q1_2(c2_2 insets) {
        super(insets);
    }
}
