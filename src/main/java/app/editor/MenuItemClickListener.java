/*
 * Handles clicks for two rows with one class. The filter menu row hands its bound FilterType to
 * the adapter's image loader, and any other branch opens a fixed account page, first in one named
 * app and otherwise in any handler of the link. The three constructor arguments are stored
 * unchanged and read only at click time, so the pairing of branch, owner and target is fixed when
 * the listener is made.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.eightbitlab.teo.ui.MainActivity;

import java.util.List;

import app.filter.FilterType;
import toasts.ToastMaker;
import androidx.core.content.ContextCompat;

/**
 * One listener class serves two callers: branch selects the action, and owner and target are cast
 * to the types that branch expects, so a mismatched pair fails with ClassCastException only when
 * clicked.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the filter menu row; any other value selects the account page.
     */
    public final int branch;
    public final Object owner;
    public final Object target;

    /**
     * The argument order is owner, branch, target, which differs from the field order.
     */
    public MenuItemClickListener(Object owner, int branch, Object target) {
        this.branch = branch;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        Object target = this.target;
        Object owner = this.owner;
        // Only branch 0 is the filter menu row; every other value takes the default path, which
        // opens the account page.
        switch (branch) {
            default:
                PhotoPickStep step = (PhotoPickStep) owner;
                Context context = (MainActivity) target;
                // These checks throw at once if owner or target was null, naming the argument in
                // the message.
                Intrinsics.checkNotNullParameter(step, "this$0");
                Intrinsics.checkNotNullParameter(context, "$this_state");
                Uri cloudUri = Uri.parse("https://instagram.com/example.account");
                Intent cloudIntent = new Intent(Intent.ACTION_VIEW, cloudUri);
                // Setting the package limits the query below to activities of that one app.
                cloudIntent.setPackage("com.instagram.android");
                // Both startActivity calls sit inside the try, so a missing handler on either path
                // ends in the toast instead of a crash.
                try {
                    List<ResolveInfo> matches =
                            context.getPackageManager()
                                    .queryIntentActivities(cloudIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    Intrinsics.checkNotNullExpressionValue(
                            matches, "context.packageManager.q…nager.MATCH_DEFAULT_ONLY)");
                    // When that app has no matching activity, the same https page is opened
                    // without a package so any handler of the link can take it.
                    boolean matchFound = matches.size() > 0;
                    if (matchFound) {
                        ContextCompat.startActivity(context, cloudIntent, null);
                    } else {
                        Intent fallbackIntent = new Intent(
                                Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example.account"));
                        ContextCompat.startActivity(context, fallbackIntent, null);
                    }
                } catch (ActivityNotFoundException e) {
                    ToastMaker.create(context, "No Browser or Instagram found on the device").show();
                }
                break;
            case 0:
                // Here the owner is the adapter and the target the row's view holder, read at
                // click time so the holder's latest bound item is used.
                FilterControlAdapter adapter = (FilterControlAdapter) owner;
                MenuItemViewHolder menuViewHolder = (MenuItemViewHolder) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(menuViewHolder, "this$1");
                FilterType menuCurrentItem = menuViewHolder.currentItem;
                // currentItem is only set once the row is bound; a click before that throws
                // instead of passing null on.
                if (menuCurrentItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                    // The call above always throws; this statement only tells the compiler that
                    // the branch cannot fall through.
                    throw null;
                }
                // The item reaches the adapter's imageLoader unchanged; for example, CROP is
                // passed on as CROP.
                adapter.imageLoader.invoke(menuCurrentItem);
                break;
        }
    }
}
