package app.input.dispatch

import android.net.Uri

// Forward a uri to the host's delegate.
class UriOpener(
    private val owner: InputHost,
    private val uri: Uri
) {
    suspend fun open() {
        // Runs on the caller's dispatcher; no thread switch happens here.
        owner.delegate.registerTrigger(uri)
    }
}
