/*
 * Robolectric tests of FavoritesStore over a real SharedPreferences file, and of the filter order
 * FilterLibrary builds from it. They check that adding puts a preset first even when it is already
 * listed, that removing drops only the first match, and that a value the store cannot read is
 * wiped. They also check the order of the filter list: Original, then favorites newest first, then
 * the remaining presets in library order.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.filter.FavoriteItem;
import app.filter.FilterLibrary;

@RunWith(RobolectricTestRunner.class)
public class FavoritesStoreTest {
    private SharedPreferences prefs;
    private FavoritesStore store;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("favorites", 0);
        store = new FavoritesStore(prefs);
    }

    @Test
    public void addPrependsAndRemoveDropsTheFirstOccurrence() {
        store.addFavorite(FavoriteItem.TEAL);
        store.addFavorite(FavoriteItem.GOLD);
        store.addFavorite(FavoriteItem.TEAL);
        // TEAL appears twice: adding does not skip a preset that is already listed.
        assertEquals(List.of(FavoriteItem.TEAL, FavoriteItem.GOLD, FavoriteItem.TEAL), store.getFavorites());

        // Only the front TEAL, the newest one, is removed; the older one stays.
        store.removeFavorite(FavoriteItem.TEAL);
        assertEquals(List.of(FavoriteItem.GOLD, FavoriteItem.TEAL), store.getFavorites());
        // favoritesState holds the same list as getFavorites after the change.
        assertEquals(store.getFavorites(), store.favoritesState.getValue());
    }

    @Test
    public void corruptValueIsClearedAndGivesNoFavorites() {
        // Stores a value the store cannot read under its key.
        prefs.edit().putString("teo_favorite", "3 x").commit();
        assertEquals(List.of(), store.getFavorites());
        // The unreadable value is removed from the preferences, not just ignored.
        assertFalse(prefs.contains("teo_favorite"));
    }

    @Test
    public void filtersListOriginalThenFavoritesThenTheOtherPresets() {
        FilterLibrary library = new FilterLibrary(store);
        store.addFavorite(FavoriteItem.TEAL);
        store.addFavorite(FavoriteItem.GOLD);

        // GOLD was added last, so it comes right after ORIGINAL and before TEAL.
        List<FavoriteItem> expected = new ArrayList<>(List.of(FavoriteItem.ORIGINAL, FavoriteItem.GOLD, FavoriteItem.TEAL));
        for (FavoriteItem preset : library.presets) {
            if (preset != FavoriteItem.GOLD && preset != FavoriteItem.TEAL) {
                expected.add(preset);
            }
        }
        assertEquals(expected, library.getFilters());
        // The favorites state lists only the favorites, without Original.
        assertEquals(List.of(FavoriteItem.GOLD, FavoriteItem.TEAL), library.favorites.getValue());
    }
}
