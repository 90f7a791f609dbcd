/*
 * Defers a runnable until the activity's decor view next draws. execute() stores the runnable in
 * pending and then either invalidates the view or posts to the next animation frame. When this
 * object is registered as the decor view's draw listener, onDraw() runs the runnable and clears
 * it, and run() unregisters the listener. The listener is removed after a draw that ran a pending
 * runnable if the reporter's b field then reads true. It is also removed after any idle draw once
 * the 10-second deadline has passed.
 */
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
public final class ReportFullyDrawnExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable
{
    // The activity whose decor view is watched.
    public final ComponentActivity owner;
    // Uptime after which the draw listener removes itself.
    public final long endWatchTimeMillis;
    // Runnable waiting for the next draw.
    public Runnable pending;
    /**
     * When false, execute() posts to the next animation frame instead of invalidating.
     */
    public boolean drawScheduled;
    
    public ReportFullyDrawnExecutor(final FragmentActivity activity) {
        this.owner = activity;
        // Deadline: 10,000 ms of uptime after construction.
        this.endWatchTimeMillis = SystemClock.uptimeMillis() + 10000L;
        this.drawScheduled = false;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        // Only the latest runnable is kept: one that is still pending is overwritten and never
        // runs.
        this.pending = runnable;
        final View decorView = this.owner.getWindow().getDecorView();
        if (this.drawScheduled) {
            // invalidate() is only valid on the main thread. Other threads use postInvalidate().
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
        }
        else {
            // The lambda reads pending when the frame arrives, so it runs whatever is pending at
            // that moment. It does nothing if onDraw() has already run and cleared the runnable.
            decorView.postOnAnimation(() -> {
                if (this.pending != null) {
                    this.pending.run();
                    this.pending = null;
                }
            });
        }
    }
    
    @Override
    public final void onDraw() {
        final Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            final FullyDrawnReporter reporter = FullyDrawnReporter.of(this.owner);
            boolean reported;
            synchronized (reporter.f) {
                reported = reporter.b;
            }
            // Removal is posted rather than done here, because the listener can't be removed from
            // inside its own onDraw.
            if (reported) {
                this.drawScheduled = false;
                this.owner.getWindow().getDecorView().post(this);
            }
        }
        else if (SystemClock.uptimeMillis() > this.endWatchTimeMillis) {
            this.drawScheduled = false;
            this.owner.getWindow().getDecorView().post(this);
        }
    }
    
    @Override
    public final void run() {
        // This is called through post(), so the removal happens on the main thread after the
        // onDraw that requested it has returned.
        this.owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
