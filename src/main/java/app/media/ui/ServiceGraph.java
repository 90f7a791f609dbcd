/*
 * Puts two unrelated sets of objects into the same twenty final fields. The first constructor
 * stores a screen's views, and the getters return them cast to their view types. The second builds
 * a provider graph from a parent component: set factories become providers through Flows.fromSet
 * or x00, and these, together with module providers, feed ez. DoubleCheck.b then wraps ez with two
 * adapters to form scopedProvider. In that graph each field is assigned only after the providers
 * it takes, and the getters' casts fit only what the first constructor stores.
 */
package app.media.ui;

import com.google.android.gms.internal.ads.DaggerCollections;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.gpuv.player.GPUPlayerView;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.DoubleCheck;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.SetFactory;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.x00;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.zx;
import com.google.android.gms.internal.ads.zz;
import com.google.android.material.slider.Slider;

import app.core.PopupOpenBinding;

import flow.Flows;

import popup.SavePopupBinding;

import java.util.List;

public final class ServiceGraph {
    public final Object module;
    public final Object appComponent;
    public final Object parentComponent;
    public final Object self;
    public final Object auxiliaryFactory;
    public final Object extraFactory;
    public final Object scopedEmpty;
    public final Object moduleFactory;
    public final Object thirdSetProvider;
    public final Object sharedModuleFactory;
    public final Object firstSetFactory;
    public final Object firstSetProvider;
    public final Object mainFactory;
    public final Object primaryAdapter;
    public final Object secondSetFactory;
    public final Object secondaryAdapter;
    public final Object thirdSetFactory;
    public final Object combinedFactory;
    public final Object secondSetProvider;
    public final Object scopedProvider;

    /**
     * Stores each view in the field at the same position; the getters cast these fields back, so
     * each parameter type here must match its getter's cast.
     */
    public ServiceGraph(ConstraintLayout module, FrameLayout appComponent, LinearLayout parentComponent, ImageView self,
            View auxiliaryFactory, TextView extraFactory, Slider scopedEmpty, ImageView moduleFactory,
            RecyclerView thirdSetProvider, ImageView sharedModuleFactory, ImageView firstSetFactory,
            ImageView firstSetProvider, GPUPlayerView mainFactory, PopupOpenBinding primaryAdapter,
            ImageView secondSetFactory, SavePopupBinding secondaryAdapter, Slider thirdSetFactory,
            TextView combinedFactory, ImageView secondSetProvider, Group scopedProvider) {
        this.module = module;
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.self = self;
        this.auxiliaryFactory = auxiliaryFactory;
        this.extraFactory = extraFactory;
        this.scopedEmpty = scopedEmpty;
        this.moduleFactory = moduleFactory;
        this.thirdSetProvider = thirdSetProvider;
        this.sharedModuleFactory = sharedModuleFactory;
        this.firstSetFactory = firstSetFactory;
        this.firstSetProvider = firstSetProvider;
        this.mainFactory = mainFactory;
        this.primaryAdapter = primaryAdapter;
        this.secondSetFactory = secondSetFactory;
        this.secondaryAdapter = secondaryAdapter;
        this.thirdSetFactory = thirdSetFactory;
        this.combinedFactory = combinedFactory;
        this.secondSetProvider = secondSetProvider;
        this.scopedProvider = scopedProvider;
    }

    // The views of the first constructor, under their ids in layout activity_video.
    public ConstraintLayout getRoot() {
        // The cast works only when module holds the first constructor's ConstraintLayout; on a
        // graph from the second constructor this field holds the l30 module instead.
        return (ConstraintLayout) module;
    }

    public FrameLayout getAdsStub() {
        return (FrameLayout) appComponent;
    }

    public LinearLayout getBottomBar() {
        return (LinearLayout) parentComponent;
    }

    public ImageView getControlsSwitch() {
        return (ImageView) self;
    }

    public View getEditLayer() {
        return (View) auxiliaryFactory;
    }

    public TextView getEndTime() {
        return (TextView) extraFactory;
    }

    public Slider getFilterStrength() {
        return (Slider) scopedEmpty;
    }

    public ImageView getFilterSwitch() {
        return (ImageView) moduleFactory;
    }

    public RecyclerView getFilters() {
        return (RecyclerView) thirdSetProvider;
    }

    public ImageView getMute() {
        return (ImageView) sharedModuleFactory;
    }

    public ImageView getOpenPhoto() {
        return (ImageView) firstSetFactory;
    }

    public ImageView getPlayPause() {
        return (ImageView) firstSetProvider;
    }

    public GPUPlayerView getPlayerView() {
        return (GPUPlayerView) mainFactory;
    }

    public PopupOpenBinding getPopupOpen() {
        return (PopupOpenBinding) primaryAdapter;
    }

    public ImageView getSave() {
        return (ImageView) secondSetFactory;
    }

    public SavePopupBinding getSavePopupRoot() {
        return (SavePopupBinding) secondaryAdapter;
    }

    public Slider getSeekbar() {
        return (Slider) thirdSetFactory;
    }

    public TextView getStartTime() {
        return (TextView) combinedFactory;
    }

    public ImageView getTogglePreview() {
        return (ImageView) secondSetProvider;
    }

    public Group getVideoControls() {
        return (Group) scopedProvider;
    }

    /**
     * sourceModule yields the four module providers, parentComponent supplies the set members and
     * further providers, module feeds the two adapters and appComponent.h goes to the outer
     * wrapper, while self points back at this graph.
     */
    public ServiceGraph(vu appComponent, av parentComponent, gu sourceModule, l30 module) {
        this.self = this;
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.module = module;

        this.moduleFactory = new vy(sourceModule);
        this.sharedModuleFactory = new sy(sourceModule);
        // Each presizedList capacity matches the number of adds that follow: 0 items and 2 groups here,
        // 4 and 3 for the second set, 1 and 1 for the third. Keep them in step when adding
        // entries.
        List firstItems = DaggerCollections.presizedList(0);
        List firstGroups = DaggerCollections.presizedList(2);
        firstGroups.add(parentComponent.Q0);
        firstGroups.add(parentComponent.R0);
        this.firstSetFactory = new SetFactory(firstItems, firstGroups);
        // The first set factory is turned into a provider by Flows.fromSet with 21, and the second
        // set uses 23.
        this.firstSetProvider = Flows.fromSet((SetFactory) this.firstSetFactory, 21);

        List secondItems = DaggerCollections.presizedList(4);
        List secondGroups = DaggerCollections.presizedList(3);
        secondItems.add(parentComponent.h1);
        secondItems.add(parentComponent.i1);
        secondItems.add(parentComponent.j1);
        secondGroups.add(parentComponent.r1);
        secondGroups.add(parentComponent.s1);
        secondGroups.add(parentComponent.t1);
        // k1 is added after the groups but still goes to the item list, so the items reach their
        // presized count.
        secondItems.add(parentComponent.k1);
        this.secondSetFactory = new SetFactory(secondItems, secondGroups);
        this.secondSetProvider = Flows.fromSet((SetFactory) this.secondSetFactory, 23);
        this.auxiliaryFactory = new ty(sourceModule);
        this.extraFactory = new uy(sourceModule);
        // combinedFactory takes sharedModuleFactory, auxiliaryFactory and extraFactory, so those
        // three are created before it.
        this.combinedFactory = new zz((Provider) this.sharedModuleFactory, (Provider) this.auxiliaryFactory, parentComponent.K0,
                (Provider) this.extraFactory, parentComponent.o);
        // scopedEmpty is the empty set factory wrapped by DoubleCheck.b, and it is passed to ez as
        // one of its inputs.
        this.scopedEmpty = DoubleCheck.b(SetFactory.EMPTY);
        List thirdItems = DaggerCollections.presizedList(1);
        List thirdGroups = DaggerCollections.presizedList(1);
        thirdGroups.add(parentComponent.v1);
        thirdItems.add(parentComponent.w1);
        this.thirdSetFactory = new SetFactory(thirdItems, thirdGroups);
        // Unlike the first two sets, the third becomes a provider through x00 rather than
        // Flows.fromSet.
        this.thirdSetProvider = new x00((Provider) this.thirdSetFactory);
        // mainFactory takes the module providers and the providers of all three sets, so it comes
        // after every one of them.
        this.mainFactory = new ez((Provider) this.moduleFactory, (Provider) this.sharedModuleFactory, (Provider) this.firstSetProvider,
                (Provider) this.secondSetProvider, parentComponent.u1, (Provider) this.combinedFactory, (Provider) this.scopedEmpty,
                (Provider) this.thirdSetProvider);
        this.primaryAdapter = new zx(module);
        this.secondaryAdapter = new yx(module);
        // scopedProvider wraps ud over mainFactory, both adapters and appComponent.h, and it is
        // the outermost provider the graph builds.
        this.scopedProvider = DoubleCheck.b(new ud((Provider) this.mainFactory, (Provider) this.primaryAdapter,
                (Provider) this.secondaryAdapter, appComponent.h, 3));
    }
}
