/*
 * Stores references to a screen's views, each handed in once through the constructor, so code can
 * reach them through fields instead of repeated lookups.
 */
package app.media.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import app.core.PopupOpenBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import popup.SavePopupBinding;

/**
 * Holds the main screen's views, one final field each, so a binding never switches to another view
 * after construction. popupOpen and savePopupRoot are nested bindings, not views.
 */
public final class MainScreenBinding {
    public final FrameLayout adsStub;
    public final ImageView openButton;
    public final View resetMark;
    public final View introImage;
    public final RecyclerView filterPreviews;
    public final ImageView adjustmentsTab;
    public final MaterialButton pickPhoto;
    public final ImageView filtersTab;
    /**
     * GPUImageView is the gpuimage library's view, which renders an image through GPU filters.
     */
    public final GPUImageView gpuImageView;
    public final ImageView instagram;
    public final ImageView introLogo;
    public final MaterialButton saveButton;
    public final PopupOpenBinding popupOpen;
    public final View dividerView;
    /**
     * A ConstraintLayout Group applies visibility changes to every view it references at once.
     */
    public final Group controlGroup;
    /**
     * root is the layout passed in; the constructor does not check that the other views sit inside
     * it.
     */
    public final ConstraintLayout root;
    public final ImageView emptyView;
    public final SavePopupBinding savePopupRoot;
    public final RecyclerView adjustments;
    public final ImageView settings;
    public final Slider intensitySlider;
    public final ImageView compareMark;

    /**
     * Assigns each argument to the field of the same name with no null checks, so a null argument
     * leaves that field null for the whole life of the binding.
     */
    public MainScreenBinding(FrameLayout adsStub, ImageView openButton, View resetMark, View introImage, RecyclerView filterPreviews, ImageView adjustmentsTab, MaterialButton pickPhoto, ImageView filtersTab, GPUImageView gpuImageView, ImageView instagram, ImageView introLogo, MaterialButton saveButton, PopupOpenBinding popupOpen, View dividerView, Group controlGroup, ConstraintLayout root, ImageView emptyView, SavePopupBinding savePopupRoot, RecyclerView adjustments, ImageView settings, Slider intensitySlider, ImageView compareMark) {
        this.adsStub = adsStub;
        this.openButton = openButton;
        this.resetMark = resetMark;
        this.introImage = introImage;
        this.filterPreviews = filterPreviews;
        this.adjustmentsTab = adjustmentsTab;
        this.pickPhoto = pickPhoto;
        this.filtersTab = filtersTab;
        this.gpuImageView = gpuImageView;
        this.instagram = instagram;
        this.introLogo = introLogo;
        this.saveButton = saveButton;
        this.popupOpen = popupOpen;
        this.dividerView = dividerView;
        this.controlGroup = controlGroup;
        this.root = root;
        this.emptyView = emptyView;
        this.savePopupRoot = savePopupRoot;
        this.adjustments = adjustments;
        this.settings = settings;
        this.intensitySlider = intensitySlider;
        this.compareMark = compareMark;
    }
}
