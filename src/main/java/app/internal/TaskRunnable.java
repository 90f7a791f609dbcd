package app.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import audio.AudioEventDispatcher;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;

import x3.f2_2;
import x3.h2_2;
import x3.q2_2;
import x3.s2_2;
import x3.x1_2;

/**
 * Runnable that performs one of several unrelated tasks, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); 0 and 5 behave the same, and any value without its own case
     * takes the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /** Runs {@code task}, then lets {@code executor} schedule its next task. */
    public TaskRunnable(SerialExecutor executor, Runnable task) {
        this.kind = 5;
        this.owner = executor;
        this.payload = task;
    }

    /** Generic constructor; {@code kind} selects what {@link #run()} does with the two objects. */
    public TaskRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    private void finishConstraintTracking() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) owner;
        u8.a_2 innerFuture = (u8.a_2) payload;
        // Both the check of J and the completion of K happen under worker.I, so they are seen
        // together by other holders of that lock.
        synchronized (worker.I) {
            if (worker.J) {
                l2.j_2 future = worker.K;
                future.i(new a2.m_2());
            } else {
                worker.K.k(innerFuture);
            }
        }
    }

    private void releaseAudioTrack() {
        AudioTrack track = (AudioTrack) owner;
        ReleaseSignal releaseSignal = (ReleaseSignal) payload;
        try {
            track.flush();
            track.release();
        } finally {
            releaseSignal.signal();
            synchronized (z3.o0_2.h0) {
                // The shared release executor is shut down once no release is pending.
                if (--z3.o0_2.j0 == 0) {
                    z3.o0_2.i0.shutdown();
                    z3.o0_2.i0 = null;
                }
            }
        }
    }

    private void provideOnce() {
        a9.o_2 provider = (a9.o_2) owner;
        w9.c_2 value = (w9.c_2) payload;
        // The check runs before the lock, so a second call throws instead of replacing the value.
        if (provider.b != a9.o_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        w9.a_2 handler;
        // The handler is taken and cleared under the lock but called outside it, so d() runs
        // without holding the provider's monitor.
        synchronized (provider) {
            handler = provider.a;
            provider.a = null;
            provider.b = value;
        }
        handler.d(value);
    }

    private void addToSet() {
        a9.n_2 set = (a9.n_2) owner;
        w9.c_2 provider = (w9.c_2) payload;
        synchronized (set) {
            // While b is null the provider is kept unresolved in a; after that it is resolved at
            // once through get().
            if (set.b == null) {
                set.a.add(provider);
            } else {
                set.b.add(provider.get());
            }
        }
    }

    @Override public void run() {
        switch (kind) {
            case 0, 5 -> {
                SerialExecutor executor = (SerialExecutor) owner;
                Runnable task = (Runnable) payload;
                // scheduleNext() sits in finally so the executor moves on to its next task even
                // when this one throws.
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            case 1 -> {
                ((o.a_2) owner).l((Typeface) payload);
            }
            case 2 -> {
                androidx.lifecycle.h_2 inv = (androidx.lifecycle.h_2) owner;
                Runnable runnable = (Runnable) payload;
                // offer() returns false when the queue accepts no more, and that is turned into an
                // exception rather than losing the runnable.
                if (!inv.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                inv.a();
            }
            case 3 -> {
                Context context = (Context) payload;
                Handler handler = Build.VERSION.SDK_INT >= 28 ? k1.h_2.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 0..999 ms plus 5000, i.e. 5000..5999
                // ms after this runs.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new k1.e_2(context, 0), delay + 5000);
            }
            case 4 -> {
                n1.q observable = (n1.q) owner;
                String[] tables = (String[]) payload;
                n1.l_2 tracker = observable.b;
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                synchronized (tracker.j) {
                    Iterator iterator = tracker.j.iterator();
                    l.e_2 entries = (l.e_2) iterator;
                    // Each local observer hears of the tables invalidated in another process.
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        n1.n_2 observer = (n1.n_2) entry.getKey();
                        n1.k_2 wrapper = (n1.k_2) entry.getValue();
                        if (!observer.isRemote()) wrapper.notifyByTableNames(tableNames);
                    }
                }
            }
            case 6 -> {
                b2.a0_2 lvar = (b2.a0_2) owner;
                Future future = (u8.a_2) payload;
                if (lvar.T.D instanceof l2.a_2) { future.cancel(true); }
            }
            case 7 -> {
                List list = (List) owner;
                h2.f_2 tracker = (h2.f_2) payload;
                for (g2.b_2 listener : (List<g2.b_2>) list) {
                    // Each listener's d is set to the tracker's current e before its callback gets
                    // the same value.
                    Object state = listener.d = tracker.e;
                    listener.d(listener.e, state);
                }
            }
            case 8 -> {
                final k2.r_2 request = (k2.r_2) owner;
                final l2.j_2 future = (l2.j_2) payload;
                if (request.D.D instanceof l2.a_2) {
                    future.cancel(true);
                } else {
                    future.k(request.G.getForegroundInfoAsync());
                }
            }
            case 9 -> {
                finishConstraintTracking();
            }
            case 10 -> {
                t2.a_2 holder = (t2.a_2) owner;
                Surface surface = (Surface) payload;
                x3.h0_2 player = (x3.h0_2) holder.U;
                player.G();
                player.A(surface);
                // Both arguments of w() are 0 when the surface is removed and -1 when one is set.
                int n = surface == null ? 0 : -1;
                player.w(n, n);
            }
            case 11 -> {
                JobService service = (JobInfoSchedulerService) owner;
                JobParameters parameters = (JobParameters) payload;
                // false means the job is not rescheduled.
                service.jobFinished(parameters, false);
            }
            case 12 -> {
                final x3.h0_2 player = (x3.h0_2) owner;
                final x3.l0_2 msg = (x3.l0_2) payload;
                // msg.b is taken off the pending count; the state below is applied only when the
                // count reaches 0.
                player.C -= msg.b;
                if (msg.c) {
                    player.D = msg.d;
                    player.E = true;
                }
                // F is replaced only when the message says so; otherwise the earlier value is
                // kept.
                if (msg.e) {
                    player.F = msg.f;
                }
                if (player.C == 0) {
                    s2_2 timeline = ((x1_2) msg.g).a;
                    if (!player.W.a.r() && timeline.r()) {
                        player.X = -1;
                        player.Y = 0L;
                    }
                    if (!timeline.r()) {
                        final List timelines = Arrays.asList(((h2_2) timeline).N);
                        i9.b1_2.e(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((x3.g0_2) player.o.get(i)).b = (s2_2) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;
                    // Long.MIN_VALUE + 1; this value stays when there is no discontinuity.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.E) {
                        positionDiscontinuity =
                            !((x1_2) msg.g).b.equals(player.W.b)
                                || ((x1_2) msg.g).d != player.W.r;
                        if (positionDiscontinuity) {
                            if (timeline.r() || ((x1_2) msg.g).b.a()) {
                                discontinuityPositionUs = ((x1_2) msg.g).d;
                            } else {
                                a5.v_2 periodId = ((x1_2) msg.g).b;
                                long periodPositionUs = ((x1_2) msg.g).d;
                                Object previousPeriodUid = periodId.a;
                                q2_2 previousPeriod = player.n;
                                timeline.i(previousPeriodUid, previousPeriod);
                                // Position within the period plus the period's H, e.g. 2,000,000 +
                                // 500,000 = 2,500,000 us.
                                discontinuityPositionUs =
                                    periodPositionUs + previousPeriod.H;
                            }
                        }
                    }
                    // E is cleared before E(...) so the next batch starts without a pending
                    // discontinuity.
                    player.E = false;
                    player.E((x1_2) msg.g, 1, player.F, positionDiscontinuity,
                        player.D, discontinuityPositionUs, -1);
                }
            }
            case 13 -> {
                f2_2 message = (f2_2) payload;
                try {
                    // Declares the checked exception for the catch below.
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    x3.o0_2.c(message);
                } catch (ExoPlaybackException e) {
                    o5.m_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // Any delivery failure is logged and then rethrown unchecked on this thread.
                    throw new RuntimeException(e);
                }
            }
            case 14 -> {
                final AudioEventDispatcher holder = (AudioEventDispatcher) owner;
                final String label = (String) payload;
                final x3.e0_2 subscription = (x3.e0_2) holder.listener;
                final y3.s_2 stats = (y3.s_2) subscription.D.r;
                final y3.b_2 absoluteTime = stats.S();
                stats.T(absoluteTime, 1012, new y3.o_2(absoluteTime, label, 1));
            }
            case 15 -> {
                releaseAudioTrack();
            }
            case 16 -> {
                c4.f_2 reference = (c4.f_2) owner;
                x3.r0_2 format = (x3.r0_2) payload;
                c4.g_2 manager = reference.G;
                // Nothing is acquired when the manager's R is 0 or the reference is already F.
                if (manager.R != 0 && !reference.F) {
                    Looper looper = manager.V;
                    reference.E = manager.b(looper, reference.D, format, false);
                    manager.P.add(reference);
                }
            }
            case 17 -> {
                a5.m0_2 mediaPeriod = (a5.m0_2) owner;
                d4.u_2 seekMap = (d4.u_2) payload;
                // When U is set, the seek map from the payload is replaced by a fixed d4.p_2 with
                // no duration; c0 still takes the payload's duration.
                mediaPeriod.b0 = mediaPeriod.U == null ? seekMap : new d4.p_2(-9223372036854775807L);
                mediaPeriod.c0 = seekMap.i();
                boolean unknownDuration = !mediaPeriod.i0 && seekMap.i() == -9223372036854775807L;
                mediaPeriod.d0 = unknownDuration;
                // 7 when the duration is unknown and i0 is not set, otherwise 1.
                mediaPeriod.e0 = unknownDuration ? 7 : 1;
                mediaPeriod.J.s(mediaPeriod.c0, seekMap.e(), mediaPeriod.d0);
                // t() is skipped once Y is set.
                if (!mediaPeriod.Y) {
                    mediaPeriod.t();
                }
            }
            case 19 -> {
                o5.u_2 source = (o5.u_2) owner;
                ((n5.n_2) payload).a(source.c());
            }
            case 20 -> {
                final p5.g_2 dispatcher = (p5.g_2) owner;
                final String label = (String) payload;
                final p5.u_2 listener = (p5.u_2) dispatcher.b;
                final y3.s_2 stats = (y3.s_2) ((x3.e0_2) listener).D.r;
                final y3.b_2 absoluteTime = stats.S();
                stats.T(absoluteTime, 1019, new y3.o_2(absoluteTime, label, 0));
            }
            case 21 -> {
                final p5.g_2 dispatcher = (p5.g_2) owner;
                final p5.v_2 videoSize = (p5.v_2) payload;
                final p5.u_2 listener = (p5.u_2) dispatcher.b;
                final x3.h0_2 player = ((x3.e0_2) listener).D;
                c9.c_2 event = new c9.c_2(19, videoSize);
                player.l.l(25, event);
            }
            case 22 -> {
                final p5.g_2 dispatcher = (p5.g_2) owner;
                final Exception error = (Exception) payload;
                final p5.u_2 listener = (p5.u_2) dispatcher.b;
                final y3.s_2 stats = (y3.s_2) ((x3.e0_2) listener).D.r;
                final y3.b_2 absoluteTime = stats.S();
                stats.T(absoluteTime, 1030, new y3.j_2(absoluteTime, error, 0));
            }
            case 23, 24, 27 -> {
                switch (kind) {
                    case 23 -> provideOnce();
                    case 24 -> addToSet();
                    case 27 -> {
                        java.util.concurrent.Callable<?> callable =
                            (java.util.concurrent.Callable<?>) owner;
                        q7.k_2 completer = (q7.k_2) payload;
                        try {
                            Object result = callable.call();
                            ((b9.g_2) completer.D).i(result);
                        } catch (Exception e) {
                            ((b9.g_2) completer.D).j(e);
                        }
                    }
                }
            }
            case 26 -> {
                b9.a_2 executor = (b9.a_2) owner;
                Runnable task = (Runnable) payload;
                // Priority and policy are set on the running thread before the task; a null policy
                // leaves the current one in place.
                android.os.Process.setThreadPriority(executor.c);
                StrictMode.ThreadPolicy policy = executor.d;
                if (policy != null)
                    StrictMode.setThreadPolicy(policy);
                task.run();
            }
            case 28 -> {
                final l9.c_2 sender = (l9.c_2) owner;
                java.util.concurrent.CountDownLatch latch =
                    (java.util.concurrent.CountDownLatch) payload;
                try {
                    n3.o_2 transport = sender.h;
                    if (transport instanceof n3.o_2) {
                        n3.i_2 transportContext = transport.a.c(k3.c_2.HIGHEST);
                        n3.q.a().d.a(transportContext, 1);
                    } else {
                        String tag = g9.g_2.v("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (android.database.SQLException ignored) {
                    // Ignored so that the latch is always released.
                }
                latch.countDown();
            }
            default -> {
                va.g_2 view = (va.g_2) owner;
                wa.c_2 overlay = (wa.c_2) payload;
                wa.c_2 previous = view.D;
                view.D = overlay;
                // Setting the same overlay again does nothing; the old one gets a() before the new
                // one gets b().
                if (previous != overlay) {
                    if (previous != null) {
                        previous.a();
                    }
                    overlay.b();
                    overlay.h(view.L, view.M);
                    view.d();
                }
            }
        }
    }
}
