/*
 * Binds one filter-setting row: it looks up the row's name, icon, change-indicator and pro views,
 * and sends taps to TapSelectionListener branch 0 with a TapTimer owned by this holder. On each
 * tap the listener reads currentItem and the adapter's shared FilterState, so currentItem must be
 * set before the first click.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eightbitlab.teo.R;

import app.filter.FilterControl;
import app.editor.ViewVisibilityState;
import app.timing.TapTimer;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.Job;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final FilterControlAdapter adapter;
    public final TextView nameView;
    public final ImageView iconView;
    public final View changeIndicator;
    public final View proView;
    public Job setting;
    /**
     * Left unset by the constructor; the tap handler throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public FilterControl currentItem;

    public SettingViewHolder(FilterControlAdapter filterControlAdapter, View view) {
        super(view);
        this.adapter = filterControlAdapter;
        View findViewById = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.name)");
        TextView nameView = (TextView) findViewById;
        this.nameView = nameView;
        View iconView = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.icon)");
        this.iconView = (ImageView) iconView;
        View changeIndicator = view.findViewById(R.id.settingChangeIndicator);
        Intrinsics.checkNotNullExpressionValue(changeIndicator, "view.findViewById(R.id.settingChangeIndicator)");
        this.changeIndicator = changeIndicator;
        View proView = view.findViewById(R.id.pro);
        Intrinsics.checkNotNullExpressionValue(proView, "view.findViewById(R.id.pro)");
        this.proView = proView;

        // Each holder gets its own timer, so the 250 ms double-tap window is measured per row.
        // Because the timer is seeded with the construction time, a tap on an already selected row
        // within 250 ms of creation already counts as a double tap.
        final TapTimer tapTimer = new TapTimer();
        tapTimer.time = System.currentTimeMillis();
        view.setOnClickListener(new TapSelectionListener(filterControlAdapter, this, tapTimer, 0));
    }
}
