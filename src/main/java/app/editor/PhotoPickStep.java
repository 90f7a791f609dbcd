package app.editor;

import android.os.Parcel;
import android.os.Parcelable;

import com.eightbitlab.teo.R;
import com.eightbitlab.teo.ui.MainActivity;

import ads.PickResult;
import app.media.ui.MainScreenBinding;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state before an image is chosen: the content is hidden and the intro is shown.
 */
public final class PhotoPickStep extends ViewVisibilityState {
    public static final Parcelable.Creator<PhotoPickStep> CREATOR = new state.PhotoPickStepCreator();

    public PhotoPickStep() {
        // Pairs of view id and visibility. Content gets 4 (hidden, space kept) and intro gets 0
        // (visible).
        super(CollectionsKt.listOf(new Pair[]{new Pair(R.id.content, 4), new Pair(R.id.intro, 0)}));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void bindActivity(MainActivity mainActivity) {
        // Nothing needs releasing when this state is replaced.
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
    }

    @Override
    public final void applyExtra(MainActivity mainActivity, PickResult pickResult, boolean showWithAnimation) {
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
        // One handler serves both buttons, and mode 1 makes each click open the image picker.
        ImagePickHandler pickHandler = new ImagePickHandler(mainActivity, 1);
        MainScreenBinding binding = getViews();
        ClickForwarder clickForwarder = new ClickForwarder(0, pickHandler);
        binding.applyButton.setOnClickListener(clickForwarder);
        MainScreenBinding binding2 = getViews();
        ClickForwarder clickForwarder2 = new ClickForwarder(1, pickHandler);
        binding2.closeImage.setOnClickListener(clickForwarder2);
        MainScreenBinding binding3 = getViews();
        binding3.rootView.setVisibility(4);
        MainScreenBinding binding4 = getViews();
        MainClickListener mainClickListener = new MainClickListener(mainActivity, 0);
        binding4.thumbnailView.setOnClickListener(mainClickListener);
        MainScreenBinding binding5 = getViews();
        MenuClickListener2 menuClickListener2 = new MenuClickListener2(this, 1, mainActivity);
        binding5.zoomInImage.setOnClickListener(menuClickListener2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This state has no fields, so only a single int is written.
        parcel.writeInt(1);
    }
}
