/*
 * Handles clicks in the image editor's save menu, with kind choosing the action. Kind 0 launches a
 * storage permission request in the host's lifecycle scope. Kind 1 starts a save export, kind 2
 * starts a share export, and any other kind opens the Go Pro dialog. Every kind except 0 then
 * animates the save popup root with the visibility flag set to false.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.billing.GoProDialog;
import app.uri.FragmentHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.anim.ViewAnimations;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageContent content;
    public final AppCompatActivity host;

    /**
     * The two constructors take host and content in opposite orders but set the same fields, so
     * the only difference is the order of arguments at the call site.
     */
    public MenuClickListener(ImageContent content, AppCompatActivity host, int i) {
        this.kind = i;
        this.content = content;
        this.host = host;
    }

    public MenuClickListener(AppCompatActivity host, ImageContent content, int i) {
        this.kind = i;
        this.host = host;
        this.content = content;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ImageContent content = this.content;
        AppCompatActivity host = this.host;
        // Kind 0 leaves the popup as it is. Its request runs in the host's lifecycle scope, so it
        // is cancelled when the host is destroyed.
        if (i == 0) {
            // The names given to these checks appear only in the exception message if a value is
            // null.
            Intrinsics.checkNotNullParameter(host, "$this_setSaveListener");
            Intrinsics.checkNotNullParameter(content, "this$0");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoragePermissionRequester(host, content));
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(content, "this$0");
            Intrinsics.checkNotNullParameter(host, "$this_showMenu");
            // The export is started before the popup animation begins.
            content.showExport(host, ExportAction.SAVE);
            LinearLayout layout = content.getViews().savePopupRoot.getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "views.savePopupRoot.root");
            ConstraintLayout root = content.getViews().root;
            Intrinsics.checkNotNullExpressionValue(root, "views.root");
            ViewAnimations.animateVisibility(layout, root, false);
        } else if (i != 2) {
            Intrinsics.checkNotNullParameter(host, "$this_showMenu");
            Intrinsics.checkNotNullParameter(content, "this$0");
            int source = GoProDialog.SOURCE_DEFAULT;
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The dialog is shown through the host's support fragment manager.
            FragmentHelper.showGoProDialog(1, supportFragmentManager);
            LinearLayout layout = content.getViews().savePopupRoot.getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "views.savePopupRoot.root");
            ConstraintLayout root = content.getViews().root;
            Intrinsics.checkNotNullExpressionValue(root, "views.root");
            ViewAnimations.animateVisibility(layout, root, false);
        } else {
            Intrinsics.checkNotNullParameter(content, "this$0");
            Intrinsics.checkNotNullParameter(host, "$this_showMenu");
            content.showExport(host, ExportAction.SHARE);
            LinearLayout layout = content.getViews().savePopupRoot.getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "views.savePopupRoot.root");
            ConstraintLayout root = content.getViews().root;
            Intrinsics.checkNotNullExpressionValue(root, "views.root");
            ViewAnimations.animateVisibility(layout, root, false);
        }
    }
}
