// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30 (see t1_2).
package j0;

public final class s1_2 extends t1_2 {
    public s1_2(c2_2 insets) {
        super(insets);
    }
}
