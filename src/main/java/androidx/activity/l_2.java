package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/**
 * Runs a runnable at the next draw of the activity's decor view. The draw listener removes itself
 * after the fully-drawn report, or once the deadline passes.
 */
public final class l_2 implements Executor, ViewTreeObserver.OnDrawListener, Runnable
{
    // The activity whose decor view is watched.
    public final ComponentActivity G;
    // Uptime after which the draw listener removes itself.
    public final long D;
    // Runnable waiting for the next draw.
    public Runnable E;
    /**
     * When false, execute() posts to the next animation frame instead of invalidating.
     */
    public boolean F;
    
    public l_2(final FragmentActivity activity) {
        this.G = activity;
        // Deadline: 10,000 ms of uptime after construction.
        this.D = SystemClock.uptimeMillis() + 10000L;
        this.F = false;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        this.E = runnable;
        final View decorView = this.G.getWindow().getDecorView();
        if (this.F) {
            // invalidate() is only valid on the main thread. Other threads use postInvalidate().
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
        }
        else {
            decorView.postOnAnimation(() -> {
                // The runnable waiting for the next frame runs once, then is dropped.
                if (this.E != null) {
                    this.E.run();
                    this.E = null;
                }
            });
        }
    }
    
    @Override
    public final void onDraw() {
        final Runnable runnable = this.E;
        if (runnable != null) {
            runnable.run();
            this.E = null;
            final FullyDrawnReporter reporter = FullyDrawnReporter.of(this.G);
            boolean reported;
            synchronized (reporter.f) {
                reported = reporter.b;
            }
            // Removal is posted rather than done here, because the listener can't be removed from
            // inside its own onDraw.
            if (reported) {
                this.F = false;
                this.G.getWindow().getDecorView().post(this);
            }
        }
        else if (SystemClock.uptimeMillis() > this.D) {
            this.F = false;
            this.G.getWindow().getDecorView().post(this);
        }
    }
    
    @Override
    public final void run() {
        this.G.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
