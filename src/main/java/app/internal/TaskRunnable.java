/*
 * Packs many unrelated deferred jobs into one Runnable. A constructor stores an owner, a payload
 * and an integer kind, and run() switches on kind, casts owner and payload to the types that
 * branch expects, and performs that single job. The casts are unchecked, so every instance must
 * pair its kind with objects of matching types, or run() fails with ClassCastException. Kinds 0
 * and 5 are the step SerialExecutor uses to run one queued task and then start the next. The other
 * kinds cover font delivery, lifecycle and Room notifications, WorkManager futures, ExoPlayer
 * state and analytics, DRM sessions, Firebase providers, thread setup, report uploads and GPU
 * filter swaps. Helper methods hold the longer branches for kinds 9, 15, 23 and 24.
 */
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

import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.daasuu.gpuv.player.GPUPlayerRenderer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import audio.AudioEventDispatcher;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Timeline.Period;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import futures.SettableFuture;
import playback.PlaybackInfo;
import playback.PlaylistTimeline;
import profile.Handler28Impl;
import transport.Priority;
import transportruntime.TransportContext;
import work.WorkResult;

/**
 * Runnable that performs one of several unrelated tasks, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run(); any value not matched by a case, for example 18 or 25, falls to
     * the default filter swap.
     */
    public final int kind;
    /**
     * The object the branch acts on, with its type fixed by kind as the casts in run() show; kinds
     * 3 and 13 never read it.
     */
    public final Object owner;
    /**
     * The argument of the branch, such as a task, value, future, listener or signal; like owner,
     * it is cast without any check.
     */
    public final Object payload;

    /** Runs {@code task}, then lets {@code executor} schedule its next task. */
    public TaskRunnable(SerialExecutor executor, Runnable task) {
        // Kind 5 runs the same branch as kind 0, so either value gives the run-then-schedule-next
        // behaviour.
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

    /**
     * Kind 9 branch: settles the worker's resultFuture, either with a retry result or by chaining
     * it to innerFuture.
     */
    private void finishConstraintTracking() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) owner;
        ListenableFuture innerFuture = (ListenableFuture) payload;
        // Both the check of areConstraintsUnmet and the completion of resultFuture happen under worker.stateLock, so they are seen
        // together by other holders of that lock.
        synchronized (worker.stateLock) {
            // Unmet constraints win over the inner outcome: the work is reported as needing a
            // retry, and innerFuture is not adopted.
            if (worker.areConstraintsUnmet) {
                futures.SettableFuture future = worker.resultFuture;
                future.set(new WorkResult.Retry());
            } else {
                worker.resultFuture.setFuture(innerFuture);
            }
        }
    }

    /**
     * Kind 15 branch: frees the track, wakes anyone waiting on releaseSignal, and counts one
     * release as finished.
     */
    private void releaseAudioTrack() {
        AudioTrack track = (AudioTrack) owner;
        ConditionVariable releaseSignal = (ConditionVariable) payload;
        try {
            track.flush();
            track.release();
        } finally {
            releaseSignal.open();
            synchronized (audio.AudioTrackReleases.releaseExecutorLock) {
                // The shared release executor is shut down once no release is pending.
                if (--audio.AudioTrackReleases.pendingReleaseCount == 0) {
                    // Example: with two releases pending, the first to finish leaves the count at
                    // 1 and keeps the executor; the second brings it to 0 and shuts the executor
                    // down.
                    audio.AudioTrackReleases.releaseExecutor.shutdown();
                    audio.AudioTrackReleases.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Kind 23 branch: installs value as the provider's delegate once and hands it to the handler
     * that was waiting for it.
     */
    private void provideOnce() {
        firebase.OptionalProvider provider = (firebase.OptionalProvider) owner;
        firebase.Provider value = (firebase.Provider) payload;
        // The check runs before the lock, so any second call throws instead of replacing the value.
        if (provider.delegate != firebase.OptionalProvider.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        firebase.DeferredHandler handler;
        // The handler is taken and cleared under the lock but called outside it, so handle() runs
        // without holding the provider's monitor.
        synchronized (provider) {
            handler = provider.pendingHandler;
            provider.pendingHandler = null;
            provider.delegate = value;
        }
        // pendingHandler must be non-null when this runs, since handle() is called on it without a
        // check.
        handler.handle(value);
    }

    /**
     * Kind 24 branch: adds a provider to the lazy set, either keeping it unresolved or resolving
     * it at once.
     */
    private void addToSet() {
        firebase.LazySet set = (firebase.LazySet) owner;
        firebase.Provider provider = (firebase.Provider) payload;
        synchronized (set) {
            // While actualSet is null the provider is kept unresolved in providers; after that it is resolved at
            // once through get().
            if (set.actualSet == null) {
                set.providers.add(provider);
            } else {
                // provider.get() runs while the set's monitor is held, so other code that
                // synchronises on the set waits for it.
                set.actualSet.add(provider.get());
            }
        }
    }

    /**
     * Exceptions from a branch reach the caller except where the branch handles them: 13 wraps its
     * checked exception, 27 stores exceptions in a future, and 28 swallows SQLException.
     */
    @Override public void run() {
        switch (kind) {
            case 0, 5 -> {
                SerialExecutor executor = (SerialExecutor) owner;
                Runnable task = (Runnable) payload;
                // Without the finally, a throwing task would leave the executor's active wrapper
                // set and no later task would start; the exception still leaves run() after
                // scheduleNext.
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            // Kind 1: delivers the loaded Typeface to the font callback on whatever thread runs
            // this.
            case 1 -> {
                ((ResourcesCompat.FontCallback) owner).onFontRetrieved((Typeface) payload);
            }
            // Kind 2: queues the runnable on the dispatch queue and then drains the queue here.
            case 2 -> {
                androidx.lifecycle.RunnableDispatchQueue dispatchQueue = (androidx.lifecycle.RunnableDispatchQueue) owner;
                Runnable runnable = (Runnable) payload;
                // offer() returning false means the queue refused the runnable, which is treated
                // as an error rather than a silent drop.
                if (!dispatchQueue.queuedRunnables.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                dispatchQueue.drainQueue();
            }
            // Kind 3: schedules a background write on the main looper after a random delay; only
            // payload is read.
            case 3 -> {
                Context context = (Context) payload;
                // From API 28 the handler comes from Handler28Impl.createAsync; earlier versions
                // use a plain Handler, and both are bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler28Impl.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 0..999 ms plus 5000, that is 5000..5999
                // ms after this runs.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new profile.BackgroundWrite(context, 0), delay + 5000);
            }
            // Kind 4: passes tables invalidated in another instance on to the local observers of
            // the client's tracker.
            case 4 -> {
                room.MultiInstanceInvalidationClient observable = (room.MultiInstanceInvalidationClient) owner;
                String[] tables = (String[]) payload;
                room.RoomInvalidationTracker tracker = observable.invalidationTracker;
                // Observers get a copy of the array, so neither they nor the caller can change the
                // other's contents.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                // Holding the observers monitor keeps other code that locks it from changing the
                // map during the walk.
                synchronized (tracker.observers) {
                    Iterator iterator = tracker.observers.iterator();
                    arch.MapEntryIterator entries = (arch.MapEntryIterator) iterator;
                    // Each local observer hears of the tables invalidated in another process.
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        room.TableObserver observer = (room.TableObserver) entry.getKey();
                        room.TableObserverWrapper wrapper = (room.TableObserverWrapper) entry.getValue();
                        if (!observer.isRemote()) wrapper.notifyByTableNames(tableNames);
                    }
                }
            }
            // Kind 6: if the worker's result future ended in cancellation, future is cancelled as
            // well, with interruption allowed.
            case 6 -> {
                workmanager.WorkerWrapper workerWrapper = (workmanager.WorkerWrapper) owner;
                Future future = (ListenableFuture) payload;
                if (workerWrapper.workerResultFuture.outcome instanceof SettableFuture.Cancellation) { future.cancel(true); }
            }
            // Kind 7: pushes the tracker's current value to each listener in the list, in list
            // order.
            case 7 -> {
                // Elements are cast to ConstraintController only as the loop reaches them, so a
                // wrong element type fails partway through, after earlier listeners were already
                // updated.
                List list = (List) owner;
                constraints.ConstraintTracker tracker = (constraints.ConstraintTracker) payload;
                for (constraints.ConstraintController listener : (List<constraints.ConstraintController>) list) {
                    // Each listener's currentValue is set to the tracker's current e before its callback gets
                    // the same value.
                    Object state = listener.currentValue = tracker.e;
                    listener.updateCallback(listener.e, state);
                }
            }
            // Kind 8: cancels future when the foreground request was cancelled; otherwise future
            // follows getForegroundInfoAsync(), which is called only in that case.
            case 8 -> {
                final workmanager.WorkForegroundRunnable request = (workmanager.WorkForegroundRunnable) owner;
                final futures.SettableFuture future = (futures.SettableFuture) payload;
                if (request.foregroundFuture.outcome instanceof SettableFuture.Cancellation) {
                    future.cancel(true);
                } else {
                    future.setFuture(request.listenableWorker.getForegroundInfoAsync());
                }
            }
            case 9 -> {
                finishConstraintTracking();
            }
            // Kind 10: makes the surface, or null to clear it, the player's video output, and then
            // reports the surface size change.
            case 10 -> {
                GPUPlayerRenderer holder = (GPUPlayerRenderer) owner;
                Surface surface = (Surface) payload;
                playback.ExoPlayerImpl player = (playback.ExoPlayerImpl) holder.exoPlayer;
                player.verifyApplicationThread();
                player.setVideoOutputInternal(surface);
                // Both arguments of maybeNotifySurfaceSizeChanged are 0 when the surface is removed and -1
                // when one is set.
                int surfaceSize = surface == null ? 0 : -1;
                player.maybeNotifySurfaceSizeChanged(surfaceSize, surfaceSize);
            }
            // Kind 11: tells the job service its job is done; false asks for no reschedule.
            case 11 -> {
                JobService service = (JobInfoSchedulerService) owner;
                JobParameters parameters = (JobParameters) payload;
                service.jobFinished(parameters, false);
            }
            // Kind 12: folds a playback info update into the player. Updates can arrive in
            // batches, and the state is applied only once every pending operation is acknowledged.
            case 12 -> {
                final playback.ExoPlayerImpl player = (playback.ExoPlayerImpl) owner;
                final playback.PlaybackInfoUpdate msg = (playback.PlaybackInfoUpdate) payload;
                // msg.operationAcks is taken off the pending count; the state below is applied only when the
                // count reaches 0.
                player.pendingOperationAcks -= msg.operationAcks;
                // A discontinuity flagged by any message stays pending until the batch is applied,
                // and the latest reason overwrites earlier ones.
                if (msg.hasPositionDiscontinuity) {
                    player.pendingDiscontinuityReason = msg.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                // pendingPlayWhenReadyChangeReason is replaced only when the message says so; otherwise the
                // earlier value is kept.
                if (msg.e) {
                    player.pendingPlayWhenReadyChangeReason = msg.playWhenReadyChangeReason;
                }
                // Example: with 3 acks pending, a message carrying 2 leaves 1 and only records
                // flags; a later message carrying 1 reaches 0 and applies its own playbackInfo.
                if (player.pendingOperationAcks == 0) {
                    Timeline timeline = ((PlaybackInfo) msg.playbackInfo).currentTimeline;
                    // When the timeline changes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0 ms.
                    if (!player.playbackInfo.currentTimeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline, and its child
                        // timelines are copied onto the snapshots by index; checkState requires
                        // the two counts to be equal.
                        final List timelines = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((playback.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).currentTimeline = (Timeline) timelines.get(index);
                        }
                    }
                    boolean positionDiscontinuity = false;
                    long discontinuityPositionUs = C.TIME_UNSET;
                    if (player.pendingDiscontinuity) {
                        // A discontinuity is reported only if one was pending and either the
                        // period changed or the requested content position differs from the
                        // current position; otherwise the flag stays false and the position stays
                        // C.TIME_UNSET.
                        positionDiscontinuity =
                            !((PlaybackInfo) msg.playbackInfo).currentPeriodId.equals(player.playbackInfo.currentPeriodId)
                                || ((PlaybackInfo) msg.playbackInfo).requestedContentPositionUs != player.playbackInfo.positionUs;
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period, the requested content
                            // position is used as it is, with no window offset added.
                            if (timeline.isEmpty() || ((PlaybackInfo) msg.playbackInfo).currentPeriodId.isAd()) {
                                discontinuityPositionUs = ((PlaybackInfo) msg.playbackInfo).requestedContentPositionUs;
                            } else {
                                MediaPeriodId periodId = ((PlaybackInfo) msg.playbackInfo).currentPeriodId;
                                long periodPositionUs = ((PlaybackInfo) msg.playbackInfo).requestedContentPositionUs;
                                Object previousPeriodUid = periodId.periodUid;
                                Period previousPeriod = player.scratchPeriod;
                                // The shared scratchPeriod is filled for the period's uid to read
                                // its positionInWindowUs, which avoids allocating a new Period
                                // each time.
                                timeline.getPeriodByUid(previousPeriodUid, previousPeriod);
                                // Position within the period plus the period's positionInWindowUs, as in 2,000,000 +
                                // 500,000 = 2,500,000 us.
                                discontinuityPositionUs =
                                    periodPositionUs + previousPeriod.positionInWindowUs;
                            }
                        }
                    }
                    // pendingDiscontinuity is cleared before updatePlaybackInfo(...) so the next batch starts with no pending
                    // discontinuity.
                    player.pendingDiscontinuity = false;
                    // The accumulated play-when-ready reason and discontinuity reason are passed,
                    // and either may come from an earlier message in the batch.
                    player.updatePlaybackInfo((PlaybackInfo) msg.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity,
                        player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                }
            }
            // Kind 13: delivers the player message on the current thread; owner is not read.
            case 13 -> {
                PlayerMessage message = (PlayerMessage) payload;
                try {
                    // Declares the checked exception for the catch below.
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    playback.ExoPlayerInternal.deliverMessage(message);
                } catch (ExoPlaybackException e) {
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // Kind 14: records the release of the audio decoder named by label with the analytics
            // collector, at the reading media period's event time.
            case 14 -> {
                final AudioEventDispatcher holder = (AudioEventDispatcher) owner;
                final String label = (String) payload;
                final playback.ComponentListener subscription = (playback.ComponentListener) holder.listener;
                final analytics.AnalyticsCollector stats = (analytics.AnalyticsCollector) subscription.playerImpl.analyticsCollector;
                final AnalyticsListener.EventTime absoluteTime = stats.generateReadingMediaPeriodEventTime();
                stats.sendEvent(absoluteTime, 1012, new analytics.DecoderReleasedEvent(absoluteTime, label, 1));
            }
            case 15 -> {
                releaseAudioTrack();
            }
            // Kind 16: acquires a DRM session for format on behalf of the reference, on the
            // manager's playback looper.
            case 16 -> {
                drm.PreacquiredSessionReference reference = (drm.PreacquiredSessionReference) owner;
                Format format = (Format) payload;
                drm.DefaultDrmSessionManager manager = reference.sessionManager;
                // Nothing is acquired when the manager's prepareCallsCount is 0 or the reference is already released.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to manager.P only after its session has been stored.
                    manager.P.add(reference);
                }
            }
            // Kind 17: installs the seek map found for a progressive media period and reports the
            // resulting duration and seekability.
            case 17 -> {
                progressive.ProgressiveMediaPeriod mediaPeriod = (progressive.ProgressiveMediaPeriod) owner;
                SeekMap seekMap = (SeekMap) payload;
                // When icyHeaders is set, the seek map from the payload is replaced by the fixed SeekMap.Unseekable with
                // no duration; durationUs still takes the payload's duration.
                mediaPeriod.currentSeekMap = mediaPeriod.icyHeaders == null ? seekMap : new SeekMap.Unseekable(C.TIME_UNSET);
                mediaPeriod.durationUs = seekMap.getDurationUs();
                // Example: with isLengthKnown false and a duration of C.TIME_UNSET the period is
                // live, while a duration of 10,000,000 us makes it not live.
                boolean unknownDuration = !mediaPeriod.isLengthKnown && seekMap.getDurationUs() == C.TIME_UNSET;
                mediaPeriod.isLive = unknownDuration;
                // 7 when the duration is unknown and isLengthKnown is not set, otherwise 1.
                mediaPeriod.dataType = unknownDuration ? C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE : C.DATA_TYPE_MEDIA;
                // The listener gets isSeekable() of the payload map, not of currentSeekMap.
                mediaPeriod.sourceInfoListener.onSourceInfoRefreshed(mediaPeriod.durationUs, seekMap.isSeekable(), mediaPeriod.isLive);
                // maybeFinishPrepare() is skipped once isReleased is set.
                if (!mediaPeriod.isReleased) {
                    mediaPeriod.maybeFinishPrepare();
                }
            }
            // Kind 19: gives one listener the observer's network type as read when this runs, not
            // as it was when the runnable was posted.
            case 19 -> {
                NetworkTypeObserver source = (NetworkTypeObserver) owner;
                ((NetworkTypeObserver.Listener) payload).onNetworkTypeChanged(source.getNetworkType());
            }
            // Kind 20: the video counterpart of kind 14, with its own event id and a last argument
            // of 0 instead of 1.
            case 20 -> {
                final video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) owner;
                final String label = (String) payload;
                final VideoRendererEventListener listener = (VideoRendererEventListener) dispatcher.eventListener;
                final analytics.AnalyticsCollector stats = (analytics.AnalyticsCollector) ((playback.ComponentListener) listener).playerImpl.analyticsCollector;
                final AnalyticsListener.EventTime absoluteTime = stats.generateReadingMediaPeriodEventTime();
                stats.sendEvent(absoluteTime, 1019, new analytics.DecoderReleasedEvent(absoluteTime, label, 0));
            }
            // Kind 21: forwards a video size change to the player's listener set.
            case 21 -> {
                final video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) owner;
                final VideoSize videoSize = (VideoSize) payload;
                final VideoRendererEventListener listener = (VideoRendererEventListener) dispatcher.eventListener;
                final playback.ExoPlayerImpl player = ((playback.ComponentListener) listener).playerImpl;
                playback.PlayerListenerEvent event = new playback.PlayerListenerEvent(19, videoSize);
                player.listeners.sendEvent(25, event);
            }
            // Kind 22: reports a video codec error to the analytics collector, timed the same way
            // as kind 20.
            case 22 -> {
                final video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) owner;
                final Exception error = (Exception) payload;
                final VideoRendererEventListener listener = (VideoRendererEventListener) dispatcher.eventListener;
                final analytics.AnalyticsCollector stats = (analytics.AnalyticsCollector) ((playback.ComponentListener) listener).playerImpl.analyticsCollector;
                final AnalyticsListener.EventTime absoluteTime = stats.generateReadingMediaPeriodEventTime();
                stats.sendEvent(absoluteTime, 1030, new analytics.CodecErrorEvent(absoluteTime, error, 0));
            }
            // Kinds 23, 24 and 27 go through a nested switch on the same kind; 23 and 24 use the
            // helper methods.
            case 23, 24, 27 -> {
                switch (kind) {
                    case 23 -> provideOnce();
                    case 24 -> addToSet();
                    case 27 -> {
                        java.util.concurrent.Callable<?> callable =
                            (java.util.concurrent.Callable<?>) owner;
                        firebase.Completer completer = (firebase.Completer) payload;
                        try {
                            // Any Exception from call(), checked or not, completes the future
                            // exceptionally instead of leaving run(); an Error is not caught.
                            Object result = callable.call();
                            completer.scheduledFuture.set(result);
                        } catch (Exception e) {
                            completer.scheduledFuture.setException(e);
                        }
                    }
                }
            }
            // Kind 26: sets up the current thread from the factory's settings and then runs the
            // task on it.
            case 26 -> {
                firebase.CustomThreadFactory executor = (firebase.CustomThreadFactory) owner;
                Runnable task = (Runnable) payload;
                // Priority and policy are set on the running thread before the task; the policy, if null,
                // leaves the current one in place.
                android.os.Process.setThreadPriority(executor.priority);
                StrictMode.ThreadPolicy policy = executor.threadPolicy;
                if (policy != null)
                    StrictMode.setThreadPolicy(policy);
                // Nothing here restores the earlier priority or policy after the task returns.
                task.run();
            }
            // Kind 28: asks the uploader to send queued reports at the highest priority, then
            // releases the latch.
            case 28 -> {
                final crashlytics.ReportQueue sender = (crashlytics.ReportQueue) owner;
                java.util.concurrent.CountDownLatch latch =
                    (java.util.concurrent.CountDownLatch) payload;
                try {
                    transportruntime.TransportImpl transport = sender.reportTransport;
                    if (transport instanceof transportruntime.TransportImpl) {
                        TransportContext transportContext = transport.transportContext.withPriority(Priority.HIGHEST);
                        transportruntime.TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
                    } else {
                        String tag = transportruntime.Logging.getTag("ForcedSender");
                        // The warning is written only when the tag is loggable at level 5, which
                        // is Log.WARN.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (android.database.SQLException ignored) {
                    // Ignored so that the latch is always released.
                }
                // Reached after normal completion or a caught SQLException; any other exception
                // leaves run() before the latch is counted down.
                latch.countDown();
            }
            // Every other kind, including unlisted values such as 18 and 25, swaps the renderer's
            // filter for the payload.
            default -> {
                gpuimage.RendererState view = (gpuimage.RendererState) owner;
                GPUImageFilter overlay = (GPUImageFilter) payload;
                GPUImageFilter previous = view.filter;
                // The new filter is stored in the renderer before the old one is destroyed.
                view.filter = overlay;
                // Setting the same overlay again does nothing; the old one gets destroy() before the new
                // one gets ifNeedInit().
                if (previous != overlay) {
                    if (previous != null) {
                        previous.destroy();
                    }
                    // overlay is dereferenced here, so payload must be non-null whenever it
                    // differs from the current filter.
                    overlay.ifNeedInit();
                    // The new filter is given the renderer's size L by M before the image scaling
                    // is adjusted.
                    overlay.onOutputSizeChanged(view.L, view.M);
                    view.adjustImageScaling();
                }
            }
        }
    }
}
