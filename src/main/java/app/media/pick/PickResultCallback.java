/*
 * Receives the Uri that a media picker returns and routes it by kind; a null Uri, which a
 * cancelled picker gives, is ignored.
 */
package app.media.pick;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.editor.BaseActivity;
import com.eightbitlab.teo.ui.VideoActivity;
import kotlin.jvm.functions.Function1;

/**
 * Picker results by kind. Kind 2: a photo picked on the video screen goes to second, a function of
 * the Uri. Kind 3: a video picked on a BaseActivity (first is the picker holder, second the
 * activity) opens the video screen.
 */
public final class PickResultCallback implements ActivityResultCallback<Uri> {
    public final Object first;
    public final int kind;
    public final Object second;

    public PickResultCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        if (kind == 2) {
            ((Function1) second).invoke(uri);
            return;
        }
        // Any kind other than 2 takes this path.
        BaseActivity activity = (BaseActivity) second;
        // The Uri travels as a Parcelable extra under the key teo_video_uri.
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("teo_video_uri", uri));
    }
}
