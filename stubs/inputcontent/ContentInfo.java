// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl (private there).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri getUri();

    ClipDescription getDescription();

    Uri getOriginalUri();

    Object getMetadata();

    void maybeThrowError();
}
