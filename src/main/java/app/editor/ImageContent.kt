/*
 * Editor state for an open photo. A Parcel keeps the two URIs and the settings mode, and
 * everything else is rebuilt whenever applyExtra runs. applyExtra wires the buttons and slider,
 * starts the banner collection and loads the bitmap off the main thread. showControls builds the
 * filter and adjustment strips, and updateModeViews shows the one settingsMode names.
 * filterUnderControl is what the slider edits: preset strength in mode 1, the chosen adjustment in
 * mode 2. showExport saves at once or waits for an unlock, and saveImage renders, stores, shares
 * and may prompt. bindActivity stops the jobs when another state takes over.
 */
package app.editor

import ads.PickResult
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.crop.CropLambda
import app.filter.FavoriteItem
import app.filter.FilterControl
import app.filter.FilterEditor
import app.filter.FilterState
import app.filter.FilterType
import app.logging.CrashReporter
import app.share.ShareIntents
import app.uri.FragmentHelper
import com.eightbitlab.teo.App
import com.eightbitlab.teo.R
import com.eightbitlab.teo.ui.MainActivity
import com.eightbitlab.teo.util.ImageSavingError
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import functions.Action
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import rendering.BitmapRenderer
import state.EditorViewModel
import state.ReviewRequest
import toasts.ToastMaker

/**
 * The editing screen with a photo open: the content shown, the intro gone. bitmapUri is the image
 * shown, originalUri the one that crops start from.
 */
class ImageContent @JvmOverloads constructor(
    @JvmField var bitmapUri: Uri,
    @JvmField val originalUri: Uri = bitmapUri,
    /** 1 shows the filter strip, 2 the adjustments. */
    @JvmField var settingsMode: Int = 1,
) : ViewVisibilityState(listOf(Pair(R.id.content, View.VISIBLE), Pair(R.id.intro, View.GONE))) {

    /**
     * Set in applyExtra. Methods that read it before then throw, so applyExtra must run first.
     */
    lateinit var filterControlProvider: FilterEditor
    lateinit var filterUnderControl: FilterControl
    /**
     * The wait for Go Pro or a rewarded ad. A new export cancels the old wait first, so only the
     * latest export reacts.
     */
    @JvmField
    var adJob: Job? = null
    private var loadJob: Job? = null
    private var bannerJob: Job? = null
    private var bitmap: Bitmap? = null
    private var filterAdapter: FilterListAdapter? = null
    private var controlAdapter: FilterControlAdapter? = null

    /**
     * Nothing in the parcel holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The order must match createFromParcel: the two URIs, then the mode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bitmapUri, flags)
        parcel.writeParcelable(originalUri, flags)
        parcel.writeInt(settingsMode)
    }

    /** Called when another state replaces this one: its jobs stop. */
    override fun bindActivity(mainActivity: MainActivity) {
        // Jobs that never started are null and are skipped.
        adJob?.cancel()
        loadJob?.cancel()
        bannerJob?.cancel()
    }

    override fun applyExtra(mainActivity: MainActivity, pickResult: PickResult, restored: Boolean) {
        // The view model outlives a rotation, so a restored state gets the same editor with its
        // settings.
        val provider = ViewModelProvider(mainActivity).get(EditorViewModel::class.java).filterControlLazy.value
        filterControlProvider = provider
        filterUnderControl = provider.strength
        // Each change the editor reports redraws the GL view.
        provider.dispatcher = Action { views.gpuImageView.requestRender() }
        val views = views
        views.saveButton.setOnClickListener(MenuClickListener(this, mainActivity, 0))
        views.savePopupRoot.saveItem.setOnClickListener(MenuClickListener(this, mainActivity, 1))
        views.savePopupRoot.shareItem.setOnClickListener(MenuClickListener(this, mainActivity, 2))
        views.savePopupRoot.premiumMessage.setOnClickListener(MenuClickListener(this, mainActivity, 3))
        views.openButton.setOnClickListener(ClickHandler(0, this))
        views.popupOpen.trim.setOnClickListener(MainActivityClickListener(mainActivity, this, 2))
        views.popupOpen.quickshot.setOnClickListener(MainActivityClickListener(mainActivity, this, 3))
        views.filtersTab.setOnClickListener(MainActivityClickListener(mainActivity, this, 1))
        views.adjustmentsTab.setOnClickListener(MainActivityClickListener(mainActivity, this, 0))
        views.gpuImageView.setOnTouchListener(ViewTouchListener(0, this))
        // Without this, applying again after a restore would stack listeners, and each slider move
        // would run more than once.
        views.intensitySlider.clearOnChangeListeners()
        views.intensitySlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                filterUnderControl.value = value
                filterUnderControl.notifyUpdate(true)
                views.gpuImageView.requestRender()
            }
            // The mark follows every value, the ones set in code too.
            updateResetVisibility()
        }
        views.emptyView.visibility = View.GONE
        // The banner shows until the user is premium.
        bannerJob = mainActivity.lifecycleScope.launch {
            // A state flow never completes, so this runs until bannerJob is cancelled or the
            // screen's lifecycle ends.
            FragmentHelper.getBilling().stateFlow.collect(ExportResultHandler(this, this@ImageContent, mainActivity, 1))
        }
        loadJob = mainActivity.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val load = BitmapLoadJob(this@ImageContent, mainActivity, restored, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Bitmap?
            val bitmap = withContext(Dispatchers.IO, load)
            // A failed load shows the empty view and builds no controls. bitmap stays null, so
            // saveImage does nothing.
            if (bitmap == null) {
                views.emptyView.visibility = View.VISIBLE
                return@launch
            }
            this@ImageContent.bitmap = bitmap
            views.gpuImageView.setImage(bitmap)
            showControls(mainActivity, bitmap)
        }
    }

    private fun showControls(activity: MainActivity, bitmap: Bitmap) {
        val provider = filterControlProvider
        val state = ViewModelProvider(activity).get(FilterState::class.java)
        val store = FragmentHelper.getStore()
        val library = FragmentHelper.filterLibrary()
        val previewSize = activity.resources.getDimensionPixelSize(R.dimen.filter_preview_size)
        // Scales the longer side to the preview size: a 4000×3000 photo with a 200px preview gives
        // 0.05, so 200×150.
        val scale = previewSize.toFloat() / maxOf(bitmap.width, bitmap.height)
        // maxOf(1, …) keeps a thin image from having a zero side, which createScaledBitmap
        // rejects: 4000×10 gives 200×0.5, raised to 1.
        val preview = Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
        )
        // This is set only the first time. FilterState survives restores, so a chosen preset stays
        // selected.
        if (state.selectedFavorite == null) state.selectedFavorite = provider.filter
        // ArrayList gives the adapter its own list rather than the library's.
        val filters = FilterListAdapter(
            ArrayList(library.filters), preview, activity, library, PhotoFilterSelectHandler(this, activity),
            FilterValueHandler(this, 2), App.thumbnailCache, state, store, false
        )
        filterAdapter = filters
        views.filterPreviews.adapter = filters
        val controls = FilterControlAdapter(
            provider.adjustments, listOf(FilterType.CROP), FilterValueHandler(this, 0),
            FilterValueHandler(this, 1), state, CropLambda(this, 3, activity), activity, store
        )
        controlAdapter = controls
        views.adjustments.adapter = controls
        // Applies the mode read from the parcel.
        updateModeViews(activity)
    }

    /** Shows the strip of the current mode, with the slider on what that strip edits. */
    fun updateModeViews(activity: MainActivity) {
        val adjusting = settingsMode == 2
        views.filterPreviews.visibility = if (adjusting) View.GONE else View.VISIBLE
        views.adjustments.visibility = if (adjusting) View.VISIBLE else View.GONE
        views.filtersTab.isSelected = !adjusting
        views.adjustmentsTab.isSelected = adjusting
        val state = ViewModelProvider(activity).get(FilterState::class.java)
        filterUnderControl = if (adjusting) {
            // With no selected control the first adjustment is used; an empty adjustment list
            // would throw here.
            state.selectedControl ?: filterControlProvider.adjustments[0]
        } else {
            filterControlProvider.strength
        }
        // The slider is synced last; setting its value fires the listener with fromUser false,
        // which refreshes the mark once more.
        updateSliderVisibility()
        updateResetVisibility()
        syncSliderValue()
    }

    /** The reset mark shows while the value under the slider is off its default. */
    fun updateResetVisibility() {
        // INVISIBLE keeps the mark's space, so nothing around it moves.
        views.resetMark.visibility = if (filterUnderControl.isChanged()) View.VISIBLE else View.INVISIBLE
    }

    /** The strength slider has nothing to weigh on the original; adjustments always have one. */
    fun updateSliderVisibility() {
        // For example, mode 1 on ORIGINAL hides the slider, while mode 1 on any other preset, or
        // mode 2, shows it.
        val shown = settingsMode == 2 || filterControlProvider.filter != FavoriteItem.ORIGINAL
        views.intensitySlider.visibility = if (shown) View.VISIBLE else View.INVISIBLE
    }

    /** Adjustment rows show whether a preset's settings changed them. */
    fun refreshFilterItems() {
        // Does nothing until showControls has built the adapter.
        controlAdapter?.notifyDataSetChanged()
    }

    fun syncSliderValue() {
        val slider = views.intensitySlider
        // The slider rejects a value outside its range, so the value is clamped first: 1.5 on a 0
        // to 1 slider becomes 1.
        slider.value = filterUnderControl.value.coerceIn(slider.valueFrom, slider.valueTo)
    }

    /** The adjustments are a pro feature: locked until the user is premium. */
    fun requiresUnlock(): Boolean = FragmentHelper.getBilling().isProLocked(true)

    /**
     * Saves or shares. A pro preset without a purchase offers Go Pro first; a watched rewarded ad
     * then saves it.
     */
    fun showExport(host: AppCompatActivity, action: ExportAction) {
        // A non-pro preset, or any preset for a premium user, is saved straight away.
        if (!FragmentHelper.getBilling().isProLocked(filterControlProvider.filter.pro)) {
            saveImage(host, action, false)
            return
        }
        FragmentHelper.showGoProDialog(3, host.supportFragmentManager)
        // Otherwise an earlier wait would also export when the unlock comes.
        adJob?.cancel()
        adJob = host.lifecycleScope.launch { CollectSettingsLambda(this@ImageContent, host, action).invoke() }
    }

    /**
     * Renders the photo with the editor's filter at the photo's size, writes it to the pictures
     * and, for SHARE, offers it to other apps. After a save the interstitial may show, and the
     * review prompt once.
     */
    fun saveImage(host: AppCompatActivity, action: ExportAction, rewarded: Boolean) {
        // With no bitmap yet, because it is still loading or failed to load, there is no save and
        // no message.
        val source = bitmap ?: return
        // The params are read before the coroutine starts, so the save uses the settings at the
        // time of the tap.
        val filter = filterControlProvider.copyParams()
        host.lifecycleScope.launch {
            val saved = try {
                // Rendering at full size and writing run on the IO pool; everything after runs
                // back on the main thread.
                withContext(Dispatchers.IO) { writeImage(host, BitmapRenderer.render(source, filter, source.width, source.height)) }
            } catch (e: Exception) {
                CrashReporter.shared.logError(ImageSavingError(e))
                ToastMaker.error(host, host.getString(R.string.cant_save_image)).show()
                return@launch
            }
            ToastMaker.success(host, host.getString(R.string.saved)).show()
            if (action == ExportAction.SHARE) ShareIntents.share(saved, host, "image/jpeg")
            // A save paid for by a watched ad gets no interstitial, and only MainActivity shows
            // one.
            if (host is MainActivity && !rewarded) InterstitialAdsLambda(host).invoke()
            val prefs = FragmentHelper.getStore().prefs
            if (!prefs.getBoolean("teo_review", false)) {
                ReviewPromptLambda(this@ImageContent, host, reviewRequests(host)).invoke()
            }
        }
    }

    private fun writeImage(context: Context, image: Bitmap): Uri {
        val values = ContentValues().apply {
            // Names take the form teo_<millis>.jpg, so separate saves rarely collide.
            put(MediaStore.Images.Media.DISPLAY_NAME, "teo_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.WIDTH, image.width)
            put(MediaStore.Images.Media.HEIGHT, image.height)
        }
        val resolver = context.contentResolver
        // A null insert becomes an IOException, which saveImage catches.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("MediaStore refused the image")
        val out = resolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")
        // use closes the stream even if compress throws; 95 is the JPEG quality.
        out.use { image.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return uri
    }

    /** The review Play offers for this app, once it is ready. */
    private fun reviewRequests(context: Context) = flow {
        val manager = ReviewManagerFactory.create(context)
        val info = suspendCancellableCoroutine<ReviewInfo?> { continuation ->
            manager.requestReviewFlow().addOnCompleteListener {
                // A failed task resumes with null rather than throwing.
                continuation.resume(if (it.isSuccessful) it.result else null)
            }
        }
        if (info != null) emit(ReviewRequest(manager, info))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageContent> {
            override fun createFromParcel(parcel: Parcel): ImageContent {
                // URIs are read with the class loader that loaded Uri.
                val loader = Uri::class.java.classLoader
                @Suppress("DEPRECATION")
                return ImageContent(
                    parcel.readParcelable(loader)!!, parcel.readParcelable(loader)!!, parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ImageContent?> = arrayOfNulls(size)
        }
    }
}
