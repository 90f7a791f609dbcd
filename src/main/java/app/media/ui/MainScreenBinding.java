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
    public final FrameLayout rootView;
    public final ImageView playIcon;
    public final View backIcon;
    public final View closeImage;
    public final RecyclerView listView;
    public final ImageView sliderIcon;
    public final MaterialButton applyButton;
    public final ImageView previewImage;
    public final GPUImageView gpuImageView;
    public final ImageView zoomInImage;
    public final ImageView zoomOutImage;
    public final MaterialButton saveButton;
    public final PopupOpenBinding popupOpen;
    public final View dividerView;
    public final Group controlGroup;
    public final ConstraintLayout root;
    public final ImageView emptyView;
    public final SavePopupBinding savePopupRoot;
    public final RecyclerView filterList;
    public final ImageView thumbnailView;
    public final Slider intensitySlider;
    public final ImageView maskImage;

    /**
     * Arguments are stored as given, without null checks, and in the same order as the fields. A
     * caller passing arguments by position must keep that order, because several neighbouring
     * parameters share a type.
     */
    public MainScreenBinding(FrameLayout rootView, ImageView playIcon, View backIcon, View closeImage, RecyclerView listView, ImageView sliderIcon, MaterialButton applyButton, ImageView previewImage, GPUImageView gpuImageView, ImageView zoomInImage, ImageView zoomOutImage, MaterialButton saveButton, PopupOpenBinding popupOpen, View dividerView, Group controlGroup, ConstraintLayout root, ImageView emptyView, SavePopupBinding savePopupRoot, RecyclerView filterList, ImageView thumbnailView, Slider intensitySlider, ImageView maskImage) {
        this.rootView = rootView;
        this.playIcon = playIcon;
        this.backIcon = backIcon;
        this.closeImage = closeImage;
        this.listView = listView;
        this.sliderIcon = sliderIcon;
        this.applyButton = applyButton;
        this.previewImage = previewImage;
        this.gpuImageView = gpuImageView;
        this.zoomInImage = zoomInImage;
        this.zoomOutImage = zoomOutImage;
        this.saveButton = saveButton;
        this.popupOpen = popupOpen;
        this.dividerView = dividerView;
        this.controlGroup = controlGroup;
        this.root = root;
        this.emptyView = emptyView;
        this.savePopupRoot = savePopupRoot;
        this.filterList = filterList;
        this.thumbnailView = thumbnailView;
        this.intensitySlider = intensitySlider;
        this.maskImage = maskImage;
    }
}
