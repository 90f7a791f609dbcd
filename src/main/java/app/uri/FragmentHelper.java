package app.uri;

import android.content.Context;

import com.eightbitlab.teo.App;

import app.filter.FilterLibrary;
import app.settings.FavoritesStore;

/** Hands out the app-wide services that App holds. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static Context getContext() {
        return App.instance;
    }

    public static FavoritesStore getStore() {
        return App.instance.favoritesStore;
    }

    public static FilterLibrary filterLibrary() {
        return App.instance.filterLibrary;
    }
}
