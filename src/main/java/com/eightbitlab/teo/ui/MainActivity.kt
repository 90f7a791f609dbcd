/*
 * Hosts the photo editor as a ViewVisibilityState: PhotoPickStep while no photo is open, and
 * ImageContent once one is. onCreate binds the views, starts ad loading, registers the media
 * picker, then restores or creates the state and applies it. A picked or shared image goes through
 * ImagePickHandler, and a finished crop builds a new ImageContent in onActivityResult.
 * currentState is saved in the instance state bundle, and its views are attached again every time
 * it is applied.
 */
package com.eightbitlab.teo.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import ads.PickResult
import ads.RewardedAds
import app.billing.DialogController
import app.contract.PickVisualMedia
import app.core.PopupOpenBinding
import app.editor.BaseActivity
import app.editor.GpuImageViewFactory
import app.editor.ImageContent
import app.editor.ImagePickHandler
import app.editor.PhotoPickStep
import app.editor.ViewVisibilityState
import app.media.ui.MainScreenBinding
import com.eightbitlab.teo.R
import popup.SavePopupBinding

/** The photo editor: the intro until a photo is open, then the editing screen. */
class MainActivity : BaseActivity() {
    @JvmField
    var currentState: ViewVisibilityState = PhotoPickStep()
    lateinit var binding: MainScreenBinding
    lateinit var interstitialAdsProvider: PickResult
    @JvmField
    val dialogController = DialogController()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before AppCompat's own factory, so the GPUImageView gets the editor's filter.
        layoutInflater.factory2 = GpuImageViewFactory(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The arguments are positional and must follow the order of MainScreenBinding's
        // constructor.
        binding = MainScreenBinding(
            findViewById(R.id.adsStub), findViewById(R.id.openButton), findViewById(R.id.resetMark),
            findViewById(R.id.introImage), findViewById(R.id.filterPreviews), findViewById(R.id.adjustmentsTab),
            findViewById(R.id.pickPhoto), findViewById(R.id.filtersTab), findViewById(R.id.image),
            findViewById(R.id.instagram), findViewById(R.id.introLogo), findViewById(R.id.save),
            PopupOpenBinding.bind(findViewById(R.id.popupOpen)), findViewById(R.id.divider),
            findViewById(R.id.editControls), findViewById<ConstraintLayout>(R.id.root), findViewById(R.id.emptyImage),
            SavePopupBinding.bind(findViewById(R.id.savePopupRoot)), findViewById(R.id.adjustments),
            findViewById(R.id.settings), findViewById(R.id.slider), findViewById(R.id.compareMark)
        )
        interstitialAdsProvider = PickResult(this)
        interstitialAdsProvider.load(this)
        RewardedAds.load(this)
        // Registered during onCreate because result launchers must be registered before the
        // activity starts; a cancelled pick gives null and is ignored.
        pendingRequests.getContent = registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
            if (uri != null) ImagePickHandler(this, 0).invoke(uri)
        }
        val restored = savedInstanceState?.getParcelable<ViewVisibilityState>(STATE)
        currentState = restored ?: PhotoPickStep()
        // Attached to every state, new or restored, before applyState draws through them.
        currentState._views = binding
        // The last argument tells applyState whether the state came from a saved bundle.
        currentState.applyState(this, interstitialAdsProvider, restored != null)
        // Read only on a fresh start, so recreating the activity does not open the received image
        // over the restored state.
        val received = if (savedInstanceState == null) receivedImage(intent) else null
        if (received != null) ImagePickHandler(this, 0).invoke(received)
    }

    /** A finished crop opens the cropped image; the original stays the one to crop from. */
    @Deprecated("The crop screen answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop result only matters while an image is open.
        val content = currentState as? ImageContent ?: return
        if (requestCode != CROP_REQUEST || resultCode != RESULT_OK) return
        val cropped = data?.getParcelableExtra<Uri>("teo.OutputUri") ?: return
        content.bindActivity(this)
        // Keeps originalUri and settingsMode from the old state and shows the cropped uri.
        currentState = ImageContent(cropped, content.originalUri, content.settingsMode)
        currentState._views = binding
        currentState.applyState(this, interstitialAdsProvider, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE, currentState)
    }

    /** The image another app sent (ACTION_SEND) or handed over for editing (ACTION_EDIT). */
    private fun receivedImage(intent: Intent): Uri? = when (intent.action) {
        // From Android 13 the typed getParcelableExtra is used; older versions fall back to the
        // deprecated untyped call.
        Intent.ACTION_SEND -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(Intent.EXTRA_STREAM)
        }
        // ACTION_EDIT carries the image as the intent's data rather than as an extra.
        Intent.ACTION_EDIT -> intent.data
        else -> null
    }

    private companion object {
        const val STATE = "teo_state"
        /**
         * Compared with requestCode in onActivityResult to recognize the crop screen's answer.
         */
        const val CROP_REQUEST = 69
    }
}
