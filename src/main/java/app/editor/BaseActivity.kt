/*
 * Base activity that closes an open popup when the user touches outside it, and registers a
 * visual-media picker for its subclasses. Setting the content view collects the popup roots that
 * the current layout contains. Each later touch-down checks those roots in turn and either lets
 * the touch through or animates the open popup away.
 */
package app.editor

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.media.pick.VideoPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.anim.ViewAnimations
import app.media.pick.PickResultCallback
import app.contract.PickVisualMedia
import app.media.pick.MediaPermissionRequester
import com.eightbitlab.teo.R

abstract class BaseActivity : AppCompatActivity() {
    private val hitRect = Rect()
    private var popupViews: List<View> = emptyList()
    @JvmField val resultLauncher = VideoPicker()
    @JvmField val pendingRequests = MediaPermissionRequester()

    /**
     * On a touch-down outside the hit rect of the first visible popup, this hides that popup and
     * returns true, so the touch-down never reaches the views beneath it. Touches inside the
     * popup, and all other events, dispatch normally.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val activePopup = popupViews.firstOrNull { it.visibility == View.VISIBLE }
            if (activePopup != null && activePopup.visibility == View.VISIBLE) {
                val r = hitRect
                activePopup.getHitRect(r)
                if (r.contains(ev.x.toInt(), ev.y.toInt())) {
                    return super.dispatchTouchEvent(ev)
                }
                ViewAnimations.animateVisibility(activePopup, activePopup.parent as ViewGroup, false)
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launcher = resultLauncher
        val contract = PickVisualMedia()
        // The launcher is registered in onCreate because AndroidX requires result launchers to be
        // registered before the activity is started.
        launcher.getContent = registerForActivityResult(
            contract,
            PickResultCallback(launcher, 3, this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * listOfNotNull drops any popup that the current layout lacks, so when none is found no touch
     * is intercepted.
     */
    fun updatePopupViews() {
        popupViews = listOfNotNull(
            findViewById<View>(R.id.categoriesPopupRoot),
            findViewById<View>(R.id.savePopupRoot),
            findViewById<View>(R.id.popupOpen)
        )
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        updatePopupViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        updatePopupViews()
    }
}
