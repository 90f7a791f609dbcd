/*
 * Combines a fixed preset list with the user's favorites from a FavoritesStore into the order
 * filters are listed, and decodes LUT resource bitmaps in a form suited to colour lookup.
 * getFilters reads the store on each call, while favorites exposes the store's state flow for
 * observers. FilterEditor.setFilter calls decodeBitmap with a preset's LUT resource id.
 */
package app.filter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.settings.FavoritesStore;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

/** The available filter presets and decoding of their LUT bitmaps. */
public final class FilterLibrary
{
    /**
     * Supplies the favorites that getFilters puts ahead of the other presets.
     */
    public final FavoritesStore storage;
    /**
     * The store's favorites, newest first, kept current as favorites are added and removed.
     */
    public final StateFlow<List<FavoriteItem>> favorites;
    /**
     * Fixed presets in listing order; ORIGINAL is not among them because getFilters puts it first
     * itself.
     */
    public final List<FavoriteItem> presets;

    public FilterLibrary(@NonNull final FavoritesStore storage) {
        this.storage = storage;
        this.favorites = storage.favoritesState;

        this.presets = CollectionsKt.listOf(new FavoriteItem[]{
                FavoriteItem.AUTUMN,
                FavoriteItem.BALANCE,
                FavoriteItem.POLAR,
                FavoriteItem.CLEARSKY,
                FavoriteItem.AQUA,
                FavoriteItem.EMERALD,
                FavoriteItem.CARNAVON,
                FavoriteItem.WASHED,
                FavoriteItem.AUGUSTA,
                FavoriteItem.COFFEE,
                FavoriteItem.DESERT,
                FavoriteItem.INTENSE,
                FavoriteItem.FLOREN,
                FavoriteItem.CALM,
                FavoriteItem.BURN,
                FavoriteItem.RADIANT,
                FavoriteItem.UKRAINE,
                FavoriteItem.COLUMBIA,
                FavoriteItem.SUMMER,
                FavoriteItem.WARMTH,
                FavoriteItem.CHROMA,
                FavoriteItem.BLACKWOOD,
                FavoriteItem.INFRARED,
                FavoriteItem.PASTEL,
                FavoriteItem.DREAM,
                FavoriteItem.GOLD,
                FavoriteItem.BLEACH,
                FavoriteItem.SUNSET,
                FavoriteItem.TWILIGHT,
                FavoriteItem.MODERN,
                FavoriteItem.ICE,
                FavoriteItem.ORANGE,
                FavoriteItem.TEAL,
                FavoriteItem.TAMARA,
                FavoriteItem.MENSIS,
                FavoriteItem.FUJI,
                FavoriteItem.BROOKLYN,
                FavoriteItem.OOMPH,
                FavoriteItem.PUNCHY,
                FavoriteItem.VINTAGE,
                FavoriteItem.TENDER,
                FavoriteItem.TEO,
                FavoriteItem.ECHO,
                FavoriteItem.DEMEERO,
                FavoriteItem.MARGO,
                FavoriteItem.URBAN,
                FavoriteItem.XPRO,
                FavoriteItem.FALL,
                FavoriteItem.HOLLYWOOD,
                FavoriteItem.GLAMOUR,
                FavoriteItem.MUTED,
                FavoriteItem.CYAN,
                FavoriteItem.DRAMATIC,
                FavoriteItem.GROOVE,
                FavoriteItem.KATE,
                FavoriteItem.IRHEN,
                FavoriteItem.BHARAT,
                FavoriteItem.BALI,
                FavoriteItem.XELA,
                FavoriteItem.HEAT,
                FavoriteItem.BERYL,
                FavoriteItem.VERVE,
                FavoriteItem.MOJO,
                FavoriteItem.SASHIMI
        });
    }

    /**
     * Static, so it needs no library state; the caller supplies the Resources that own the id.
     */
    @NonNull
    public static Bitmap decodeBitmap(final int id, @NonNull final Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // inScaled false keeps the resource's pixel dimensions regardless of screen density,
        // inPremultiplied false keeps colour channels unmultiplied by alpha, and ARGB_8888 keeps 8
        // bits per channel, so lookup table entries keep their stored values.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPremultiplied = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        final Bitmap decodeResource = BitmapFactory.decodeResource(resources, id, options);
        // BitmapFactory returns null when decoding fails; this check turns that into an exception,
        // so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(resources, id, options)");
        return decodeResource;
    }

    /* The original, then the favorites, then the presets that are not favorites. */
    public final ArrayList<FavoriteItem> getFilters() {
        // Favorites are read from the store on each call rather than from the favorites flow.
        final List<FavoriteItem> favoritePresets = storage.getFavorites();
        final Collection<FavoriteItem> listOf = CollectionsKt.listOf(FavoriteItem.ORIGINAL);
        // ORIGINAL leads, then favorites in the store's order; minus drops every preset equal to a
        // favorite, a favorite absent from presets still appears in the favorites part, and a
        // fresh ArrayList is returned so callers may modify it.
        final List<FavoriteItem> plus = CollectionsKt.plus(listOf, favoritePresets);
        // For example, with presets A, B, C and favorite B, the result is ORIGINAL, B, A, C.
        return new ArrayList<>(CollectionsKt.plus(plus, CollectionsKt.minus(this.presets, favoritePresets)));
    }
}
