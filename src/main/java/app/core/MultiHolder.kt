/*
 * Bundles many unrelated helpers into one class whose three untyped slots, primary, secondary and
 * tertiary, change meaning by role. Each constructor sets kind and fills the slots with what its
 * role needs, and each method casts the slots back to the types that role expects. Roles include a
 * tooltip attached to a view tree, constraint measurement, sorted parallel lists, video-controller
 * callbacks, a section reader writing timed samples, extractor sniffing, ViewModel lookup, two
 * required-property builders, a worktag query, lifecycle dispatch, DRM failure fan-out and an
 * audio processor chain. Calling a method on an object built for another role fails at its first
 * cast, so callers must pair constructors with methods. Some roles need an order: open before
 * writeSample, the setters before buildBackend, and selectExtractor before getDurationUs reports a
 * position.
 */
package app.core

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Point
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.LoaderViewModelFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.Lifecycle

import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.google.android.gms.internal.ads.kj
import com.google.android.gms.internal.ads.sd
import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks

import appcompat.AlertController
import appcompat.TwilightState

import adsclient.VideoControllerBinder
import adsclient.VideoLifecycleCallbacksWrapper

import adslog.AdsLogger

import com.google.android.exoplayer2.util.Assertions

import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.SilenceSkippingAudioProcessor
import com.google.android.exoplayer2.audio.SonicAudioProcessor

import collect.ImmutableList

import compat.CompatHandle

import data.Source

import dbutil.DbQueries

import drm.DefaultDrmSession
import drm.DefaultDrmSessionManager

import app.internal.SerialExecutor

import extensions.ExtensionConstructorSupplier

import extractor.DefaultExtractorInput
import extractor.Extractor
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.ExtractorsFactory
import extractor.TrackOutput

import format.Format
import format.FormatBuilder


import inputcontent.ContentInfo

import measure.Measure
import measure.Measurer

import mediautil.ParsableByteArray
import mediautil.TimestampAdjuster
import com.google.android.exoplayer2.util.Util

import app.tutorial.TutorialContext
import app.tutorial.TutorialView

import room.RoomDatabase
import room.RoomSQLiteQuery

import scheduling.ConfigValue

import scroll.ScrollChangeCallback

import solver.GoalRow
import solver.SolverVariable
import solver.StringBuilders

import support.Callback
import support.Concat

import taskexecutor.MainThreadExecutor
import taskexecutor.TaskExecutor

import transport.Priority

import transportruntime.TransportContext

import transportstream.SectionPayloadReader
import transportstream.TrackIdGenerator

import com.google.android.exoplayer2.upstream.DataReader

import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras
import viewmodel.defaultViewModelCreationExtras

import widgets.ConstraintWidget
import widgets.ConstraintWidgetContainer

import java.io.EOFException
import java.io.InterruptedIOException
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class MultiHolder : CompatHandle, ContentInfo, TaskExecutor, SectionPayloadReader, ScrollChangeCallback, Cloneable {
    /**
     * Only toString and clone read kind; every other method assumes the caller built the matching
     * role and does not check it.
     */
    @JvmField
    var kind: Int = 0 // Discriminates which implementation was chosen
    /**
     * Its meaning depends on the constructor: for example the ViewModelStore for kind 8, the
     * RoomDatabase for kind 0, or the lock object that setVideoController and
     * setLifecycleCallbacks synchronize on.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Sets up roles that start from empty containers: kind 24 gets three ArrayLists of the shape
     * insertSorted fills, kind 28 two fresh AnalyticsEvents and a list, kind 22 a plain lock
     * object, and 13 to 15 leave every slot null.
     */
    constructor(i: Int) {
        kind = i
        when (kind) {
            13, 14, 15 -> {
                // No initialization
            }
            24 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }
            28 -> {
                primary = com.google.android.gms.internal.measurement.AnalyticsEvent("", 0L, null)
                secondary = com.google.android.gms.internal.measurement.AnalyticsEvent("", 0L, null)
                tertiary = ArrayList<Any>()
            }
            22 -> {
                primary = Any()
            }
            else -> {
                // These are immutable empty lists, so any method that adds to them, such as
                // insertSorted, throws UnsupportedOperationException on an object built this way.
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Twilight role: getLastKnownLocation2 reads the LocationManager in secondary, and tertiary
     * starts as a fresh TwilightState.
     */
    constructor(context: Context, manager: LocationManager) {
        kind = 2
        tertiary = TwilightState()
        primary = context
        secondary = manager
    }

    constructor(codec: MediaCodec) {
        kind = 11
        primary = codec
        secondary = null
        tertiary = null
    }

    constructor(lifecycleOwner: LifecycleOwner) {
        kind = 7

        primary = LifecycleRegistry(lifecycleOwner)
        // Handler() binds to the calling thread's Looper, so this constructor must run on a thread
        // that has one; postObserver posts through it.
        secondary = Handler()
    }

    constructor(modelStore: ViewModelStore, loaderFactory: LoaderViewModelFactory) : this(modelStore, loaderFactory, EmptyCreationExtras.INSTANCE) {
        kind = 8
    }

    /**
     * The Int argument is not read; it only selects this overload, which goes through the
     * two-argument form.
     */
    constructor(modelStore: ViewModelStore, loaderFactory: LoaderViewModelFactory, i: Int) : this(modelStore, loaderFactory) {
        kind = 8
    }

    /**
     * ViewModel role used by getViewModel and getOrCreateViewModel, which build a provider from
     * the store in primary and the factory in secondary.
     */
    constructor(modelStore: ViewModelStore, modelFactory: ViewModelProvider.Factory, b: CreationExtras) {
        kind = 8
        primary = modelStore
        secondary = modelFactory
        tertiary = b
    }

    /**
     * The factory passed here is the one used; the owner's own default factory is not consulted.
     */
    constructor(i1: ViewModelStoreOwner, c: ViewModelProvider.Factory) : this(
        i1.viewModelStore,  // Ottiene il ViewModelStore dal proprietario
        c,     // Passa la ViewModelProvider.Factory
        if (i1 is HasDefaultViewModelProviderFactory) {
            i1.defaultViewModelCreationExtras  // Ottiene i CreationExtras predefiniti solo se il tipo è corretto
        } else {
            EmptyCreationExtras.INSTANCE     // Altrimenti passa i default vuoti
        }
    ) {
        kind = 8
    }

    /**
     * DRM role: primary is the set of sessions that notifyFailure reports to and then empties, and
     * tertiary keeps the manager.
     */
    constructor(g: DefaultDrmSessionManager) {
        kind = 17
        tertiary = g
        primary = HashSet<DefaultDrmSession>()
    }

    constructor(sd: sd, context: Context, uri: Uri) {
        kind = 25
        this.primary = sd
        this.secondary = context
        this.tertiary = uri
    }

    /**
     * Used by clone: secondary becomes a clone of the given event and tertiary starts empty for
     * the caller to fill.
     */
    constructor(c: com.google.android.gms.internal.measurement.AnalyticsEvent) {
        kind = 28
        primary = c
        secondary = c.clone() as com.google.android.gms.internal.measurement.AnalyticsEvent
        tertiary = ArrayList<com.google.android.gms.internal.measurement.AnalyticsEvent>()
    }

    /**
     * Uses tooltipContext's activity if present, otherwise the context obtained from tooltipContext.hostFragment. Scrolling an
     * enclosing NestedScrollView moves the tooltip with the content.
     */
    constructor(tooltipContext: TutorialContext, view: ImageView) {
        kind = 12
        // The ImageView is the anchor whose on-screen bounds attachTooltip measures; primary stays
        // null, so show falls back to the decor view unless primary is set later.
        this.secondary = view

        // With no activity the fragment path is used; requireActivity throws IllegalStateException
        // if that fragment is not attached.
        val activity = tooltipContext.hostActivity as Activity?
        this.tertiary =
            TutorialView(activity ?: (tooltipContext.hostFragment as Fragment).requireActivity())

        // If there's a parent NestedScrollView, add a change listener
        val parentNested = findScrollParent(view)
        // The listener shifts the tooltip by the scroll delta, so a scroll from 100 to 160 moves
        // it up 60 pixels. It replaces any scroll listener the scroll view already had.
        if (parentNested != null) {
            parentNested.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    (tertiary as TutorialView).translationY -= (scrollY - oldScrollY).toFloat()
                }
            )
        }
    }

    /**
     * Extractor role for selectExtractor: the factory sits in primary, while secondary later holds
     * the chosen extractor and tertiary the current input.
     */
    constructor(o: ExtractorsFactory) {
        kind = 21
        primary = o
    }

    /**
     * Slot order differs from the four-argument form: the first argument goes to tertiary.
     */
    constructor(o: Any?, o1: Any?, o2: Any?) {
        kind = 26
        tertiary = o
        primary = o1
        secondary = o2
    }

    constructor(o: Any?, o1: Any?, o2: Any?, i: Int) {
        kind = i
        primary = o
        secondary = o1
        tertiary = o2
    }

    /**
     * Kind 5 keeps the runnable in primary alongside an empty CopyOnWriteArrayList and HashMap.
     */
    constructor(runnable: Runnable) {
        kind = 5
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = runnable
    }

    /**
     * Section-reader role: primary starts as a Format with only the sample MIME type set, open
     * later fills secondary and tertiary, and writeSample replaces the Format when the offset
     * changes.
     */
    constructor(k: String) {
        kind = 20
        primary = Format(FormatBuilder().apply {
            this.sampleMimeType = k
        })
    }

    constructor(s1: String, b: Source, k: Callback) {
        kind = 27
        tertiary = s1
        primary = b
        secondary = k
    }

    /**
     * Task-executor role: execute2 sends work through the SerialExecutor wrapping the service,
     * while a main-looper Handler and a MainThreadExecutor are kept for main-thread work.
     */
    constructor(service: ExecutorService) {
        kind = 10
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(0, this)
        primary = SerialExecutor(service)
    }

    /**
     * Room role: getTagsForWorkSpec queries the database in primary.
     */
    constructor(x: RoomDatabase) {
        kind = 0
        primary = x
        secondary = EntityInsertAdapter(this, x, 6)
        tertiary = SharedStatement(this, x, 2)
    }

    /**
     * primary is left null here, so toString prints "[ ] null" until primary is set to a
     * SolverVariable.
     */
    constructor(g: GoalRow, g1: GoalRow) {
        kind = 3
        tertiary = g
        secondary = g1
    }

    /**
     * Measurement role: primary collects widgets for collectWrapWidgets, secondary is the Measure
     * reused by every measureWidget call, and tertiary is the container applyConstraintSize lays
     * out.
     */
    constructor(f: ConstraintWidgetContainer) {
        kind = 4
        primary = ArrayList<Any>()
        secondary = Measure()
        tertiary = f
    }

    /**
     * secondary records that the extension class was not found, so later createExtractor calls
     * stop asking the supplier; it starts false.
     */
    constructor(i: ExtensionConstructorSupplier) {
        kind = 18
        primary = i
        secondary = AtomicBoolean(false)
    }

    /**
     * Appends a fresh silence-skipping processor and a fresh Sonic processor after the given ones.
     */
    constructor(os: Array<AudioProcessor>) : this(os, SilenceSkippingAudioProcessor(), SonicAudioProcessor()) {

    }


    constructor(os: Array<AudioProcessor>, t: SilenceSkippingAudioProcessor, v: SonicAudioProcessor) {
        kind = 16

        // The chain is two longer than the input: for three given processors they sit at 0 to 2,
        // the silence skipper at 3 and Sonic at 4.
        val arr = arrayOfNulls<AudioProcessor>(os.size + 2)
        System.arraycopy(os, 0, arr, 0, os.size)
        primary = arr  // store the array

        secondary = t
        tertiary = v

        arr[os.size] = t
        arr[os.size + 1] = v
    }



    /**
     * Does nothing unless the tooltip's context is an Activity. After 100 ms, posted on the
     * secondary view, it adds the tooltip to primary if set, otherwise to the window's decor view.
     */
    fun show() {
        val context = (tertiary as TutorialView).context
        if (context == null || context !is Activity) return

        // A primary that is a View but not a ViewGroup makes this cast throw.
        val view = primary as View?
        val scrollRoot = if (view != null) view as ViewGroup
            else context.window.decorView as ViewGroup

        // Run after a short delay
        (secondary as View).postDelayed({
            attachTooltip(scrollRoot)
        }, 100)
    }

    /**
     * The tooltip is added before it is placed so its measured size is known in the pre-draw pass.
     * A view can have only one parent, so a second show while the tooltip is attached throws in
     * addView.
     */
    private fun attachTooltip(viewGroup: ViewGroup) {
        // The anchor's visible bounds, moved into the root's coordinates
        val rect = Rect()
        (secondary as View).getGlobalVisibleRect(rect)
        val rootRect = Rect()
        val rootOffset = Point()
        viewGroup.getGlobalVisibleRect(rootRect, rootOffset)
        // Example: an anchor whose global rect starts at (200, 500) inside a root whose offset is
        // (0, 80) ends up at (200, 420).
        rect.offset(-rootOffset.x, -rootOffset.y)
        val tooltip = tertiary as TutorialView
        viewGroup.addView(tooltip, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Placed once it is measured, before its first frame is drawn
        tooltip.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tooltip.setup(rect, viewGroup.width)
                tooltip.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this frame, so the first frame actually drawn already
                // shows the placed tooltip; the listener is removed first so placement runs once.
                return false
            }
        })
    }

    // primary is the serial executor
    fun execute2(runnable: Runnable) {
        (primary as SerialExecutor).execute(runnable)
    }


    /**
     * Clears the minimums so setWidth and setHeight apply i and i1 without the old limits, then
     * restores them with negatives raised to 0 (minWidth -5 comes back as 0) and lays out tertiary
     * at optimization level t0. The container laid out is tertiary, which need not be f.
     */
    fun applyConstraintSize(f: ConstraintWidgetContainer, t0: Int, i: Int, i1: Int) {
        val f3 = f.minWidth
        val f4 = f.minHeight
        f.minWidth = 0
        f.minHeight = 0
        f.setWidth(i)
        f.setHeight(i1)
        f.minWidth = if (f3 < 0) 0 else f3
        f.minHeight = if (f4 < 0) 0 else f4
        (tertiary as ConstraintWidgetContainer).optimizationLevel = t0
        (tertiary as ConstraintWidgetContainer).layout()
    }

    /**
     * Rebuilds primary from scratch with only the children whose horizontal or vertical behaviour
     * is 3, then marks the dependency graph for rebuilding.
     */
    fun collectWrapWidgets(f: ConstraintWidgetContainer) {
        (primary as ArrayList<Any?>).clear()
        val size = f.children.size
        for (i in 0 until size) {
            val e = f.children[i] as ConstraintWidget
            val p0 = e.listDimensionBehaviors

            if ((p0[0] == 3) || (p0[1] == 3)) {
                (primary as ArrayList<Any?>).add(e)
            }
        }
        f.dependencyGraph.needBuildGraph = true
    }

    /**
     * Keeps three parallel lists ordered by tertiary, then secondary, inserting at one index in
     * all three so position i stays one record. Entries equal on both keys go after existing ones.
     * With tertiary [1.0, 2.0] and secondary [5.0, 1.0], inserting (2.0, 0.5) stops at i = 1
     * because 0.5 < 1.0, giving [1.0, 2.0, 2.0] and [5.0, 0.5, 1.0].
     */
    fun insertSorted(s1: String, d1: Double, d2: Double) {
        // Find the first position whose (tertiary, secondary) pair sorts after (d1, d2)
        var i = 0
        while (i < (primary as List<*>).size) {
            val doubleValue = (tertiary as List<Double>)[i]
            val doubleValue1 = (secondary as List<Double>)[i]

            if (d1 < doubleValue || (doubleValue == d1 && d2 < doubleValue1)) {
                break
            }
            i++
        }

        @Suppress("UNCHECKED_CAST")
        (primary as MutableList<String>).add(i, s1)

        (tertiary as MutableList<Double>).add(i, d1)

        (secondary as MutableList<Double>).add(i, d2)
    }



    /**
     * Stores the binder under the lock in primary and forwards any callbacks registered earlier,
     * so callbacks set before the controller arrives still reach it. The JVM monitor is reentrant,
     * so the nested setLifecycleCallbacks call can take the same lock. A null primary throws here.
     */
    fun setVideoController(v: VideoControllerBinder) {
        synchronized(primary!!) {
            secondary = v
            val storedCallbacks = tertiary as VideoLifecycleCallbacks?
            if (storedCallbacks != null) {
                setLifecycleCallbacks(storedCallbacks)
            }
        }
    }

    /**
     * Must run before writeSample: it keeps the adjuster, generates a fresh track id, requests a
     * track output for it, stores that output in tertiary and sends it the initial Format.
     */
    override fun open(b0: TimestampAdjuster, n: ExtractorOutput, f0: TrackIdGenerator) {
        this.secondary = b0
        f0.generateNewId()
        f0.maybeThrowUninitializedError()

        val x = n.track(f0.trackId, 5)
        tertiary = x
        x.format((primary as Format))
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getMetadata(): Any? {
        return null
    }

    /**
     * Only kind 28 copies: the new object gets a clone of primary, its secondary is cloned from
     * that, and every event in tertiary is cloned into the new list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return when (kind) {
            28 -> {
                val u = MultiHolder(((primary as com.google.android.gms.internal.measurement.AnalyticsEvent).clone()) as com.google.android.gms.internal.measurement.AnalyticsEvent)
                for (c in (tertiary as List<com.google.android.gms.internal.measurement.AnalyticsEvent>)) {
                    (u.tertiary as MutableList<Any?>).add(c.clone() as com.google.android.gms.internal.measurement.AnalyticsEvent)
                }
                u
            }
            else -> {
                // Only the measurement role supports copying
                throw CloneNotSupportedException(javaClass.name)
            }
        }
    }

    /**
     * Computes the sample time under the adjuster's lock: the last sample time plus the offset
     * when it is not -9223372036854775807, otherwise the first sample time. Only when both that
     * time and the current offset differ from -9223372036854775807 is anything written, and the
     * Format is re-sent first if its subsample offset changed.
     */
    override fun writeSample(v: ParsableByteArray) {
        // Fails here if open has not stored an adjuster.
        Assertions.checkNotNull(secondary as TimestampAdjuster?)
        val a1 = Util.SDK_INT

        val b0 = (secondary as TimestampAdjuster)
        val l: Long = synchronized(b0) {
            val c = b0.lastSampleTimestampUs
            if (c != -9223372036854775807L) {
                c + b0.timestampOffset
            } else {
                b0.getFirstSampleTimestampUs()
            }
        }

        val d1 = (secondary as TimestampAdjuster).getTimestampOffsetUs()
        if (l != -9223372036854775807L && d1 != -9223372036854775807L) {
            if (d1 != (primary as Format).subsampleOffsetUs) {

                // Rebuild the format with the updated subsample offset
                primary = Format(FormatBuilder((primary as Format)).apply {
                    subsampleOffsetUs = d1
                })
                (tertiary as TrackOutput).format((primary as Format))
            }

            // The sample is the whole unread part of the buffer: position 10 and limit 50 give 40
            // bytes, passed to sampleData and reported as one sample with flags 1 and offset 0.
            val i = v.limit - v.position

            (tertiary as TrackOutput).sampleData(i, v)

            (tertiary as TrackOutput).sampleMetadata(l, 1, i, 0, null)
        }
    }

    override fun getUri(): Uri? {
        return primary as Uri?
    }

    override fun maybeThrowError() {
    }

    override fun getOriginalUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Passes the views held in primary and secondary, with the scrolled view, to AlertController
     * on each scroll change.
     */
    override fun onScrollChange(view: NestedScrollView, i: Int, i1: Int) {
        AlertController.manageScrollIndicators(view, primary as View?, secondary as View?)
    }

    /**
     * Collects the name of each missing value and throws once listing all of them; secondary may
     * stay null. With neither setter called the message is "Missing required properties:
     * backendName priority".
     */
    fun buildBackend(): TransportContext {

        var s1 = ""
        if (primary as String? == null) {
            s1 += " backendName"
        }
        if (tertiary as Priority? == null) {
            s1 += " priority"
        }
        if (s1.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$s1")
        }
        return TransportContext(primary as String, secondary as ByteArray?, tertiary as Priority)
    }

    /**
     * Same pattern for three values: with only the flags set, the message is "Missing required
     * properties: delta maxAllowedDelay".
     */
    fun buildDelayedEvent(): ConfigValue {
        var s1 = ""
        if (primary as Long? == null) {
            s1 += " delta"
        }
        if (secondary as Long? == null) {
            s1 += " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            s1 = Concat.of(s1, " flags")
        }
        if (s1.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$s1")
        }
        return ConfigValue(
            primary as Long,
            secondary as Long,
            tertiary as Set<*>
        )
    }

    /**
     * Builds the key from ViewModelProvider's default-key prefix and the canonical name, so
     * repeated calls for one class share a model; class a.b.C maps to
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.C". Local and anonymous classes have no
     * canonical name.
     */
    fun getViewModel(c: Class<*>): ViewModel {

        val canonical = c.canonicalName ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
        return getOrCreateViewModel(c, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonical")
    }

    fun getOrCreateViewModel(cls: Class<*>, key: String): ViewModel {
        // The store's map is internal to lifecycle; its ViewModelProvider reuses the model kept
        // under key, or has the factory create one and keeps it, clearing the one it replaces.
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(primary as ViewModelStore, secondary as ViewModelProvider.Factory)
            .get(key, cls as Class<ViewModel>)
    }

    /**
     * Under the flag's lock, the supplier is asked each call until it throws
     * ClassNotFoundException. After that the flag is set and every call uses tertiary's
     * constructor without asking again. A null constructor returns null. Other lookup failures
     * become RuntimeException, and instantiation failures become IllegalStateException.
     */
    fun createExtractor(vararg os: Any?): Extractor? {
        val cons: Constructor<*>?
        synchronized(secondary as AtomicBoolean) {
            cons = if ((secondary as AtomicBoolean).get()) {
                // use previously cached constructor
                tertiary as Constructor<*>?
            } else {
                try {
                    (primary as ExtensionConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    tertiary as Constructor<*>?
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (cons == null) return null
        return try {
            (cons.newInstance(*os) as Extractor)
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns the read position of the input that selectExtractor last built, or -1 before any
     * call.
     */
    fun getDurationUs(): Long {
        val o = tertiary as ExtractorInput?
        return if (o != null) o.getPosition() else -1L
    }

    /**
     * Checks that the provider is enabled before reading it; any exception, such as a
     * SecurityException without location permission, is logged and yields null.
     */
    fun getLastKnownLocation2(s1: String): Location? {
        var location: Location? = null
        try {
            if ((secondary as LocationManager).isProviderEnabled(s1)) {
                location = (secondary as LocationManager).getLastKnownLocation(s1)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return location
    }

    /**
     * A null id binds SQL NULL, and work_spec_id=NULL matches no row, so the list comes back
     * empty. The cursor and pooled query are released in finally even if reading throws.
     */
    fun getTagsForWorkSpec(s1: String?): ArrayList<String?> {
        val tagQuery = RoomSQLiteQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (s1 == null) {
            tagQuery.bindNull(1)
        } else {
            tagQuery.bindString(1, s1)
        }
        (primary as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = DbQueries.query(primary as RoomDatabase, tagQuery)
        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            tagQuery.release()
        }
    }

    @Throws(
        ParserException::class,
        AssetDataSourceException::class,
        ContentDataSourceException::class,
        FileDataSourceException::class,
        HttpDataSourceException::class,
        RawResourceDataSourceException::class,
        UdpDataSourceException::class,
        InterruptedIOException::class
    )
    /**
     * Builds a fresh input from the reader, l and l1 on every call, but chooses an extractor only
     * once: if secondary already holds one it returns at once without calling init again. A single
     * candidate is taken without sniffing; with zero candidates the error lists none, reading
     * "None of the available extractors () could read the stream."
     */
    fun selectExtractor(
        j: DataReader,
        uri: Uri,
        map: Map<String?, List<String?>?>?,
        l: Long,
        l1: Long,
        n: ExtractorOutput
    ) {
        val h = DefaultExtractorInput(j, l, l1)
        tertiary = h

        if ((secondary as Extractor?) != null) {
            return
        }

        val lS = (primary as ExtractorsFactory).createExtractors(uri, map)
        val length = lS.size
        // if only one extractor is available, assume it is the correct one
        if (length == 1) {
            secondary = lS[0]
        } else {
            // otherwise sniff each candidate in turn
            var i1 = 0
            while (true) {
                if (i1 < length) {
                    val candidate = lS[i1]
                    try {
                        if (candidate.sniff(h)) {
                            secondary = candidate
                            // Resetting the peek position lets the chosen extractor reread the
                            // sniffed bytes from the start.
                            h.peekBufferPosition = 0
                            break
                        }
                    } catch (e: EOFException) {
                        // the stream ended while sniffing; try the next extractor
                    } catch (th: Throwable) {
                        // Sniffing may only peek, so unless an extractor was chosen the read
                        // position must still equal l. The peek is reset before rethrowing.
                        Assertions.checkState((secondary as Extractor?) != null || h.readPosition == l)
                        h.peekBufferPosition = 0
                        throw th
                    }
                    Assertions.checkState((secondary as Extractor?) != null || h.readPosition == l)
                    h.peekBufferPosition = 0
                    i1++
                } else {
                    // no extractor has been selected and we've reached this point
                    if ((secondary as Extractor?) == null) {
                        // For candidates AExtractor and BExtractor the message reads "None of the
                        // available extractors (AExtractor, BExtractor) could read the stream."
                        val sb = StringBuilder("None of the available extractors (")
                        val a1 = Util.SDK_INT

                        val sb2 = StringBuilder()
                        for (index in lS.indices) {
                            sb2.append(lS[index].javaClass.simpleName)
                            if (index < (lS.size - 1)) {
                                sb2.append(", ")
                            }
                        }
                        sb.append(sb2.toString())
                        sb.append(") could read the stream.")
                        throw UnrecognizedInputFormatException(sb.toString(), uri)
                    }
                    break
                }
            }
        }

        (secondary as Extractor).init(n)


    }

    /**
     * Runs the previous dispatch runnable directly before queueing the new one at the front of the
     * handler's queue, so the registry sees events in the order posted; tertiary then holds the
     * newest runnable.
     */
    fun postObserver(o: Lifecycle.Event) {

        (tertiary as DispatchRunnable?)?.run()

        val a =
            DispatchRunnable(primary as LifecycleRegistry, o).also { tertiary = it }
        (secondary as Handler).postAtFrontOfQueue(a)

    }

    /**
     * Rejecting null here leaves buildBackend to report only properties that were never set.
     */
    fun setBackendName(s1: String?) {
        if (s1 == null) {
            throw NullPointerException("Null backendName")
        }
        primary = s1
    }

    fun setPriority(c: Priority?) {
        if (c == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = c
    }


    /**
     * Copies and empties the session set before calling onError, so sessions that change the set
     * from onError do not disturb the loop, and each session is told once. The code passed is 1
     * when z is true, else 3.
     */
    fun notifyFailure(e: Exception, z: Boolean) {
        @Suppress("UNCHECKED_CAST")
        secondary = null


        val k = ImmutableList.copyOf((primary as Set<*>))
        (primary as MutableSet<*>).clear()
        val a = k.listIterator(0)
        while (a.hasNext()) {
            val d = a.next() as DefaultDrmSession
            d.onError((if (z) 1 else 3), e)
        }
    }

    /**
     * Loads the shared Measure with the widget's behaviours and size, lets the measurer fill in
     * results, and copies the size and baseline back. Ratio 1.5 with horizontal behaviour 3 and
     * resolved default 4 sends horizontal as 1; a ratio of 0 changes nothing. Returns whether a
     * solver pass was requested, and resets the strategy to 0.
     */
    fun measureWidget(j: Int, e: ConstraintWidget, m: Measurer): Boolean {
        val b = secondary as Measure

        b.horizontalBehavior = e.listDimensionBehaviors[0]
        b.verticalBehavior = e.listDimensionBehaviors[1]
        b.horizontalDimension = e.getWidth()
        b.verticalDimension = e.getHeight()
        b.measuredNeedsSolverPass = false
        b.measureStrategy = j

        val i = (b.horizontalBehavior == 3)
        val i1 = (b.verticalBehavior == 3)
        val i2 = i && e.dimensionRatio > 0.0f
        val i3 = i1 && e.dimensionRatio > 0.0f

        val t = e.resolvedMatchConstraintDefault
        // Ratio-resolved match constraints are measured as fixed sizes
        if (i2 && t[0] == 4) {
            b.horizontalBehavior = 1
        }
        if (i3 && t[1] == 4) {
            b.verticalBehavior = 1
        }
        m.measure(e, b)
        e.setWidth(b.measuredWidth)
        e.setHeight(b.measuredHeight)
        e.hasBaseline = b.measuredHasBaseline
        e.baselineDistance = b.measuredBaseline
        e.hasBaseline = (b.measuredBaseline > 0)
        b.measureStrategy = 0
        return b.measuredNeedsSolverPass
    }

    /**
     * Kind 3 prints "[ ", the nine goal strengths of primary each followed by a space, "] ", then
     * the variable; with primary null it gives "[ ] null". Other kinds use the default Object
     * form.
     */
    override fun toString(): String {

        return when (kind) {
                 3 -> {
                    var s1 = "[ "
                    if (primary as SolverVariable? != null) {
                        for (k in 0..8) {
                            s1 = StringBuilders.of(s1).append((primary as SolverVariable).goalStrengthVector[k]).append(" ").toString()
                        }
                    }
                    s1 + "] ${(primary as SolverVariable?)}"
                }
                else -> super.toString()
            }
    }

    /**
     * Stores the callbacks even when no controller is bound, so setVideoController can forward
     * them later. When a controller is bound they are wrapped for it, and a RemoteException is
     * logged, not thrown.
     */
    fun setLifecycleCallbacks(x: VideoLifecycleCallbacks?) {
        synchronized(primary!!) {
            tertiary = x
            val videoController = secondary as VideoControllerBinder?
            if (videoController != null) {
                try {
                    videoController.setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper(x))
                } catch (e: RemoteException) {
                    AdsLogger.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                }
            }
        }
    }
    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /**
         * Recurses up the parent chain to the nearest NestedScrollView ancestor. It returns null
         * once a parent is not a View, such as the view root, or when the view is detached.
         */
        @JvmStatic
        fun findScrollParent(v: View): NestedScrollView? {
            val parent = v.parent
            if (parent != null && parent is View) {
                // If that parent is a NestedScrollView, return it
                if (parent is NestedScrollView) {
                    return parent
                }
                // Otherwise keep searching up the chain
                return findScrollParent(parent)
            }
            return null
        }

        /**
         * Unwraps ContextWrappers until an Activity appears, so a ContextThemeWrapper around an
         * Activity resolves in one step. A context that is not a ContextWrapper ends the search
         * with null, and the constructor then uses hostFragment instead.
         */
        @JvmStatic
        fun createWithActivity(activityContext: Context, view: ImageView): MultiHolder {
            // Unwrap the context until an Activity is found
            var context: Context = activityContext
            val activity: Activity?
            while (true) {
                if (context !is ContextWrapper) {
                    activity = null
                    break
                }
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
            }
            val tooltipContext = TutorialContext(5, activity)
            return MultiHolder(tooltipContext, view)
        }
    }
}
