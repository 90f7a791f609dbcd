/*
 * Supplies values to a video activity, with kind choosing the job. Kind 0 animates the save popup
 * with the flag false and then launches a video start job in the activity's lifecycle scope. Any
 * other kind resolves the video URI to open. It first tries the app's own extra, then the data or
 * stream extra of an ACTION_EDIT or ACTION_SEND intent. Failing both, it logs the error, shows a
 * toast, finishes the activity and returns Uri.EMPTY.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eightbitlab.teo.App;
import com.eightbitlab.teo.R;
import com.eightbitlab.teo.ui.VideoActivity;

import app.anim.ViewAnimations;
import app.media.ui.ServiceGraph;
import app.uri.FragmentHelper;
import app.logging.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import popup.SavePopupBinding;
import toasts.ToastMaker;

public final class UriResolver extends Lambda implements Function0 {
    public final int kind;
    public final VideoActivity activity;

    public UriResolver(VideoActivity videoActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = videoActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Uri uri;
        int i = this.kind;
        if (i != 0) {
            VideoActivity videoActivity = this.activity;
            // An explicit teo_video_uri extra wins over the intent's action and data.
            Uri parcelableExtra = (Uri) videoActivity.getIntent().getParcelableExtra("teo_video_uri");
            if (parcelableExtra != null) {
                return parcelableExtra;
            }
            Uri uri2 = null;
            // An edit intent qualifies only when it carries data or a stream extra, and its data
            // is preferred over the stream.
            if (Intrinsics.areEqual(videoActivity.getIntent().getAction(), Intent.ACTION_EDIT) && (videoActivity.getIntent().getData() != null || (videoActivity.getIntent().getExtras() != null ? videoActivity.getIntent().getExtras().get(Intent.EXTRA_STREAM) : null) != null)) {
                Uri data = videoActivity.getIntent().getData();
                if (data != null) {
                    return data;
                }
                Bundle extras = videoActivity.getIntent().getExtras();
                Object obj = extras != null ? extras.get(Intent.EXTRA_STREAM) : null;
                if (obj instanceof Uri) {
                    uri2 = (Uri) obj;
                }
                // If the data is null and the stream extra is not a Uri, this check throws a
                // NullPointerException.
                Intrinsics.checkNotNull(uri2);
            } else if (!Intrinsics.areEqual(videoActivity.getIntent().getAction(), Intent.ACTION_SEND) || (videoActivity.getIntent().getData() == null && (videoActivity.getIntent().getExtras() != null ? videoActivity.getIntent().getExtras().get(Intent.EXTRA_STREAM) : null) == null)) {
                CrashReporter.shared.logError(new IllegalStateException("No URI received " + videoActivity.getIntent()));
                App app = App.instance;
                Context context = FragmentHelper.getContext();
                Typeface typeface = ToastMaker.typeface;
                ToastMaker.error(context, context.getString(R.string.cant_open_image)).show();
                // finish() does not end this method, so Uri.EMPTY is still returned and the caller
                // gets a non-null value.
                videoActivity.finish();
                uri2 = Uri.EMPTY;
            } else {
                Bundle extras2 = videoActivity.getIntent().getExtras();
                Object obj2 = extras2 != null ? extras2.get(Intent.EXTRA_STREAM) : null;
                // For a send intent the stream extra is preferred, and the data is the fallback.
                if (obj2 instanceof Uri) {
                    uri2 = (Uri) obj2;
                }
                if (uri2 == null) {
                    uri = videoActivity.getIntent().getData();
                    // The stream extra may be present but not a Uri; if the data is also null,
                    // this check throws.
                    Intrinsics.checkNotNull(uri);
                    return uri;
                }
            }
            uri = uri2;
            return uri;
        }
        // binding is read twice here, and either read throws if it has not been initialized.
        ServiceGraph binding = this.activity.binding;
        if (binding != null) {
            LinearLayout layout = ((SavePopupBinding) binding.getSavePopupRoot()).getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "binding.savePopupRoot.root");
            ServiceGraph binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root = (ConstraintLayout) binding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewAnimations.animateVisibility(layout, root, false);
            // The job is launched only after the popup animation has started, and it runs in the
            // activity's lifecycle scope, so it is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoStartLambda(this.activity));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
