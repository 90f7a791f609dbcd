/*
 * Runs one of many unrelated deferred actions from a single Runnable type. run() switches on kind
 * and casts owner to whatever type that case works on. Most cases forward to one method on the
 * owner. The larger cases refresh a table-invalidation tracker, record the app moving to the
 * background, expire a stored app set ID, drive auto-scrolling one animation frame at a time, and
 * compose a video and report the outcome to its save request. Nothing is stored here besides kind
 * and owner, so each run depends only on the owner's current state; case 5 reposts this same
 * instance to keep its frame loop going.
 */
package androidx.activity;

import activity.ComponentActivity;

import adsupport.AdBackgroundTask;
import adsupport.AdLog;
import adsupport.ThreadBoundTask;

import ads.AdListenerProxy;
import ads.FailedLoadNotifier;
import ads.NullAdLoader;

import adview.AdViewUpdater;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.Worker;

import appcompat.DropDownListView;

import appset.AppSetIdStore;

import arch.MapEntryIterator;

import billingapi.BillingResponse;
import billingapi.BillingLogger;
import billingapi.BillingResponses;
import billingapi.ResponseHandler;

import builders.IdSetBuilder;

import collect.EmptyTableSet;

import com.daasuu.gpuv.composer.CancellationException;
import com.google.android.gms.internal.ads.AdLoadCallback;
import com.google.android.gms.internal.measurement.MeasurementFlags;

import composer.ComposerEngine;
import composer.VideoComposer;


import drag.DragHelper;

import enums.IntEnums;


import fragments.Controller;
import fragments.Host;
import fragments.Presenter;

import graphics.AnimatingDrawable;

import helpers.EnumHelpers;

import kotlin.io.CloseableKt;

import launch.BuildSet;

import lifecycle.LiveData;

import loader.ReleasableLoader;

import measurement.AppService;
import measurement.FeatureFlags;
import measurement.Logger;
import measurement.Registration;
import measurement.SchedulerTask;
import measurement.ScreenState;
import measurement.ServiceHolder;
import measurement.Settings;
import measurement.Task;
import measurement.TriggerRegistrar;

import media.MediaItem;
import media.MediaItemGroup;
import media.Scheduler;


import room.RoomInvalidationTracker;
import room.TableObserverWrapper;


import scroll.ListScrolling;
import scroll.ListAutoScroller;
import scroll.ScrollerState;

import session.SessionHandle;

import shared.LoaderHolder;

import sqlite.SimpleSqliteQuery;
import sqlite.SqliteDatabase;
import sqlite.SqliteStatementHelper;

import tasks.TaskCallback;
import tasks.TaskCallbackHolder;


import app.tutorial.TutorialView;

import ui.ToolbarActionBar;
import ui.CallbackDispatcher;

import transportruntime.TransportLogging;

import app.video.save.ErrorJob;
import app.video.save.UriCallbackJob;
import video.VideoSaveRequest;
import app.video.save.VideoSaveViewModel;


import views.ViewPosting;
import views.ViewSupport;

import work.NullCheck;
import work.WorkResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * One Runnable whose action is chosen by kind. owner is cast to the type that action expects, so a
 * mismatched pair fails with ClassCastException when run.
 */
public final class TargetTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    // The object the selected action works on.
    public final Object owner;

    /**
     * Both fields are final, so an instance performs the same action on every run. This is what
     * lets case 5 post the same object again frame after frame.
     */
    public TargetTaskRunnable(final int type, final Object target) {
        this.kind = type;
        this.owner = target;
    }

    /**
     * Always selects type 26, the app set ID expiry check.
     */
    public TargetTaskRunnable(final AppSetIdStore target) {
        this.kind = 26;
        this.owner = target;
    }

    /**
     * Re-checks the modification log and notifies observers. The close lock's read lock is held
     * for the whole check, so the database can't be closed underneath it. The lock is released in
     * the finally block before any observer is called. Observers are therefore never notified
     * while the close lock is held.
     */
    private void refreshInvalidation() {
        final Lock lock = ((RoomInvalidationTracker) this.owner).database.closeLock.readLock();
        lock.lock();
        // set is assigned on every way out of the labeled block that reaches the notification
        // code: the successful check and the two catches.
        Set set;
        collect: {
            try {
                // The check runs only when the tracker is initialized, a refresh is pending, and
                // no transaction is already open. compareAndSet lets exactly one run consume a
                // pending refresh. If a transaction is open, the pending flag has already been
                // cleared when this returns.
                if (((RoomInvalidationTracker) this.owner).ensureInitialized() && ((RoomInvalidationTracker) this.owner).pending.compareAndSet(true, false) && !((RoomInvalidationTracker) this.owner).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                    final SqliteDatabase database = ((RoomInvalidationTracker) this.owner).database.getOpenHelper().getWritableDatabase();
                    // The log is read and its flags are reset inside one transaction. If
                    // checkUpdatedTables() throws, setTransactionSuccessful() is skipped and
                    // endTransaction() in the finally rolls both steps back, so the invalidated
                    // rows stay flagged.
                    database.beginTransaction();
                    try {
                        set = this.checkUpdatedTables();
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.endTransaction();
                    }
                    // The labeled break skips the plain return below and goes on to notification,
                    // after the finally has released the read lock.
                    break collect;
                }
            }
            catch (IllegalStateException ex) {
                // A closed or failing database is only logged. The empty set that follows means no
                // observer is notified.
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                set = EmptyTableSet.INSTANCE;
                break collect;
            }
            catch (SQLiteException ex2) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex2);
                set = EmptyTableSet.INSTANCE;
                break collect;
            }
            finally {
                lock.unlock();
            }
            // Reached when any of the three conditions fails. No observer is notified in that
            // case.
            return;
        }
        // Observers are iterated under their own lock so the map can't change mid-notification. An
        // empty set notifies nobody.
        if (!((Collection) set).isEmpty()) {
            final RoomInvalidationTracker tracker = (RoomInvalidationTracker) this.owner;
            synchronized (tracker.observers) {
                // observers is walked with a MapEntryIterator, so each element is a map entry
                // whose value is the TableObserverWrapper to notify.
                final Iterator iterator = tracker.observers.iterator();
                while (true) {
                    final MapEntryIterator entries = (MapEntryIterator) iterator;
                    if (!entries.hasNext()) {
                        // The method returns from inside the synchronized block once every entry
                        // has been notified. Leaving the block releases the observers lock.
                        return;
                    }
                    ((TableObserverWrapper) ((Map.Entry) entries.next()).getValue()).notifyInvalidated(set);
                }
            }
        }
    }

    /**
     * Invokes the holder's callback under the holder's lock. A null callback is skipped.
     */
    private final void runHolderCallback() {
        synchronized (((TaskCallbackHolder) this.owner).lock) {
            final TaskCallback callback = (TaskCallback) ((TaskCallbackHolder) this.owner).callback;
            if (callback != null) {
                // call() runs while the lock is held. Any other code that synchronizes on the same
                // lock waits until call() returns, and a callback that blocks holds the lock for
                // the whole time.
                callback.call();
            }
        }
    }

    /**
     * Runs inside refreshInvalidation()'s transaction. It collects column 0 of every log row with
     * invalidated = 1. The prepared update statement runs only when at least one row matched.
     */
    public final IdSetBuilder checkUpdatedTables() {
        final RoomInvalidationTracker tracker = (RoomInvalidationTracker) this.owner;
        final IdSetBuilder ids = new IdSetBuilder();
        // Every column is selected, but only column 0 is read from each row.
        final Cursor cursor = tracker.database.query(new SimpleSqliteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                // Each row's first column becomes one int id. An empty log leaves the builder
                // empty, and the update below is then skipped.
                ids.add(cursor.getInt(0));
            }
        }
        catch (Throwable t) {
            // On failure the cursor is closed through closeFinally with the original throwable.
            // Any failure while closing is attached to it as suppressed instead of replacing it,
            // and the original throwable is then rethrown.
            try {
                throw t;
            }
            finally {
                CloseableKt.closeFinally(cursor, t);
            }
        }
        // On the normal path the loop has finished, so the cursor is closed with no pending
        // throwable.
        CloseableKt.closeFinally(cursor, null);
        // The emptiness of this built set, not of ids, decides whether the update runs. This built
        // set is also what the caller receives.
        final IdSetBuilder invalidated = BuildSet.build(ids);
        if (!invalidated.isEmpty()) {
            // The statement helper must already exist whenever rows matched. Otherwise this throws
            // and the surrounding transaction is not marked successful.
            if (tracker.statementHelper == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            final SqliteStatementHelper statementHelper = ((RoomInvalidationTracker) this.owner).statementHelper;
            if (statementHelper == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // If this throws, refreshInvalidation() never reaches setTransactionSuccessful(), so
            // the rows read above stay flagged after the rollback.
            statementHelper.executeUpdateDelete();
        }
        // An empty set is returned when nothing was flagged, and refreshInvalidation() then
        // notifies no observer.
        return invalidated;
    }

    @Override
    public final void run() {
        final int type = this.kind;
        switch (type) {
            // Any type without its own case, including 11 and anything above 28, falls through to
            // runHolderCallback().
            default: {
                // runHolderCallback() casts owner to TaskCallbackHolder, so every kind without its
                // own case needs an owner of that type.
                this.runHolderCallback();
                return;
            }
            // Registration runs on a new thread only when the settings report the app as eligible.
            // Otherwise only a warning is logged.
            case 28: {
                final TriggerRegistrar registrar = (TriggerRegistrar) this.owner;
                final Settings settings = registrar.settings;
                // settings, logger and registration each pass through their TriggerRegistrar check
                // just before they are first used.
                TriggerRegistrar.checkSettings(settings);
                // With ineligible settings nothing is registered and no thread is started. Only
                // the warning channel of the logger is written.
                if (!settings.isEligible()) {
                    final Logger logger = registrar.logger;
                    TriggerRegistrar.checkLogger(logger);
                    logger.warningLog.log("registerTrigger called but app not eligible");
                }
                else {
                    final Registration registration = registrar.registration;
                    TriggerRegistrar.checkRegistration(registration);
                    // Every eligible run starts its own new thread, so two runs close together
                    // register concurrently rather than one after the other. The 3 is passed to
                    // Task unchanged.
                    final Task task = new Task(registration, 3);
                    new Thread(task).start();
                }
                return;
            }
            // Marks the app as backgrounded both in preferences and on the service. Unless the
            // config is restricted, the current scheduler task is cancelled before rescheduling,
            // so only one remains.
            case 27: {
                final ScreenState screenState = (ScreenState) this.owner;
                final ServiceHolder holder = screenState.holder;
                // The timestamp is read once up front and is used by whichever of the two outputs
                // the feature flag selects below.
                final long timestampMillis = screenState.timestampMillis;
                ((AppService) holder.service).checkThread();
                ((AppService) holder.service).logger().debugLog.log("Application going to the background");
                ((AppService) holder.service).preferences().backgroundFlag.set(true);
                final AppService appService = (AppService) holder.service;
                appService.checkThread();
                // The service's backgrounded field is set right after the stored background flag.
                // Both therefore report the background state before any rescheduling starts.
                appService.backgrounded = true;
                if (!((AppService) holder.service).config().isRestricted()) {
                    final Scheduler scheduler = ((AppService) holder.service).scheduler;
                    // The restricted check reads the service config at this moment. In a
                    // restricted config the existing scheduler task is neither cancelled nor
                    // rescheduled.
                    final long elapsedMillis = screenState.elapsedMillis;
                    ((SchedulerTask) scheduler.task).cancel();
                    ((AppService) holder.service).scheduler.schedule(elapsedMillis, false, false);
                }
                MeasurementFlags.INSTANCE.read();
                // The flag chooses between two outputs: a verbose log of the timestamp, or an
                // "_ab" event.
                if (((AppService) holder.service).config().isEnabled(null, FeatureFlags.LOG_BACKGROUND_TIME)) {
                    // With the flag on, only the verbose log line is written and no "_ab" event is
                    // sent.
                    final Logger logger = ((AppService) holder.service).logger();
                    final Long backgroundedAt = timestampMillis;
                    logger.verboseLog.logValue(backgroundedAt, "Application backgrounded at: timestamp_millis");
                }
                else {
                    // The "_ab" event carries an empty bundle; only timestampMillis and "auto" go
                    // with it.
                    final Bundle bundle = new Bundle();
                    ((AppService) holder.service).events().logEvent(timestampMillis, bundle, "auto", "_ab");
                }
                return;
            }
            // A missing last-used time (-1) means the ID never expires. Otherwise expiry =
            // lastUsed + 33,696,000,000 ms (390 × 86,400,000). For example, a lastUsed of 1,000
            // expires after 33,696,001,000.
            case 26: {
                final AppSetIdStore store = (AppSetIdStore) this.owner;
                final Context context = store.context;
                // Mode 0 is Context.MODE_PRIVATE. The same preferences file is opened again for
                // each removal below.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                long expiry = -1L;
                // The missing-key default and a stored value both use -1 to mean "no time", so a
                // stored -1 also means the ID never expires.
                final long lastUsed = sharedPreferences.getLong("app_set_id_last_used_time", -1L);
                if (lastUsed != -1L) {
                    // The ID expires 390 days after it was last used.
                    expiry = lastUsed + 33696000000L;
                }
                // Each key is removed with its own commit. A failed commit is only logged, and the
                // second removal is still attempted.
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    // Expiry requires the current time to be strictly later than expiry. With
                    // lastUsed 1,000, the keys survive at 33,696,001,000 ms and are cleared from
                    // 33,696,001,001 ms on.
                    final Context storeContext = store.context;
                    // commit() writes synchronously and returns false on failure. That boolean
                    // decides whether the error below is logged.
                    if (!storeContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        // String.valueOf turns a null package name into "null", so the empty
                        // branch is taken only for a name that really is empty.
                        final String packageName = String.valueOf(storeContext.getPackageName());
                        String message;
                        if (packageName.length() != 0) {
                            message = "Failed to clear app set ID generated for App ".concat(packageName);
                        }
                        else {
                            message = new String("Failed to clear app set ID generated for App ");
                        }
                        // A failure is logged at error level under "AppSet" and is not retried
                        // here. A later run of this case tries again as long as the time key is
                        // still present and past expiry.
                        Log.e("AppSet", message);
                    }
                    // This removal runs whether or not the first commit succeeded. The time can
                    // therefore be cleared while the ID stays, or the reverse.
                    if (!storeContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        final String packageName = String.valueOf(storeContext.getPackageName());
                        String message;
                        if (packageName.length() != 0) {
                            message = "Failed to clear app set ID last used time for App ".concat(packageName);
                        }
                        else {
                            message = new String("Failed to clear app set ID last used time for App ");
                        }
                        Log.e("AppSet", message);
                    }
                }
                return;
            }
            case 25: {
                ((AdBackgroundTask) this.owner).execute();
                return;
            }
            case 24: {
                final ThreadBoundTask task = (ThreadBoundTask) this.owner;
                Thread.currentThread();
                // perform() runs on the thread that called run(); nothing here switches threads.
                task.perform();
                return;
            }
            case 23: {
                ((AdViewUpdater) this.owner).update();
                return;
            }
            case 22: {
                // A null target is skipped. A RemoteException is logged, not rethrown.
                final AdLoadCallback callback = (AdLoadCallback) this.owner;
                if (callback != null) {
                    try {
                        callback.onLoadFailed(1);
                    }
                    catch (RemoteException ex) {
                        AdLog.logRemoteError("#007 Could not call remote method.", ex);
                    }
                }
                return;
            }
            // The listener is notified with error code 1 when present. A RemoteException is only
            // logged.
            case 21: {
                // The listener is read from the loader when this case runs, so a listener attached
                // after the runnable was queued is still notified.
                final AdListenerProxy listener = ((NullAdLoader) this.owner).listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    }
                    catch (RemoteException ex) {
                        AdLog.logFailure("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            case 20: {
                // This is the same notification as case 21, except that the listener is reached
                // through the notifier's loader and reported with the same log message.
                final AdListenerProxy listener = ((FailedLoadNotifier) this.owner).loader.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    }
                    catch (RemoteException ex) {
                        AdLog.logFailure("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            // Every item is reset. Its session and format are cleared only when a session existed.
            // The loader is released if present, and the pending field is always cleared.
            case 19: {
                // The loop handles any number of items. An empty array goes straight to the loader
                // release.
                final MediaItemGroup mediaItemGroup = (MediaItemGroup) this.owner;
                final MediaItem[] items = mediaItemGroup.items;
                final int length = items.length;
                for (int index = 0; index < length; ++index) {
                    final MediaItem mediaItem = items[index];
                    mediaItem.reset(true);
                    final SessionHandle session = mediaItem.session;
                    if (session != null) {
                        // Each session is released with the item's own event dispatcher before the
                        // references are nulled. A later run therefore finds no session and only
                        // resets the item.
                        session.release(mediaItem.eventDispatcher);
                        mediaItem.session = null;
                        mediaItem.currentFormat = null;
                    }
                }
                final LoaderHolder loaderHolder = mediaItemGroup.loaderHolder;
                final ReleasableLoader loader = (ReleasableLoader) loaderHolder.loader;
                if (loader != null) {
                    // The loader is released before its field is nulled, so a repeated run finds
                    // null and releases nothing a second time.
                    loader.release();
                    loaderHolder.loader = null;
                }
                loaderHolder.pending = null;
                return;
            }
            // Exceptions from the wrapped runnable are logged and dropped. Errors still propagate.
            case 18: {
                try {
                    ((Runnable) this.owner).run();
                }
                catch (Exception ex) {
                    // Only the log is written. The failure never reaches the thread or executor
                    // that ran this runnable.
                    TransportLogging.logError("Executor", "Background execution failure.", ex);
                }
                return;
            }
            case 17: {
                ((TutorialView) this.owner).refresh();
                return;
            }
            case 16: {
                final Object target = this.owner;
                final VideoComposer composer = (VideoComposer) target;
                // A new engine is created on every run, replacing any earlier one. Its progress
                // callback is a CallbackDispatcher of kind 13 that wraps this runnable.
                composer.engine = new ComposerEngine();
                composer.engine.progressCallback = new CallbackDispatcher(13, this);
                try {
                    // Setup and composition share one try. A failure anywhere, from reading the
                    // rotation and resolution to compose() itself, takes the error path below.
                    composer.engine.source = composer.source;
                    final int rotation = VideoComposer.getVideoRotation(composer, composer.source);
                    final Size inputSize = VideoComposer.getVideoResolution(composer, composer.source);
                    // Missing settings are filled in on the composer itself, so the defaults stay
                    // set for any later run that reuses the same composer.
                    if (composer.filter == null) {
                        composer.filter = new com.daasuu.gpuv.egl.filter.GlFilter();
                    }
                    // A fill mode of 0 is treated as unset and replaced by 1.
                    if (composer.fillMode == 0) {
                        composer.fillMode = 1;
                    }
                    // An output resolution the caller has already set is used as is, whatever the
                    // rotation or fill mode.
                    if (composer.outputResolution == null) {
                        // Fill mode 3 always keeps the input size. Otherwise the rotation in
                        // degrees is matched against the four rotation values, and 1 is used if
                        // none matches.
                        if (composer.fillMode == 3) {
                            composer.outputResolution = inputSize;
                        }
                        else {
                            final int degrees = rotation + 0;
                            final int[] values = IntEnums.values(4);
                            int rotationValue = 1;
                            for (int index = 0; index < values.length; ++index) {
                                if (degrees == EnumHelpers.rotationDegrees(values[index])) {
                                    rotationValue = values[index];
                                    break;
                                }
                            }
                            // Rotation values 2 and 4 swap width and height. For example, a
                            // 1920×1080 input becomes 1080×1920.
                            if (rotationValue != 2 && rotationValue != 4) {
                                composer.outputResolution = inputSize;
                            }
                            else {
                                final int height = inputSize.getHeight();
                                final int width = inputSize.getWidth();
                                composer.outputResolution = new Size(height, width);
                            }
                        }
                    }
                    // Any time scale below 2, including 0 and negatives, is forced to 1.
                    if (composer.timeScale < 2) {
                        composer.timeScale = 1;
                    }
                    final int degrees = rotation + 0;
                    // These debug lines log the values after the defaults were filled in, so they
                    // match what compose() receives. The one difference is that the rotation is
                    // logged in degrees, not as the matched value.
                    Log.d("f", "rotation = " + degrees);
                    final String tag = "f";
                    final StringBuilder sb = new StringBuilder("inputResolution width = ");
                    sb.append(inputSize.getWidth());
                    sb.append(" height = ");
                    sb.append(inputSize.getHeight());
                    Log.d(tag, sb.toString());
                    final StringBuilder sb2 = new StringBuilder("outputResolution width = ");
                    sb2.append(composer.outputResolution.getWidth());
                    sb2.append(" height = ");
                    sb2.append(composer.outputResolution.getHeight());
                    Log.d(tag, sb2.toString());
                    Log.d(tag, "fillMode = " + EnumHelpers.fillModeName(composer.fillMode));
                    final ComposerEngine engine = composer.engine;
                    final java.io.FileDescriptor destination = composer.destination;
                    final Size outputResolution = composer.outputResolution;
                    final com.daasuu.gpuv.egl.filter.GlFilter filter = composer.filter;
                    // The same rotation lookup is repeated here, because the value passed to
                    // compose() must be the matched rotation value, not raw degrees.
                    final int[] rotationValues = IntEnums.values(4);
                    int rotationValue = 1;
                    for (int index = 0; index < rotationValues.length; ++index) {
                        if (degrees == EnumHelpers.rotationDegrees(rotationValues[index])) {
                            rotationValue = rotationValues[index];
                            break;
                        }
                    }
                    // fillMode never reaches compose() as 0, because the default above has already
                    // replaced 0 with 1.
                    final int fillMode = composer.fillMode;
                    // timeScale reaches compose() as 1 or as at least 2. For example, 0, 1 and -3
                    // all arrive as 1, while 4 arrives as 4.
                    final int timeScale = composer.timeScale;
                    // The success handling after the catch runs only if compose() returns without
                    // throwing.
                    engine.compose(destination, outputResolution, filter, rotationValue, inputSize, fillMode, timeScale);
                }
                catch (Exception ex) {
                    // Cancellation is kept out of the crash report. It still closes the
                    // descriptors and launches the error job like any other failure.
                    if (!(ex instanceof CancellationException)) {
                        app.logging.CrashReporter.shared.logError(ex);
                    }
                    // With no listener, a failure is only reported to the crash reporter (unless
                    // it is a cancellation), and no descriptor is closed here.
                    final VideoSaveRequest request = composer.listener;
                    if (request != null) {
                        final ParcelFileDescriptor inputDescriptor = request.inputDescriptor;
                        final VideoSaveViewModel viewModel = request.viewModel;
                        // Both descriptors are closed and onFinished() is called synchronously.
                        // ErrorJob is launched afterwards on the view model's coroutine scope.
                        viewModel.closeDescriptors(inputDescriptor, request.outputDescriptor);
                        // This second report runs for every failure that has a listener,
                        // cancellation included, together with the "videoerror" analytics event.
                        app.logging.CrashReporter.shared.log(ex);
                        app.analytics.AnalyticsTracker.logEvent("videoerror", null);
                        request.onFinished();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ErrorJob(viewModel, ex));
                    }
                    return;
                }
                final VideoSaveRequest request = composer.listener;
                if (request != null) {
                    final ParcelFileDescriptor outputDescriptor = request.outputDescriptor;
                    // The output size is read before the descriptors are closed on the next lines.
                    // Moving it after the close would query a closed descriptor.
                    final Long size = outputDescriptor.getStatSize();
                    request.onSize(size);
                    final VideoSaveViewModel viewModel = request.viewModel;
                    // Both descriptors are closed here, after the size was read, so UriCallbackJob
                    // receives only the Uri and never a descriptor.
                    viewModel.closeDescriptors(request.inputDescriptor, outputDescriptor);
                    final kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    final Uri outputUri = request.outputUri;
                    // The job is launched in the view model's scope, so it is cancelled together
                    // with that scope, for example when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, new UriCallbackJob(viewModel, outputUri));
                }
                return;
            }
            // The connection state and service are cleared before the disconnected result is
            // logged and delivered.
            case 15: {
                final ResponseHandler responseHandler = (ResponseHandler) this.owner;
                responseHandler.client.connectionState = 0;
                responseHandler.client.service = null;
                final BillingLogger logger = responseHandler.client.logger;
                final BillingResponse result = BillingResponses.DISCONNECTED_RESULT;
                logger.log(BillingLogger.entry(24, 6, result));
                // onResult() receives the same shared DISCONNECTED_RESULT instance that was just
                // logged. By then the client has already dropped its service.
                responseHandler.onResult(result);
                return;
            }
            // Any Throwable from doWork, Errors included, takes the second path instead of
            // propagating.
            case 14: {
                final Object target = this.owner;
                try {
                    // A throw from future.set() itself is also caught and routed to
                    // setException().
                    final WorkResult result = ((Worker) target).doWork();
                    ((Worker) target).future.set(result);
                }
                catch (Throwable t) {
                    ((Worker) target).future.setException(t);
                }
                return;
            }
            case 13: {
                // The whole refresh runs synchronously on the thread that called run(). This
                // includes the database transaction and the observer callbacks.
                this.refreshInvalidation();
                return;
            }
            case 12: {
                ((Controller) this.owner).executePending();
                return;
            }
            case 10: {
                final ViewGroup listView = ((Host) this.owner).listView;
                // The list view passes itself as the newly available focusable view.
                listView.focusableViewAvailable(listView);
                return;
            }
            case 9: {
                ((Presenter) this.owner).runPending();
                return;
            }
            case 8: {
                Object pendingValue;
                // The read and the reset happen together under the lock, so a value stored between
                // them can't be lost. It is handed on only after the lock is released.
                synchronized (((LiveData) this.owner).a) {
                    pendingValue = ((LiveData) this.owner).f;
                    ((LiveData) this.owner).f = LiveData.NOT_SET;
                }
                ((LiveData) this.owner).e(pendingValue);
                return;
            }
            case 7: {
                NullCheck.verify(this.owner);
                SystemClock.uptimeMillis();
                throw null;
            }
            case 6: {
                ((DragHelper) this.owner).setDragState(0);
                return;
            }
            case 5: {
                final ListAutoScroller autoScroller = (ListAutoScroller) this.owner;
                // A run with animating false does nothing, so a frame that was already posted when
                // scrolling stopped has no effect.
                if (autoScroller.animating) {
                    // Restarts the ramp. The start time is now, a stop time of -1 means no stop is
                    // pending, and the delta clock starts from now.
                    if (autoScroller.needsReset) {
                        // needsReset is cleared first, so the restart happens only on the first
                        // frame after it was requested.
                        autoScroller.needsReset = false;
                        final ScrollerState state = autoScroller.scroller;
                        final long now = AnimationUtils.currentAnimationTimeMillis();
                        state.startTime = now;
                        state.stopTime = -1L;
                        state.deltaTime = now;
                        state.stopValue = 0.5f;
                    }
                    final ScrollerState state = autoScroller.scroller;
                    // Scrolling stops once a stop time is set and both it and the ramp-down have
                    // passed, or as soon as shouldAnimate() says no.
                    if ((state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        // Nothing is reposted on this path, so this is the last frame unless
                        // animating is set again and the runnable is posted anew.
                        autoScroller.animating = false;
                    }
                    else {
                        // Sends a single ACTION_CANCEL (action 3) to the target view, so its own
                        // touch handling is abandoned while auto-scrolling takes over.
                        if (autoScroller.needsCancel) {
                            // needsCancel is cleared before dispatch, so the cancel is sent once
                            // per request even while scrolling continues over many frames.
                            autoScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            // The event uses the same uptime for down time and event time, with
                            // position 0,0 and no meta state. It is recycled as soon as
                            // onTouchEvent() returns, so the target must not keep a reference to
                            // it.
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.target.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        final long deltaTime = state.deltaTime;
                        // A delta clock of zero means the scroller was never started, so no
                        // elapsed time can be computed.
                        if (deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        // v is read at the same timestamp that closes the elapsed interval, so the
                        // speed factor and the duration refer to the same instant.
                        final float value = state.getValueAt(currentAnimationTimeMillis);
                        final long elapsed = currentAnimationTimeMillis - deltaTime;
                        // Advancing the delta clock every frame makes elapsed the time since the
                        // previous frame, not since the scroller started.
                        state.deltaTime = currentAnimationTimeMillis;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, 16 ms elapsed at v = 0.5 with a target velocity of 2 gives
                        // 16 × 1 × 2 = 32. The cast truncates toward zero.
                        final int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * state.targetVelocity);
                        // A delta truncated to 0 still reposts, so a slow ramp keeps the loop
                        // alive while scrolling nothing. Negative deltas are passed on unchanged.
                        ListScrolling.scrollListBy(autoScroller.listTarget, delta);
                        final View targetView = autoScroller.target;
                        final WeakHashMap viewMap = ViewSupport.viewMap;
                        // Reposts this same runnable, so it runs once per animation frame until
                        // the stop condition above is met.
                        ViewPosting.postOnAnimation(targetView, this);
                    }
                }
                return;
            }
            // Does nothing when the toolbar has no menu view or the menu view has no presenter.
            case 4: {
                ((Toolbar) this.owner).showOverflowMenu();
                return;
            }
            case 3: {
                final DropDownListView dropDownListView = (DropDownListView) this.owner;
                // The hover runnable reference is dropped before drawableStateChanged(), so that
                // call already sees it as null.
                dropDownListView.resolveHoverRunnable = null;
                dropDownListView.drawableStateChanged();
                return;
            }
            case 2: {
                final AnimatingDrawable drawable = (AnimatingDrawable) this.owner;
                // invalidateSelf() follows animate(true) so that the host redraws the drawable.
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            }
            case 1: {
                final ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.owner;
                final Window.Callback callback = toolbarActionBar.windowCallback;
                // ensureMenu() supplies the menu that is cleared and rebuilt below.
                final Menu menu = toolbarActionBar.ensureMenu();
                MenuBuilder menuBuilder;
                // A menu that is not a MenuBuilder is still cleared and rebuilt, only without its
                // item-change updates being paused.
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                }
                else {
                    menuBuilder = null;
                }
                // Item updates are paused only when the menu is a MenuBuilder. The finally block
                // resumes them even if a callback throws.
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    // The menu is emptied before the callbacks run, so they always build it from
                    // nothing.
                    menu.clear();
                    // If either callback returns false, the menu is cleared again so a half-built
                    // menu is never shown.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if (menuBuilder != null) {
                        // Resuming in the finally pairs every stop with a start, even when a
                        // callback throws out of run().
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            // Only the two exceptions with exactly these messages are swallowed. Any other
            // IllegalStateException or NullPointerException is rethrown.
            case 0: {
                try {
                    ComponentActivity.i((ComponentActivity) this.owner);
                }
                catch (IllegalStateException ex) {
                    // TextUtils.equals treats null as equal only to null, so an exception with no
                    // message never matches and is rethrown.
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                }
                catch (NullPointerException ex2) {
                    if (!TextUtils.equals(ex2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex2;
                    }
                }
                return;
            }
        }
    }
}
