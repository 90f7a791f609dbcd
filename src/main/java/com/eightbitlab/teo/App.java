/*
 * Creates the process-wide services once at startup and publishes them through fields that
 * FragmentHelper and other code read.
 */
package com.eightbitlab.teo;

import android.app.Application;
import android.content.Context;

import app.billing.BillingManager;
import app.filter.FilterLibrary;
import app.settings.FavoritesStore;
import cache.BitmapCache;
import com.google.android.gms.ads.MobileAds;
import timber.log.Timber;

/** The application: holds the app-wide services that FragmentHelper hands out. */
public final class App extends Application {
    public static App instance;
    /** Thumbnails of the filter strips, kept for the whole process. */
    public static BitmapCache thumbnailCache;

    public FavoritesStore favoritesStore;
    public FilterLibrary filterLibrary;
    public BillingManager billing;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the services are made, so FragmentHelper works as soon as they exist.
        instance = this;
        Timber.plant(new Timber.DebugTree());
        thumbnailCache = new BitmapCache();
        favoritesStore = new FavoritesStore(getSharedPreferences("teo", Context.MODE_PRIVATE));
        // Built after favoritesStore, which it takes as its argument.
        filterLibrary = new FilterLibrary(favoritesStore);
        billing = new BillingManager(this);
        MobileAds.initialize(this);
    }
}
