// Stand-in for androidx.activity's PickVisualMediaRequest (activity 1.6+): the media type to pick.
package androidx.activity.result

import app.contract.ImageOnly
import app.contract.VisualMediaType

class PickVisualMediaRequest {
    /**
     * Defaults to ImageOnly here; androidx.activity defaults to ImageAndVideo.
     */
    var mediaType: VisualMediaType = ImageOnly
}
