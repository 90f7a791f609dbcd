/*
 * Keeps eight loosely typed fields that each constructor fills with a different set of objects,
 * and each method reads them under one constructor's layout. create wires an executor to two
 * signal tasks. buildBaseParams and buildSessionParams reach such a created instance through store
 * and turn its signals, counters and timings into a parameter map. createMediaSourceFactory caches
 * a media source factory per content type. notifyCallbacks settles pending permission requests,
 * and buildMediaItem assembles a MediaItem. Every method expects the fields to hold the types its
 * casts name.
 */
package app.media.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import datepicker.CalendarItemStyle;
import androidx.fragment.app.FragmentActivity;

import com.eightbitlab.teo.R;
import com.github.florent37.runtimepermission.kotlin.PermissionException;
import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.AppInfo;
import com.google.android.gms.internal.ads.ConfigurationBuilder;
import com.google.android.gms.internal.ads.DoubleCheck;
import com.google.android.gms.internal.ads.ImmutableLists;
import com.google.android.gms.internal.ads.SignalCounters;
import com.google.android.gms.internal.ads.ei0;
import com.google.android.gms.internal.ads.el0;
import com.google.android.gms.internal.ads.InstanceFactory;
import com.google.android.gms.internal.ads.SignalTask;
import com.google.android.gms.internal.ads.DrmConfigurationBuilder;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.RequestMetadata;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.SignalMessage;
import com.google.android.gms.internal.ads.SignalSource;
import com.google.android.gms.internal.ads.SignalFailureListener;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.LocalConfiguration;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.ClippingProperties;
import com.google.android.gms.internal.ads.MediaItem;
import com.google.android.gms.internal.ads.DiagnosticLogger;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.ads.LiveConfiguration;
import com.google.android.gms.internal.ads.MediaMetadata;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.TimingRecord;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;

import registry.SourceRegistry;

import com.google.android.gms.tasks.Task;

import app.internal.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import color.ColorHelper;

import provider.MediaSourceProvider;

import factory.SourceFactory;

import factory.ReflectiveSourceFactory;

import parcel.RuntimeConfig;

import app.uri.UriUtils;

import com.github.florent37.runtimepermission.PermissionResult;

import source.LazyMediaSourceFactory;
import source.MediaSourceFactory;

import kotlin.ResultKt;

import gates.Gates;

import permission.PendingTask;

import request.Request;

import styles.Styleables;

public final class AdRequestManager {
    /**
     * keys and state are final, so every constructor assigns them exactly once; the other six may
     * be reassigned later, as create does with primary and secondary.
     */
    public final Object keys;
    public final Object state;
    public Object source;
    public Object extras;
    public Object primary;
    public Object secondary;
    public Object owner;
    public Object store;

    /**
     * These are the defaults buildMediaItem reads: store and owner stay null, so an unchanged
     * instance yields a MediaItem with no local configuration and an empty id.
     */
    public AdRequestManager() {
        this.keys = new ConfigurationBuilder(10);
        this.state = new DrmConfigurationBuilder();
        this.source = Collections.emptyList();
        this.extras = ImmutableLists.EMPTY;
        this.primary = new ConfigurationBuilder(25);
        this.secondary = RequestMetadata.a;
    }

    public AdRequestManager(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style and reads the
        // materialCalendar attributes from it; each getResourceId returns 0 when its index is not
        // defined.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), Styleables.materialCalendar);
        this.owner = CalendarItemStyle.b(context, array.getResourceId(4, 0));
        this.primary = CalendarItemStyle.b(context, array.getResourceId(2, 0));
        this.store = CalendarItemStyle.b(context, array.getResourceId(3, 0));
        this.keys = CalendarItemStyle.b(context, array.getResourceId(5, 0));
        ColorStateList colors = ColorHelper.getColorStateList(context, array, 7);
        this.state = CalendarItemStyle.b(context, array.getResourceId(9, 0));
        this.source = CalendarItemStyle.b(context, array.getResourceId(8, 0));
        this.extras = CalendarItemStyle.b(context, array.getResourceId(10, 0));
        // secondary becomes a Paint whose color is the default color of the index 7
        // ColorStateList, that is, its color for no particular state.
        Paint paint = new Paint();
        this.secondary = paint;
        paint.setColor(colors.getDefaultColor());
        // The TypedArray is recycled only after every index has been read, because a recycled
        // TypedArray must not be read again.
        array.recycle();
    }

    /**
     * Plain holder filled by create: the context goes to owner, the executor to store and the last
     * four arguments to keys, state, source and extras, while primary and secondary stay null
     * until create sets them.
     */
    public AdRequestManager(Context context, ExecutorService executorService, final bq0 configFlags, final AppInfo appInfo, final gq0 timerFactory, final hq0 clockProvider) {
        this.owner = context;
        this.store = executorService;
        this.keys = configFlags;
        this.state = appInfo;
        this.source = timerFactory;
        this.extras = clockProvider;
    }

    public AdRequestManager(LinearLayout layout, TextView title, TextView subtitle, TextView description, MaterialButton primaryButton, TextView footer, TextView note, MaterialButton secondaryButton) {
        this.owner = layout;
        this.store = title;
        this.keys = subtitle;
        this.state = description;
        this.primary = primaryButton;
        this.source = footer;
        this.extras = note;
        this.secondary = secondaryButton;
    }

    /**
     * Builds providers on top of root, with store pointing back at this instance; each provider is
     * built after those it takes, so source and extras come before primary, and primary before
     * secondary.
     */
    public AdRequestManager(final vu root, final Context context, final String defaultUserAgent) {
        this.store = this;
        this.owner = root;
        this.keys = InstanceFactory.a(context);
        this.state = InstanceFactory.a(defaultUserAgent);

        this.source = new el0((Provider) this.keys, ((vu) this.owner).h0,
                ((vu) this.owner).i0);
        this.extras = DoubleCheck.b(new ei0(((vu) this.owner).h0, 7));
        this.primary = DoubleCheck.b(new iw((Provider) this.keys, ((vu) this.owner).h, ((vu) this.owner).z,
                (Provider) this.source, (Provider) this.extras,
                Gates.DEFAULT, ((vu) this.owner).e, 8));
        this.secondary = DoubleCheck.b(new iw(((vu) this.owner).z, (Provider) this.keys, (Provider) this.state,
                (Provider) this.primary, (Provider) this.extras,
                ((vu) this.owner).e, ((vu) this.owner).E, 9));
    }

    /**
     * Layout for createMediaSourceFactory: store becomes the per-type factory cache and keys the
     * set of types that produced a factory.
     */
    public AdRequestManager(final SourceRegistry sourceRegistry) {
        this.owner = sourceRegistry;
        this.store = new HashMap();
        this.keys = new HashSet();
        this.state = new HashMap();
    }

    /**
     * Assigns the eight values as given, with no casts, so a type mismatch shows up only when a
     * method later casts that field.
     */
    public AdRequestManager(final Object owner, final Object store, final Object keys, final Object state, final Object source, final Object extras, final Object primary, final Object secondary) {
        this.owner = owner;
        this.store = store;
        this.keys = keys;
        this.state = state;
        this.source = source;
        this.extras = extras;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same assignment pattern as the eight-argument form, but secondary is left null.
     */
    public AdRequestManager(rc0 component, g01 firstDependency, g01 secondDependency, g01 thirdDependency, kj registry, g01 fourthDependency, g01 fifthDependency) {
        this.owner = component;
        this.store = firstDependency;
        this.keys = secondDependency;
        this.state = thirdDependency;
        this.source = registry;
        this.extras = fourthDependency;
        this.primary = fifthDependency;
    }

    /**
     * Layout for notifyCallbacks: six empty lists, of which keys holds the PendingTask entries
     * that notifyCallbacks resumes.
     */
    public AdRequestManager(final FragmentActivity fragment) {
        this.store = new ArrayList();
        this.keys = new ArrayList();
        this.state = new ArrayList();
        this.source = new ArrayList();
        this.extras = new ArrayList();
        this.primary = new ArrayList();
        this.secondary = new Callback(14, this);
        // The fragment is held weakly, so this manager does not stop it from being garbage
        // collected; a null fragment is wrapped too, so owner itself is never null.
        if (fragment != null) {
            this.owner = new WeakReference<>(fragment);
        } else {
            this.owner = new WeakReference<>(null);
        }
    }

    /**
     * Builds the six-argument instance with fresh gq0 and hq0 values, then starts its signal tasks
     * on the given executor; the manager returns at once, while those tasks may still be running.
     */
    public static AdRequestManager create(final Context context,
                                           final ExecutorService executorService,
                                           final bq0 configFlags,
                                           final AppInfo appInfo) {
        final AdRequestManager adRequestManager = new AdRequestManager(context,
                executorService, configFlags, appInfo,
                new gq0(), new hq0());

        // When appInfo.b is true, the primary signal is computed on the executor by the SignalTask
        // built with 0. Otherwise primary is an already completed Task holding source's b()
        // result, so its isSuccessful() is true straight away.
        if (appInfo.b) {
            final Task primaryTask =
                    Tasks.call((Executor) adRequestManager.store,
                            new SignalTask(adRequestManager, 0));
            primaryTask.addOnFailureListener((Executor) adRequestManager.store,
                    new SignalFailureListener(23, adRequestManager));
            adRequestManager.primary = primaryTask;
        } else {
            adRequestManager.primary = Tasks.forResult(((SignalSource) adRequestManager.source).b());
        }

        // The secondary signal is always computed asynchronously, by the SignalTask built with 1,
        // whatever appInfo.b holds, and its failures go to the same kind of listener.
        final Task secondaryTask =
                Tasks.call((Executor) adRequestManager.store,
                        new SignalTask(adRequestManager, 1));
        secondaryTask.addOnFailureListener((Executor) adRequestManager.store,
                new SignalFailureListener(23, adRequestManager));
        adRequestManager.secondary = secondaryTask;
        return adRequestManager;
    }

    /**
     * Sends a diagnostic ping whose bundle carries no_ads_fallback under action and the caller's
     * label under flow, using the logger and app name from the RuntimeConfig singleton.
     */
    public static void reportNoAdsFallback(Context context, String callPoint) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", callPoint);
        final RuntimeConfig runtimeConfig = RuntimeConfig.instance;
        DiagnosticLogger logger = runtimeConfig.logger;
        String name = runtimeConfig.info.name;
        // getClass() throws NullPointerException here if logger is null, before DiagnosticLogger.sendPing runs.
        logger.getClass();
        DiagnosticLogger.sendPing(context, name, bundle, new m7_2(6, logger));
    }

    /**
     * A type asked for before is answered from the cache, even when the cached value is null;
     * containsKey is needed because get alone cannot tell a cached null from a missing entry.
     */
    public final SourceFactory createMediaSourceFactory(final int contentType) {
        if (((Map) this.store).containsKey(contentType)) {
            return (SourceFactory) ((Map) this.store).get(contentType);
        }
        SourceFactory mediaSource = null;
        final MediaSourceProvider mediaSourceProvider = (MediaSourceProvider) this.source;
        mediaSourceProvider.getClass();
        // Types 0, 1 and 2 load the DASH, SmoothStreaming and HLS factory classes by name and wrap
        // them with ids 0, 1 and 2. Type 3 loads the RTSP factory into a ReflectiveSourceFactory.
        // Type 4 wraps this manager with id 3 and looks up no class. Any other value leaves the
        // result null.
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    if (contentType != 3) {
                        if (contentType == 4) {
                            mediaSource = new LazyMediaSourceFactory(this, mediaSourceProvider, 3);
                        }
                    } else {
                        try {
                            final Class asSubclass = Class.forName("com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory").asSubclass(MediaSourceFactory.class);
                            mediaSource = new ReflectiveSourceFactory(1, asSubclass);
                        } catch (ClassNotFoundException e) {
                            // Factory class not on the classpath; leave unsupported.
                        }
                    }
                } else {
                    try {
                        mediaSource = new LazyMediaSourceFactory(Class.forName("com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory").asSubclass(MediaSourceFactory.class), mediaSourceProvider, 2);
                    } catch (ClassNotFoundException e) {
                        // Factory class not on the classpath; leave unsupported.
                    }
                }
            } else {
                try {
                    mediaSource = new LazyMediaSourceFactory(Class.forName("com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSourceFactory.class), mediaSourceProvider, 1);
                } catch (ClassNotFoundException e) {
                    // Factory class not on the classpath; leave unsupported.
                }
            }
        } else {
            try {
                mediaSource = new LazyMediaSourceFactory(Class.forName("com.google.android.exoplayer2.source.dash.DashMediaSource$Factory").asSubclass(MediaSourceFactory.class), mediaSourceProvider, 0);
            } catch (ClassNotFoundException e) {
                // Factory class not on the classpath; leave unsupported.
            }
        }
        ((Map) this.store).put(contentType, mediaSource);
        // The result has just been cached, null included, so a missing class or an unknown type
        // such as 7 is tried only once and later calls get null from the cache; only a non-null
        // factory adds its type to keys.
        if (mediaSource != null) {
            ((Set) this.keys).add(contentType);
        }
        return mediaSource;
    }

    /**
     * Builds a PermissionResult from the three lists and uses its denied and deniedForever lists
     * to decide how each pending request is settled.
     */
    public final void notifyCallbacks(final List permissions, final ArrayList firstGroup, final ArrayList secondGroup) {
        final PermissionResult permissionResult = new PermissionResult(this, permissions, firstGroup, secondGroup);
        if (((List) permissionResult.denied).isEmpty() && ((List) permissionResult.deniedForever).isEmpty()) {
            final Iterator acceptedIterator = ((List) this.state).iterator();
            if (acceptedIterator.hasNext()) {
                UriUtils.requireType(acceptedIterator.next());
                throw null;
            }
            final Iterator responseIterator = ((List) this.primary).iterator();
            if (responseIterator.hasNext()) {
                UriUtils.requireType(responseIterator.next());
                throw null;
            }
        }
        if (!((List) permissionResult.deniedForever).isEmpty()) {
            final Iterator deniedForeverIterator = ((List) this.extras).iterator();
            if (deniedForeverIterator.hasNext()) {
                UriUtils.requireType(deniedForeverIterator.next());
                throw null;
            }
        }
        if (!((List) permissionResult.denied).isEmpty()) {
            final Iterator deniedIterator = ((List) this.source).iterator();
            if (deniedIterator.hasNext()) {
                UriUtils.requireType(deniedIterator.next());
                throw null;
            }
        }
        if (!((List) permissionResult.denied).isEmpty() || !((List) permissionResult.deniedForever).isEmpty()) {
            final Iterator responseIterator = ((List) this.primary).iterator();
            if (responseIterator.hasNext()) {
                UriUtils.requireType(responseIterator.next());
                throw null;
            }
        }
        // Each request is marked done before its callback resumes, so a task settled by an earlier
        // call is skipped and no callback is resumed twice.
        for (final PendingTask pendingTask : (List<PendingTask>) this.keys) {
            Request permissionRequest = pendingTask.request;
            if (!permissionRequest.done) {
                permissionRequest.done = true;
                // Success needs both denied lists to be empty; a single entry in either one makes
                // the callback resume with a failure wrapping PermissionException.
                if (((List) permissionResult.denied).isEmpty() && ((List) permissionResult.deniedForever).isEmpty()) {
                    pendingTask.callback.resume(permissionResult);
                } else {
                    pendingTask.callback.resume(ResultKt.createFailure(new PermissionException(permissionResult)));
                }
            }
        }
    }

    /**
     * Builds a MediaItem from the fields, with default clipping, an empty live configuration and
     * empty metadata.
     */
    public final MediaItem buildMediaItem() {
        final Object uri = this.store;

        LocalConfiguration localConfiguration;
        // A local configuration is built only when store holds a Uri.
        if (uri != null) {
            localConfiguration = new LocalConfiguration((Uri) uri, (List) this.source, (ImmutableList) this.extras);
        } else {
            localConfiguration = null;
        }
        String value = (String) this.owner;
        // A null owner becomes an empty id rather than a null one.
        if (value == null) value = "";
        return new MediaItem(value, new ClippingProperties(0), localConfiguration, new LiveConfiguration(), MediaMetadata.EMPTY, (RequestMetadata) this.secondary);
    }

    /**
     * Reads a manager built by create through store: its secondary Task supplies the signal, and
     * its extras SignalSource supplies the value used otherwise. owner is read as the AppInfo,
     * state as a q7_2 and primary as optional counters.
     */
    public final HashMap buildBaseParams() {
        final HashMap hashMap = new HashMap();

        final Task signalTask = (Task) ((AdRequestManager) this.store).secondary;
        // The default state is computed even when the signalTask supplies one.
        final SignalMessage defaultState = ((SignalSource) ((AdRequestManager) this.store).extras).b();
        final AppInfo appInfo = (AppInfo) this.owner;
        SignalMessage sessionState = defaultState;
        // isSuccessful() is false both for a failed task and for one that has not finished, so a
        // call made before the task ends never blocks and uses defaultState instead.
        if (signalTask.isSuccessful()) {
            sessionState = (SignalMessage) signalTask.getResult();
        }
        hashMap.put("v", appInfo.a);
        hashMap.put("gms", appInfo.c);
        hashMap.put("int", sessionState.u0());
        hashMap.put("up", ((q7_2) this.state).a);
        // t holds a new Throwable, which records the stack at this call, not an error that
        // occurred.
        hashMap.put("t", new Throwable());
        final SignalCounters stats = (SignalCounters) this.primary;
        // The eight counter keys are written only when primary is set; with a null primary the map
        // carries just v, gms, int, up and t.
        if (stats != null) {
            hashMap.put("tcq", stats.b);
            hashMap.put("tpq", ((SignalCounters) this.primary).c);
            hashMap.put("tcv", ((SignalCounters) this.primary).d);
            hashMap.put("tpv", ((SignalCounters) this.primary).e);
            hashMap.put("tchv", ((SignalCounters) this.primary).f);
            hashMap.put("tphv", ((SignalCounters) this.primary).g);
            hashMap.put("tcc", ((SignalCounters) this.primary).h);
            hashMap.put("tpc", ((SignalCounters) this.primary).i);
        }
        return hashMap;
    }

    /**
     * Adds the primary signal to the base map, taken from store's primary Task when it has
     * succeeded and from store's source SignalSource otherwise.
     */
    public final HashMap buildSessionParams() {
        final HashMap baseParams = this.buildBaseParams();

        final Task signalTask = (Task) ((AdRequestManager) this.store).primary;
        final SignalMessage defaultState = ((SignalSource) ((AdRequestManager) this.store).source).b();
        SignalMessage value;
        if (signalTask.isSuccessful()) {
            value = (SignalMessage) signalTask.getResult();
        } else {
            value = defaultState;
        }
        baseParams.put("gai", ((AppInfo) this.owner).b);
        baseParams.put("did", value.t0());
        // dst is h0() shifted down by one, so an h0() of 3 is sent as 2.
        baseParams.put("dst", value.h0() - 1);
        baseParams.put("doo", value.e0());

        final m7_2 networkInfo = (m7_2) this.source;
        // nt is added only when source holds a value.
        if (networkInfo != null) {
            baseParams.put("nt", networkInfo.networkType());
        }
        final TimingRecord session = (TimingRecord) this.extras;
        // vs is b minus a when d is set (for example 1500 minus 1200 gives 300) and -1 when d is
        // false.
        if (session != null) {
            long elapsed;
            if (session.d) {
                elapsed = session.b - session.a;
            } else {
                elapsed = -1L;
            }
            baseParams.put("vs", elapsed);
            final TimingRecord session2 = (TimingRecord) this.extras;
            // vf sends c and then resets it to -1, so a second call made before c is set again
            // sends -1; the result therefore depends on how often this method has run.
            final long lastValue = session2.c;
            session2.c = -1L;
            baseParams.put("vf", lastValue);
        }
        return baseParams;
    }
}
