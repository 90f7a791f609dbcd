/*
 * Keeps favorite items as a space-separated string of integer ids under one SharedPreferences key
 * and publishes the resolved items through a state flow. getFavoriteIds parses the string,
 * getFavorites maps each id to an item through FavoriteItem.byId, and addFavorite and
 * removeFavorite rewrite the string, then refresh favoritesState by reading back through
 * getFavorites. The constructor seeds the flow from what is already stored.
 */
package app.settings;

import app.filter.FavoriteItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.text.StringsKt;
import timber.log.Timber;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FavoritesStore {

    public final SharedPreferences prefs;

    /**
     * The favorites as getFavorites reads them, renewed after each add and remove.
     */
    public final MutableStateFlow<List<FavoriteItem>> favoritesState;

    public FavoritesStore(SharedPreferences prefs) {
        this.prefs = prefs;
        // Runs after prefs is assigned, because getFavorites reads from it.
        this.favoritesState = StateFlowKt.MutableStateFlow(getFavorites());
    }

    /** Splits the stored favorite ids on spaces and drops empty entries. */
    public final ArrayList<String> getFavoriteIds() {
        // A missing key yields the empty string. That splits to one empty piece, which the filter
        // below drops, so the result is an empty list.
        String stored = prefs.getString("teo_favorite", "");
        if (stored == null) {
            stored = "";
        }
        String[] delimiters = {" "};
        String delimiter = delimiters[0];
        List parts;
        // With a non-empty delimiter the string is scanned by hand. Each piece runs from start to
        // the next match, and the tail after the last match is added after the loop. For example,
        // "3  7" gives "3", "", "7".
        if (delimiter.length() != 0) {
            StringsKt.requireNonNegativeLimit(0);
            int index = StringsKt.indexOf(stored, delimiter, 0, false);
            if (index != -1) {
                ArrayList<String> pieces = new ArrayList<>(10);
                parts = pieces;
                int start = 0;
                do {
                    pieces.add(stored.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(stored, delimiter, start, false);
                } while (index != -1);
                pieces.add(stored.subSequence(start, stored.length()).toString());
            } else {
                // No space was found, so the whole string is one piece. For example, "12" gives
                // ["12"].
                parts = CollectionsKt.listOf(stored.toString());
            }
        } else {
            parts = StringsKt.split(stored, delimiters, false, 0);
        }
        ArrayList<String> ids = new ArrayList<>();
        for (Object part : (Iterable) parts) {
            // Empty pieces come from leading, trailing or doubled spaces, or from an empty stored
            // string.
            if (!Intrinsics.areEqual((String) part, "")) {
                ids.add((String) part);
            }
        }
        return ids;
    }

    /**
     * Ids missing from FavoriteItem.byId are skipped, so the result can be shorter than the id
     * list. It keeps the stored order, and a repeated id appears twice.
     */
    public final List getFavorites() {
        try {
            ArrayList<String> ids = getFavoriteIds();
            ArrayList<FavoriteItem> result = new ArrayList<>();
            for (String id : ids) {
                // parseInt throws on a non-numeric piece, which lands in the catch below.
                FavoriteItem item = (FavoriteItem) FavoriteItem.byId.get(Integer.parseInt(id));
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        } catch (Exception e) {
            Timber.e(e);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("teo_favorite");
            editor.apply();
            return CollectionsKt.emptyList();
        }
    }

    public final void removeFavorite(FavoriteItem favorite) {
        SharedPreferences.Editor editor = prefs.edit();
        ArrayList<String> favoriteIds = getFavoriteIds();
        final int id = favorite.id;
        String idString = String.valueOf(id);

        // remove one occurrence of favorite number
        boolean skipped = false;
        // Ids are copied in order, leaving out only the first one equal to idString. For example,
        // "5 3 5" with id 5 becomes "3 5".
        List<String> filtered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteIds, 10));
        for (Iterator<String> iterator = favoriteIds.iterator(); iterator.hasNext();) {
            String it = iterator.next();
            boolean include = true;
            if (!skipped && Intrinsics.areEqual(it, idString)) {
                skipped = true;
                include = false;
            }
            if (include) {
                filtered.add(it);
            }
        }

        // A limit of -1 means the join never truncates. An empty list stores an empty string
        // rather than removing the key.
        editor.putString("teo_favorite", CollectionsKt.joinToString(filtered, " ", "", "", -1, "...", null));
        editor.apply();
        // apply updates the in-memory values at once, so this read already sees the new string.
        favoritesState.setValue(getFavorites());
    }

    public final void addFavorite(FavoriteItem favorite) {
        SharedPreferences.Editor editor = prefs.edit();
        ArrayList<String> favoriteIds = getFavoriteIds();
        final int id = favorite.id;
        List<String> newIds = CollectionsKt.createListBuilder();
        // The new id goes first, so the newest favorite heads the list. An id already present is
        // added again, and removeFavorite later takes out only its first copy.
        newIds.add(String.valueOf(id));
        newIds.addAll(favoriteIds);

        editor.putString("teo_favorite",
                CollectionsKt.joinToString(CollectionsKt.build(newIds), " ", "", "", -1, "...", null));
        editor.apply();
        favoritesState.setValue(getFavorites());
    }

}
