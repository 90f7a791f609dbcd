// Stand-in for androidx.core's ViewPropertyAnimatorCompat under the name the first commit uses: the served animator it stands for.
package j0;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class d1_2 {
    public final ViewPropertyAnimatorCompat animator;

    public d1_2(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    /** alpha. */
    public void a(float value) {
        animator.alpha(value);
    }

    /** cancel. */
    public void b() {
        animator.cancel();
    }

    /** setListener. */
    public void d(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }
}
