/*
 * Screen state shown before an image is picked: it hides the content area, shows the intro and
 * wires the intro screen's buttons. applyExtra attaches the image picker to both pickPhoto and
 * introImage through ClickForwarder, opens settings from the settings button, hides the ads stub
 * and hands the instagram button to a MenuItemClickListener. This state keeps no fields, so
 * writeToParcel writes just one int.
 */
package app.editor;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.eightbitlab.teo.R;
import com.eightbitlab.teo.ui.MainActivity;

import ads.PickResult;
import app.media.ui.MainScreenBinding;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickStep extends ViewVisibilityState {
    /**
     * Parcel restoration goes through state.PhotoPickStepCreator.
     */
    public static final Parcelable.Creator<PhotoPickStep> CREATOR = new state.PhotoPickStepCreator();

    public PhotoPickStep() {
        // Pairs of view id and visibility. The content is hidden but keeps its space, and the
        // intro is shown.
        super(CollectionsKt.listOf(new Pair[]{new Pair(R.id.content, View.INVISIBLE), new Pair(R.id.intro, View.VISIBLE)}));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void bindActivity(MainActivity mainActivity) {
        // This state needs no activity-specific setup; only the null check runs.
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
    }

    @Override
    public final void applyExtra(MainActivity mainActivity, PickResult pickResult, boolean showWithAnimation) {
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
        // One mode-1 ImagePickHandler, which opens the picker, is shared by the pick button and
        // the intro image.
        ImagePickHandler pickHandler = new ImagePickHandler(mainActivity, 1);
        MainScreenBinding binding = getViews();
        ClickForwarder clickForwarder = new ClickForwarder(0, pickHandler);
        binding.pickPhoto.setOnClickListener(clickForwarder);
        MainScreenBinding binding2 = getViews();
        ClickForwarder clickForwarder2 = new ClickForwarder(1, pickHandler);
        binding2.introImage.setOnClickListener(clickForwarder2);
        MainScreenBinding binding3 = getViews();
        // INVISIBLE rather than GONE, so the stub keeps its space in the layout.
        binding3.adsStub.setVisibility(View.INVISIBLE);
        MainScreenBinding binding4 = getViews();
        MainClickListener mainClickListener = new MainClickListener(mainActivity, 0);
        binding4.settings.setOnClickListener(mainClickListener);
        MainScreenBinding binding5 = getViews();
        MenuItemClickListener menuItemClickListener = new MenuItemClickListener(this, 1, mainActivity);
        binding5.instagram.setOnClickListener(menuItemClickListener);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A single int is written and no other state.
        parcel.writeInt(1);
    }
}
