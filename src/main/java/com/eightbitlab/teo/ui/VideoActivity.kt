/*
 * Plays a chosen video through a filtering player view and lets the user pick a filter, set its
 * strength, scrub, mute and save or share the result. onCreate builds the view binding by hand,
 * then hands the filter list, sliders and buttons to helper listener objects that take the
 * activity and a numeric code. A single SimpleExoPlayer, kept in player, feeds the GPUPlayerView.
 * The seekbar follows it through posts on mainHandler and syncSeekbarWithPlayer, onPause pauses it
 * and onDestroy releases it and drops pending posts. setControlsMode swaps the filter list for the
 * video controls, and prepareVideo pauses, asks for storage permission where needed, starts the
 * save and shows a progress dialog.
 */
package com.eightbitlab.teo.ui

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import clicks.ActionClickListener
import com.daasuu.gpuv.player.GPUPlayerView
import com.eightbitlab.teo.App
import com.eightbitlab.teo.R
import com.github.florent37.runtimepermission.kotlin.PermissionException
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.material.slider.Slider
import app.permission.PermissionDenial
import common.StrengthLabelFormatter
import app.media.ui.ServiceGraph
import popup.SavePopupBinding
import app.editor.BaseActivity
import app.editor.ClickForwarder
import app.editor.FilterListAdapter
import app.editor.FilterSelectHandler
import app.editor.ProgressDialogFragment
import app.editor.SliderListener
import app.editor.UriResolver
import app.editor.VideoActivityClickHandler
import app.editor.PremiumStateLambda
import app.editor.VideoControlsClickListener
import app.editor.InterstitialLoadLambda
import app.editor.VideoPlayerListener
import app.editor.ViewTouchListener
import format.TimeLabelFormatter
import app.util.WindowHelper
import app.logging.CrashReporter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.core.PopupOpenBinding
import app.contract.PickVisualMedia
import app.media.pick.PickResultCallback
import app.video.save.VideoSaveViewModel
import app.uri.FragmentHelper
import toasts.ToastMaker
import util.ViewUtils
import app.filter.FilterState
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.transition.MaterialFadeThrough
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt

class VideoActivity : BaseActivity() {

    /**
     * Assigned once in onCreate; every other method reads it, so none may run before onCreate
     * finishes binding.
     */
    lateinit var binding: ServiceGraph
    /**
     * Starts at 0, so the first back press is always far more than 3000 ms later and only shows
     * the toast.
     */
    var lastBackPressTime: Long = 0

    val viewModel: FilterState by viewModels()

    /**
     * Resolved on first access and cached; both playback and saving read it and cast it to Uri.
     */
    val videoUri = lazy(UriResolver(this, 1))
    val editViewModel: VideoSaveViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 42 with an OK result and an Intent is handled: the picked item is
        // reopened in MainActivity for editing and this activity finishes so it leaves the back
        // stack.
        if (requestCode == 42 && resultCode == RESULT_OK && data != null) {
            val uri = data.data
            val intent = Intent(this, MainActivity::class.java).apply {
                setData(uri)
                action = Intent.ACTION_EDIT
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second press within 3000 ms exits. For example, presses at t=10000 and t=12000 give
        // 2000 < 3000, so the activity closes; a press at t=14000 instead would give 4000 and only
        // show the toast again.
        if (currentTime - lastBackPressTime < 3000) {
            super.onBackPressed()
        } else {
            val context = FragmentHelper.getContext()
            ToastMaker.create(context, context.getString(R.string.press_back)).show()
        }
        // Updated on every press, including the one that exits.
        lastBackPressTime = currentTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_video, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.adsStub
        // Each lookup sets id first and returns null from the bind label when the view is absent,
        // so the exception below names the first missing view. A view of the wrong type fails at
        // the cast instead of returning null.
        val inflated = run bind@{
            val adsStub = ViewUtils.findChildViewById(view, R.id.adsStub) as FrameLayout? ?: return@bind null
            id = R.id.bottomBar
            val bottomBar = ViewUtils.findChildViewById(view, R.id.bottomBar) as LinearLayout? ?: return@bind null
            id = R.id.controlsSwitch
            val controlsSwitch = ViewUtils.findChildViewById(view, R.id.controlsSwitch) as ImageView?
                ?: return@bind null
            id = R.id.editLayer
            val editLayer = ViewUtils.findChildViewById(view, R.id.editLayer) ?: return@bind null
            id = R.id.endTime
            val endTime = ViewUtils.findChildViewById(view, R.id.endTime) as TextView? ?: return@bind null
            id = R.id.filterStrength
            val filterStrength = ViewUtils.findChildViewById(view, R.id.filterStrength) as Slider?
                ?: return@bind null
            id = R.id.filterSwitch
            val filterSwitch = ViewUtils.findChildViewById(view, R.id.filterSwitch) as ImageView?
                ?: return@bind null
            id = R.id.filters
            val filters = ViewUtils.findChildViewById(view, R.id.filters) as RecyclerView? ?: return@bind null
            id = R.id.mute
            val mute = ViewUtils.findChildViewById(view, R.id.mute) as ImageView? ?: return@bind null
            id = R.id.openPhoto
            val openPhoto = ViewUtils.findChildViewById(view, R.id.openPhoto) as ImageView? ?: return@bind null
            id = R.id.playPause
            val playPause = ViewUtils.findChildViewById(view, R.id.playPause) as ImageView? ?: return@bind null
            id = R.id.playerView
            val playerView = ViewUtils.findChildViewById(view, R.id.playerView) as GPUPlayerView?
                ?: return@bind null
            id = R.id.popupOpen
            val popupOpenView = ViewUtils.findChildViewById(view, R.id.popupOpen) ?: return@bind null
            val popupOpen = PopupOpenBinding.bind(popupOpenView)
            id = R.id.save
            val save = ViewUtils.findChildViewById(view, R.id.save) as ImageView? ?: return@bind null
            id = R.id.savePopupRoot
            val savePopupRootView = ViewUtils.findChildViewById(view, R.id.savePopupRoot) ?: return@bind null
            val savePopupRoot = SavePopupBinding.bind(savePopupRootView)
            id = R.id.seekbar
            val seekbar = ViewUtils.findChildViewById(view, R.id.seekbar) as Slider? ?: return@bind null
            id = R.id.startTime
            val startTime = ViewUtils.findChildViewById(view, R.id.startTime) as TextView? ?: return@bind null
            id = R.id.togglePreview
            val togglePreview = ViewUtils.findChildViewById(view, R.id.togglePreview) as ImageView?
                ?: return@bind null
            id = R.id.videoControls
            val videoControls = ViewUtils.findChildViewById(view, R.id.videoControls) as Group?
                ?: return@bind null
            ServiceGraph(
                view as ConstraintLayout, adsStub, bottomBar, controlsSwitch, editLayer, endTime,
                filterStrength, filterSwitch, filters, mute, openPhoto, playPause, playerView, popupOpen,
                save, savePopupRoot, seekbar, startTime, togglePreview, videoControls
            )
        }
        binding = inflated
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The window background is set before setContentView so the area behind the layout uses
        // the app background colour.
        window.setBackgroundDrawable(ColorDrawable(getColor(R.color.background)))
        setContentView(binding.root)

        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = InterstitialLoadLambda(this))

        // A saved state means the activity was recreated, so the open event is logged only on a
        // fresh start.
        if (savedInstanceState == null) {
            AnalyticsTracker.logEvent("videoopen", null)
        }

        // Must follow the binding assignment because it reads binding views; it also sets the
        // initial strength slider visibility for the current selection.
        updateSeekbarVisibility()
        binding.filters.setHasFixedSize(true)
        binding.filters.adapter = FilterListAdapter(
            FragmentHelper.filterLibrary().filters,
            BitmapFactory.decodeResource(resources, R.drawable.sample),
            this,
            FragmentHelper.filterLibrary(),
            FilterSelectHandler(0, this),
            VideoActivityClickHandler(this, 1),
            App.thumbnailCache,
            viewModel,
            FragmentHelper.getStore(),
            true
        )
        binding.filters.layoutManager = ViewUtils.filterLayoutManager(this)
        binding.seekbar.addOnChangeListener(SliderListener(0, this))
        binding.filterStrength.addOnChangeListener(SliderListener(1, this))
        binding.filterStrength.setLabelFormatter(StrengthLabelFormatter(4))
        binding.seekbar.setLabelFormatter(TimeLabelFormatter(4, this))
        // The slider works in percent: an intensity of 0.69 becomes 69.0, and rounding keeps it on
        // a whole value. With no current filter the 0.69 default is used.
        binding.filterStrength.setValue(
            ((editViewModel.currentFilter?.intensity ?: 0.69f) * 100).roundToInt().toFloat()
        )

        binding.openPhoto.setOnClickListener(VideoControlsClickListener(this, 2))
        binding.save.setOnClickListener(VideoControlsClickListener(this, 3))
        binding.controlsSwitch.setOnClickListener(VideoControlsClickListener(this, 4))
        binding.filterSwitch.setOnClickListener(VideoControlsClickListener(this, 5))
        // One handler serves both the player view and the play/pause button; ClickForwarder passes
        // it a different code for each.
        val togglePlayback = VideoActivityClickHandler(this, 0)
        binding.playerView.setOnClickListener(ClickForwarder(2, togglePlayback))
        binding.playPause.setOnClickListener(ClickForwarder(3, togglePlayback))
        binding.mute.setOnClickListener(VideoControlsClickListener(this, 6))
        // The first seekbar sync runs 32 ms after onCreate; onDestroy clears this handler so a
        // pending sync cannot reach a destroyed activity.
        mainHandler.postDelayed(SeekBarSync(this), 32L)

        binding.togglePreview.setOnTouchListener(ViewTouchListener(1, this))
        val newPlayer = SimpleExoPlayer.Builder(this).build()

        // Append the video to the player's media list
        newPlayer.addMediaItem(MediaItem.fromUri(videoUri.value as Uri))

        // Start playback and prepare the player
        newPlayer.playWhenReady = true
        newPlayer.prepare()
        // The video starts muted.
        newPlayer.volume = 0.0f
        newPlayer.addListener(VideoPlayerListener(newPlayer, this))
        // Stored so syncSeekbarWithPlayer, onPause, onDestroy and prepareVideo can all reach the
        // same instance.
        player = newPlayer

        // Attach the player to the view, releasing any previous one
        val playerView = binding.playerView
        playerView.setExoPlayer(newPlayer)

        binding.savePopupRoot.root.clipToOutline = true
        // The premium message is shown only to users without premium.
        if (FragmentHelper.getBilling().isPremium()) {
            binding.savePopupRoot.premiumMessage.visibility = View.GONE
        } else {
            binding.savePopupRoot.premiumMessage.visibility = View.VISIBLE
        }
        binding.savePopupRoot.saveItem.setOnClickListener(ActionClickListener(UriResolver(this, 0)))
        binding.savePopupRoot.shareItem.setOnClickListener(VideoControlsClickListener(this, 7))
        binding.savePopupRoot.premiumMessage.setOnClickListener(VideoControlsClickListener(this, 8))

        val resultHandler = VideoActivityClickHandler(this, 2)
        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity is started.
        pendingRequests.getContent = registerForActivityResult(
            PickVisualMedia(),
            PickResultCallback(this, 2, resultHandler)
        )

        binding.popupOpen.content.clipToOutline = true
        binding.popupOpen.trim.setOnClickListener(VideoControlsClickListener(this, 0))
        binding.popupOpen.quickshot.setOnClickListener(VideoControlsClickListener(this, 1))

        // PremiumStateLambda runs only while the activity is at least started and is suspended
        // while it is stopped.
        lifecycleScope.launchWhenStarted(PremiumStateLambda(this))
    }

    /**
     * Five characters fit exactly one formatted "mm:ss" value, such as 03:07.
     */
    val timeBuffer = StringBuffer(5)
    /**
     * Locale.UK fixes the output so it does not depend on the device locale.
     */
    val timeFormat = SimpleDateFormat("mm:ss", Locale.UK)
    val mainHandler = Handler(Looper.getMainLooper())

    val timePosition = FieldPosition(0)

    @JvmField
    var player: SimpleExoPlayer? = null

    /**
     * Does nothing when no player exists, such as after onDestroy has cleared it.
     */
    fun syncSeekbarWithPlayer() {
        // Update the time bar's position.
        val player = player
        if (player != null) {
            val seekbar = binding.seekbar
            // The seekbar counts in steps of 100 ms, so position 12345 maps to 123.45. The value is
            // clamped to valueTo because Slider rejects values outside its range.
            val position = player.currentPosition / 100.0f
            val valueTo = binding.seekbar.valueTo
            seekbar.value = if (position > valueTo) valueTo else position
        }
    }

    override fun onDestroy() {
        // Stop comes before release, and the field is then cleared so later calls see no player.
        player?.stop()
        player?.release()
        player = null

        // Pending posts on the main handler are dropped, so none calls back into a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        val currentPlayer = player
        // Playback is paused only while it plays, so an idle player is left untouched.
        if (currentPlayer != null && currentPlayer.isPlaying) {
            currentPlayer.playWhenReady = false
        }
    }

    fun isPreviewEnabled(): Boolean {
        // True only for a user without premium whose selected item is marked pro; a null selection
        // gives false.
        return !FragmentHelper.getBilling().isPremium() && viewModel.selectedFavorite?.pro == true
    }

    companion object {
        const val DEFAULT_ZERO = 0

        @JvmStatic
        suspend fun prepareVideo(activity: VideoActivity) {
            // Playback is paused before the permission request, which may show a dialog.
            activity.player?.playWhenReady = false
            try {
                // WRITE_EXTERNAL_STORAGE is requested only below Android 13 (TIRAMISU); this call
                // suspends until the user answers and throws PermissionException on refusal.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    WindowHelper.askPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                // ExoPlayer reports an unknown duration as a negative value, so takeIf turns it
                // into null instead of passing a bogus length to saveVideo.
                val position = activity.player?.duration?.takeIf { currentPos -> currentPos >= 0L }
                activity.editViewModel.saveVideo(activity.videoUri.value as Uri, position)
                // commitAllowingStateLoss lets the dialog be added even if state was saved while
                // the function was suspended.
                activity.supportFragmentManager.beginTransaction()
                    .add(ProgressDialogFragment(), "Progress")
                    .commitAllowingStateLoss()
            } catch (e: PermissionException) {
                CrashReporter.shared.log(e)
                PermissionDenial.handle()
            }
        }
    }

    // 1 shows the filter list, 2 shows the video controls; 0 is not a valid mode
    fun setControlsMode(controlsMode: Int) {
        // The transition starts before any visibility changes so they all fade through over 150 ms
        // together.
        val transition = MaterialFadeThrough()
        transition.duration = 150L
        TransitionManager.beginDelayedTransition(binding.root, transition)
        // For mode 0 the transition has already begun when the exception is thrown; any value
        // other than 0, 1 or 2 changes nothing.
        if (controlsMode == 0) {
            throw NullPointerException()
        }
        when (controlsMode - 1) {
            0 -> {
                binding.filters.visibility = View.VISIBLE
                // In the filter mode the strength slider follows the selected item, while the
                // controls mode below always hides it.
                updateSeekbarVisibility()
                binding.videoControls.visibility = View.INVISIBLE
                binding.filterSwitch.drawable.setTint(getColor(R.color.active_icon))
                binding.controlsSwitch.drawable.setTint(getColor(R.color.inactive_icon))
            }
            1 -> {
                binding.filters.visibility = View.INVISIBLE
                binding.filterStrength.visibility = View.INVISIBLE
                binding.videoControls.visibility = View.VISIBLE
                binding.controlsSwitch.drawable.setTint(getColor(R.color.active_icon))
                binding.filterSwitch.drawable.setTint(getColor(R.color.inactive_icon))
            }
        }
    }

    fun updateSeekbarVisibility() {
        // The strength slider and the preview toggle are shown only when the selected item has a
        // LUT resource; with no selection both are hidden.
        if (viewModel.selectedFavorite?.lutResource == null) {
            binding.togglePreview.visibility = View.INVISIBLE
            binding.filterStrength.visibility = View.INVISIBLE
        } else {
            binding.togglePreview.visibility = View.VISIBLE
            binding.filterStrength.visibility = View.VISIBLE
        }
        // The label is not part of the binding, so it is looked up by id and mirrors the toggle's
        // visibility.
        findViewById<View>(R.id.togglePreviewLabel).visibility = binding.togglePreview.visibility
    }

}
