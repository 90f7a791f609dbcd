package app.input.dispatch

import android.net.Uri
import android.view.InputEvent

// Forward a uri and input event to the host's delegate.
class InputEventDispatcher(
    private val owner: InputHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun dispatch() {
        // Runs on the caller's dispatcher; no thread switch happens here.
        owner.delegate.registerSource(uri, event)
    }
}
