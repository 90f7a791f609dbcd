package app.media.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r_2;
import androidx.fragment.app.t_2;

import com.eightbitlab.teo.R;
import com.github.florent37.runtimepermission.kotlin.PermissionException;
import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.db1;
import com.google.android.gms.internal.ads.dv0;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.ei0;
import com.google.android.gms.internal.ads.el0;
import com.google.android.gms.internal.ads.fb1;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.i6_2;
import com.google.android.gms.internal.ads.iq0;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.ju0;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.k_2;

import registry.SourceRegistry;

import tasks.Optional;
import tasks.Task;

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

import adapter.FavoritesAdapter;

import parcel.RuntimeConfig;

import app.uri.UriUtils;

import com.github.florent37.runtimepermission.PermissionResult;

import source.LazyMediaSourceFactory;
import source.MediaSourceFactory;

import util.Preconditions;

import gates.Gates;

import permission.PendingTask;

import request.Request;

import styles.Styleables;

/**
 * Eight untyped slots whose meaning depends on the constructor used. Methods cast slots on the
 * assumption that a particular constructor filled them. createMediaSourceFactory reads store as a
 * Map and keys as a Set. notifyCallbacks reads the lists from the fragment constructor. The param
 * builders read store as another AdRequestManager.
 */
public final class AdRequestManager {
    public final Object keys;
    public final Object state;
    public Object source;
    public Object extras;
    public Object primary;
    public Object secondary;
    public Object owner;
    public Object store;

    /**
     * owner and store stay null with this constructor.
     */
    public AdRequestManager() {
        this.keys = new d_2(10);
        this.state = new fy();
        this.source = Collections.emptyList();
        this.extras = dv0.H;
        this.primary = new d_2(25);
        this.secondary = hi.a;
    }

    public AdRequestManager(Context context) {
        // getResourceId(index, 0) yields 0 when the style does not set that attribute.
        TypedArray array = context.obtainStyledAttributes(m2_2.G(R.attr.materialCalendarStyle, context, k_2.class.getCanonicalName()).data, Styleables.materialCalendar);
        this.owner = r_2.b(context, array.getResourceId(4, 0));
        this.primary = r_2.b(context, array.getResourceId(2, 0));
        this.store = r_2.b(context, array.getResourceId(3, 0));
        this.keys = r_2.b(context, array.getResourceId(5, 0));
        ColorStateList colors = ColorHelper.getColorStateList(context, array, 7);
        this.state = r_2.b(context, array.getResourceId(9, 0));
        this.source = r_2.b(context, array.getResourceId(8, 0));
        this.extras = r_2.b(context, array.getResourceId(10, 0));
        // The paint takes the default colour of the state list at index 7.
        Paint paint = new Paint();
        this.secondary = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycled only after every read, since a recycled TypedArray must not be read again.
        array.recycle();
    }

    /**
     * create() later uses store as the Executor for both tasks, so it must not be null.
     */
    public AdRequestManager(Context context, ExecutorService executorService, final bq0 configFlags, final cq0 appInfo, final gq0 timerFactory, final hq0 clockProvider) {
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
     * store refers to this instance. keys and state are filled first because source, primary and
     * secondary take them. extras is filled before primary, and primary before secondary.
     */
    public AdRequestManager(final vu root, final Context context, final String defaultUserAgent) {
        this.store = this;
        this.owner = root;
        this.keys = fb1.a(context);
        this.state = fb1.a(defaultUserAgent);

        this.source = new el0((kb1) this.keys, ((vu) this.owner).h0,
                ((vu) this.owner).i0);
        this.extras = db1.b(new ei0(((vu) this.owner).h0, 7));
        this.primary = db1.b(new iw((kb1) this.keys, ((vu) this.owner).h, ((vu) this.owner).z,
                (kb1) this.source, (kb1) this.extras,
                Gates.DEFAULT, ((vu) this.owner).e, 8));
        this.secondary = db1.b(new iw(((vu) this.owner).z, (kb1) this.keys, (kb1) this.state,
                (kb1) this.primary, (kb1) this.extras,
                ((vu) this.owner).e, ((vu) this.owner).E, 9));
    }

    public AdRequestManager(final SourceRegistry sourceRegistry) {
        this.owner = sourceRegistry;
        this.store = new HashMap();
        this.keys = new HashSet();
        this.state = new HashMap();
    }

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
     * owner is always a WeakReference, even for a null fragment, so readers can call get() without
     * checking owner itself. The weak reference does not keep the fragment alive.
     */
    public AdRequestManager(final t_2 fragment) {
        this.store = new ArrayList();
        this.keys = new ArrayList();
        this.state = new ArrayList();
        this.source = new ArrayList();
        this.extras = new ArrayList();
        this.primary = new ArrayList();
        this.secondary = new Callback(14, this);
        if (fragment != null) {
            this.owner = new WeakReference<>(fragment);
        } else {
            this.owner = new WeakReference<>(null);
        }
    }

    public static AdRequestManager create(final Context context,
                                           final ExecutorService executorService,
                                           final bq0 configFlags,
                                           final cq0 appInfo) {
        final AdRequestManager adRequestManager = new AdRequestManager(context,
                executorService, configFlags, appInfo,
                new gq0(), new hq0());

        // When appInfo.b is set, primary is computed asynchronously on the store executor.
        // Otherwise it is computed immediately from source.
        if (appInfo.b) {
            final Task primaryTask =
                    m2_2.d(new fq0(adRequestManager, 0),
                            (Executor) adRequestManager.store);
            primaryTask.addListener((Executor) adRequestManager.store,
                    new iv(23, adRequestManager));
            adRequestManager.primary = primaryTask;
        } else {
            adRequestManager.primary = m2_2.m(((iq0) adRequestManager.source).b());
        }

        // The secondary task always starts, whichever branch ran above, and uses the same executor
        // and listener kind.
        final Task secondaryTask =
                m2_2.d(new fq0(adRequestManager, 1),
                        (Executor) adRequestManager.store);
        secondaryTask.addListener((Executor) adRequestManager.store,
                new iv(23, adRequestManager));
        adRequestManager.secondary = secondaryTask;
        return adRequestManager;
    }

    public static void reportNoAdsFallback(Context context, String callPoint) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", callPoint);
        final RuntimeConfig runtimeConfig = RuntimeConfig.instance;
        pq logger = runtimeConfig.logger;
        String name = runtimeConfig.info.name;
        // getClass() throws NullPointerException here if logger is null, before pq.k runs.
        logger.getClass();
        pq.k(context, name, bundle, new m7_2(6, logger));
    }

    /**
     * Results are cached per contentType, null included, so an unsupported type does not repeat
     * the class lookup. keys records only the types that produced a factory.
     */
    public final SourceFactory createMediaSourceFactory(final int contentType) {
        if (((Map) this.store).containsKey(contentType)) {
            return (SourceFactory) ((Map) this.store).get(contentType);
        }
        SourceFactory mediaSource = null;
        final MediaSourceProvider mediaSourceProvider = (MediaSourceProvider) this.source;
        // Throws NullPointerException at once if source is null.
        mediaSourceProvider.getClass();
        // 0 is DASH, 1 SmoothStreaming, 2 HLS and 3 RTSP, each loaded by class name so its module
        // may be absent. 4 builds from the provider alone. Any other value is cached as null.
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
                            mediaSource = new FavoritesAdapter(1, asSubclass);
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
        if (mediaSource != null) {
            ((Set) this.keys).add(contentType);
        }
        return mediaSource;
    }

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
        // Each request resumes at most once. done is set before resuming, so a later call skips
        // it. A result with no denials resumes normally; any denial resumes with a
        // PermissionException.
        for (final PendingTask pendingTask : (List<PendingTask>) this.keys) {
            Request permissionRequest = pendingTask.request;
            if (!permissionRequest.done) {
                permissionRequest.done = true;
                if (((List) permissionResult.denied).isEmpty() && ((List) permissionResult.deniedForever).isEmpty()) {
                    pendingTask.callback.resume(permissionResult);
                } else {
                    pendingTask.callback.resume(Preconditions.failure(new PermissionException(permissionResult)));
                }
            }
        }
    }

    public final ok buildAdRequest() {
        final Object uri = this.store;

        jh requestBody;
        // A request body is built only when store holds a Uri.
        if (uri != null) {
            requestBody = new jh((Uri) uri, (List) this.source, (ju0) this.extras);
        } else {
            requestBody = null;
        }
        String value = (String) this.owner;
        // A null owner becomes an empty string.
        if (value == null) value = "";
        return new ok(value, new ma_2(0), requestBody, new rf(), sn.y, (hi) this.secondary);
    }

    public final HashMap buildBaseParams() {
        final HashMap hashMap = new HashMap();

        final Optional optional = (Optional) ((AdRequestManager) this.store).secondary;
        // The default state is computed even when the Optional supplies one.
        final i6_2 defaultState = ((iq0) ((AdRequestManager) this.store).extras).b();
        final cq0 appInfo = (cq0) this.owner;
        i6_2 sessionState = defaultState;
        if (optional.isPresent()) {
            sessionState = (i6_2) optional.get();
        }
        hashMap.put("v", appInfo.a);
        hashMap.put("gms", appInfo.c);
        hashMap.put("int", sessionState.u0());
        hashMap.put("up", ((q7_2) this.state).a);
        hashMap.put("t", new Throwable());
        final e_2 stats = (e_2) this.primary;
        // The eight counter entries are added only when primary is set; otherwise those keys are
        // absent.
        if (stats != null) {
            hashMap.put("tcq", stats.b);
            hashMap.put("tpq", ((e_2) this.primary).c);
            hashMap.put("tcv", ((e_2) this.primary).d);
            hashMap.put("tpv", ((e_2) this.primary).e);
            hashMap.put("tchv", ((e_2) this.primary).f);
            hashMap.put("tphv", ((e_2) this.primary).g);
            hashMap.put("tcc", ((e_2) this.primary).h);
            hashMap.put("tpc", ((e_2) this.primary).i);
        }
        return hashMap;
    }

    public final HashMap buildSessionParams() {
        final HashMap baseParams = this.buildBaseParams();

        final Optional optional = (Optional) ((AdRequestManager) this.store).primary;
        final i6_2 defaultState = ((iq0) ((AdRequestManager) this.store).source).b();
        i6_2 value;
        if (optional.isPresent()) {
            value = (i6_2) optional.get();
        } else {
            value = defaultState;
        }
        baseParams.put("gai", ((cq0) this.owner).b);
        baseParams.put("did", value.t0());
        // h0() is reported minus one, so h0() = 1 gives 0.
        baseParams.put("dst", value.h0() - 1);
        baseParams.put("doo", value.e0());

        final m7_2 networkInfo = (m7_2) this.source;
        if (networkInfo != null) {
            baseParams.put("nt", networkInfo.b_4());
        }
        final z7_2 session = (z7_2) this.extras;
        if (session != null) {
            long elapsed;
            // Elapsed time is b - a only when d is set; otherwise it is -1. For example, a = 1000
            // and b = 1500 give 500.
            if (session.d) {
                elapsed = session.b - session.a;
            } else {
                elapsed = -1L;
            }
            baseParams.put("vs", elapsed);
            final z7_2 session2 = (z7_2) this.extras;
            // Read and reset: c is reported once and then set to -1, so a second call reports -1
            // until c is set again.
            final long lastValue = session2.c;
            session2.c = -1L;
            baseParams.put("vf", lastValue);
        }
        return baseParams;
    }
}
