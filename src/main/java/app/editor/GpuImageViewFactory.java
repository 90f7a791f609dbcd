/*
 * Intercepts layout inflation so that each GPUImageView tag is built here with the editor's render
 * filter already attached. All other tags go to the activity's AppCompat delegate or to the
 * activity itself. The EditorViewModel comes from a ViewModelLazy wired to the activity's
 * view-model store, default factory and creation extras. That model is fetched or created only
 * when a GPUImageView is first inflated, and it lives in the same store the activity uses.
 */
package app.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import app.filter.FilterEditor;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import state.EditorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class GpuImageViewFactory implements LayoutInflater.Factory2 {
    public final AppCompatActivity activity;
    public final ViewModelLazy lazyModel;

    public GpuImageViewFactory(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Mode 4 selects the store and mode 5 the factory in ViewModelStoreProvider, so the model
        // is scoped to this activity's store.
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(activity, 4);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(activity, 5);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(activity, 2);
        KClass modelClass = Reflection.getOrCreateKotlinClass(EditorViewModel.class);
        this.lazyModel = new ViewModelLazy(modelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Matches the fully qualified class name as written in the layout XML. A short tag name
        // would not match.
        if (Intrinsics.areEqual(name, "jp.co.cyberagent.android.gpuimage.GPUImageView")) {
            GPUImageView imageView = new GPUImageView(context, attrs);
            // Reading lazyModel here creates the view model on first use. The GPU view gets the
            // editor's renderParams as its filter.
            imageView.setFilter(((FilterEditor) ((EditorViewModel) this.lazyModel.getValue()).filterControlLazy.getValue()).renderParams);
            view = imageView;
        } else {
            view = this.activity.getDelegate().createView(parent, name, context, attrs);
        }
        return view;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        View view;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        if (Intrinsics.areEqual(name, "jp.co.cyberagent.android.gpuimage.GPUImageView")) {
            GPUImageView imageView = new GPUImageView(context, attrs);
            imageView.setFilter(((FilterEditor) ((EditorViewModel) this.lazyModel.getValue()).filterControlLazy.getValue()).renderParams);
            view = imageView;
        } else {
            // The three-argument variant falls back to the activity's own onCreateView.
            view = this.activity.onCreateView(name, context, attrs);
        }
        return view;
    }
}
