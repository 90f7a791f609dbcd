/*
 * Backs a RecyclerView that lists filter controls first and filter types after them: positions
 * below items.size() are controls shown by SettingViewHolder (view type 0), and later positions
 * are filters shown by MenuItemViewHolder (view type 1). The constructor makes sure
 * filterState.selectedControl is set, and each bind compares against it to tint the matching row
 * and remember it in selectedHolder. Each control bind also starts a coroutine on the activity's
 * lifecycle scope and keeps its Job in the holder, so the next bind of that holder can cancel it.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterControl;

import com.eightbitlab.teo.R;

import java.util.List;
import java.util.NoSuchElementException;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.appcompat.app.AppCompatActivity;
import app.filter.FilterState;
import app.filter.FilterType;
import app.settings.FavoritesStore;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class FilterControlAdapter extends RecyclerView.Adapter {
    /**
     * Not final, and every count, id and type lookup reads its size on each call, so replacing the
     * list moves the point where filter rows begin.
     */
    public List items;
    public final List filters;
    public final Function1 onItemSelected;
    public final Function1 onFilterSelected;
    public final FilterState filterState;
    public final Function1 imageLoader;
    public final AppCompatActivity context;
    public final FavoritesStore localStorage;
    public final LayoutInflater inflater;
    /**
     * Holds the last SettingViewHolder whose bound control equals filterState.selectedControl; it
     * stays null until such a row is bound.
     */
    public SettingViewHolder selectedHolder;

    /**
     * Only items, context and localStorage are null-checked here. If no control is selected yet
     * and items is empty, the constructor throws NoSuchElementException.
     */
    public FilterControlAdapter(List items, List filters, Function1 onItemSelected, Function1 onFilterSelected, FilterState filterState, Function1 imageLoader, AppCompatActivity context, FavoritesStore localStorage) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.items = items;
        this.filters = filters;
        this.onItemSelected = onItemSelected;
        this.onFilterSelected = onFilterSelected;
        this.filterState = filterState;
        this.imageLoader = imageLoader;
        this.context = context;
        this.localStorage = localStorage;
        this.inflater = LayoutInflater.from(context);
        // With stable ids, getItemId must give the same id for the same entry on every bind. Ids
        // come from name hash codes, so two entries with equal names get the same id.
        setHasStableIds(true);
        // When nothing is selected yet, the first control becomes the default, so onBindViewHolder
        // always has a selection to compare against.
        if (filterState.selectedControl == null) {
            List currentItems = this.items;
            Intrinsics.checkNotNullParameter(currentItems, "<this>");
            if (currentItems.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            filterState.selectedControl = (FilterControl) currentItems.get(0);
        }
    }

    /**
     * Applies one color, active_icon or inactive_icon, both as the icon drawable's tint and as the
     * name's text color, so the two always match.
     */
    public static void setHolderSelected(SettingViewHolder holder, boolean selected) {
        int colorRes = selected ? R.color.active_icon : R.color.inactive_icon;
        TextView nameView = holder.nameView;
        Context viewContext = nameView.getContext();
        int color = ContextCompat.getColor(viewContext, colorRes);
        holder.iconView.getDrawable().setTint(color);
        nameView.setTextColor(color);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Controls and filters together; for example, 5 controls and 1 filter make 6 rows.
        return this.filters.size() + this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int position) {
        // With 5 controls, position 3 gets items.get(3).rawName's hash, and position 5 gets
        // filters.get(0).name()'s hash.
        return position >= this.items.size() ? ((FilterType) this.filters.get(position - this.items.size())).name().hashCode() : ((FilterControl) this.items.get(position)).rawName.hashCode();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The same as position < items.size(); with no items the bound is -1, so every position is
        // type 1.
        return position <= this.items.size() - 1 ? 0 : 1;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type is returned without being bound.
        if (!(holder instanceof SettingViewHolder)) {
            if (holder instanceof MenuItemViewHolder) {
                // Filter rows are indexed after the controls, so position 5 with 5 controls reads
                // filters.get(0).
                FilterType filterType = (FilterType) this.filters.get(position - this.items.size());
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(filterType, "<set-?>");
                menuItemViewHolder.currentItem = filterType;
                // Label and icon come from the fixed crop resources; filterType is used only as
                // currentItem.
                String string = this.context.getString(R.string.crop);
                menuItemViewHolder.nameView.setText(string);
                menuItemViewHolder.iconView.setImageResource(R.drawable.ic_crop);
                return;
            }
            return;
        }
        FilterControl filterControl = (FilterControl) this.items.get(position);
        SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
        Intrinsics.checkNotNullParameter(filterControl, "<set-?>");
        settingViewHolder.currentItem = filterControl;
        settingViewHolder.nameView.setText(filterControl.name);
        Integer settingIcon = filterControl.settingIcon;
        // A control without a settingIcon makes checkNotNull throw NullPointerException here.
        Intrinsics.checkNotNull(settingIcon);
        settingViewHolder.iconView.setImageResource(settingIcon);
        // areEqual compares with equals and handles null, so a rebind of the selected control
        // refreshes selectedHolder to the new holder.
        if (Intrinsics.areEqual(filterControl, this.filterState.selectedControl)) {
            this.selectedHolder = settingViewHolder;
            setHolderSelected(settingViewHolder, true);
        } else {
            setHolderSelected(settingViewHolder, false);
        }
        // A recycled holder still carries the job from its earlier bind. That job is passed to
        // cancel(null) before a new one replaces it.
        Job previousJob = settingViewHolder.setting;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // INVISIBLE keeps the indicator's space, so row layout stays the same.
        settingViewHolder.changeIndicator.setVisibility(filterControl.isChanged() ? View.VISIBLE : View.INVISIBLE);
        AppCompatActivity activityContext = this.context;
        // Launched on the activity's lifecycleScope, so the job also ends when that lifecycle is
        // destroyed; the holder keeps it in setting for the next cancel.
        settingViewHolder.setting = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeIndicatorLambda(filterControl, this, holder));
        settingViewHolder.proView.setVisibility(filterControl.pro ? View.VISIBLE : View.INVISIBLE);
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        if (viewType == 0) {
            View inflate = layoutInflater.inflate(R.layout.list_item_filter_control, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026r_control, parent, false)");
            viewHolder = new SettingViewHolder(this, inflate);
        } else {
            View inflate2 = layoutInflater.inflate(R.layout.list_item_filter_control, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(R.layou\u2026r_control, parent, false)");
            viewHolder = new MenuItemViewHolder(this, inflate2);
        }
        return viewHolder;
    }
}
