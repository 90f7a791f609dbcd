package app.settings;

import app.filter.FavoriteItem;

import a9.p_2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pb.i_2;

import qb.c_2;
import qb.h_2;

import za.m_2;
import za.o_2;

public final class FavoritesStore {

    public final SharedPreferences prefs;

    public FavoritesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Splits the stored favorite ids on spaces and drops empty entries. */
    public final ArrayList<String> getFavoriteIds() {
        // Favorite ids are kept as one space-separated string under teo_favorite. A null value is
        // treated as empty.
        String stored = prefs.getString("teo_favorite", "");
        if (stored == null) {
            stored = "";
        }
        String[] delimiters = {" "};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() != 0) {
            h_2.F0(0);
            // Splits on every single space, so consecutive spaces give empty pieces, e.g. "3  5"
            // gives "3", "", "5".
            int index = h_2.x0(0, stored, delimiter, false);
            if (index != -1) {
                ArrayList<String> pieces = new ArrayList<>(10);
                parts = pieces;
                int start = 0;
                do {
                    pieces.add(stored.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = h_2.x0(start, stored, delimiter, false);
                } while (index != -1);
                pieces.add(stored.subSequence(start, stored.length()).toString());
            } else {
                // With no space found, the whole string is the only piece, even when it is empty.
                parts = p_2.y(stored.toString());
            }
        } else {
            c_2 ranges = h_2.B0(stored, delimiters, false, 0);
            i_2 rangeIterable = new i_2(ranges);
            ArrayList<String> pieces = new ArrayList<>(pb.h_2.V(rangeIterable));
            parts = pieces;
            for (nb.c_2 range : (Iterable<nb.c_2>) rangeIterable) {
                pieces.add(h_2.H0(stored, range));
            }
        }
        // Empty pieces are dropped, so an empty stored value yields an empty list.
        ArrayList<String> ids = new ArrayList<>();
        for (Object part : (Iterable) parts) {
            if (!p_2.b((String) part, "")) {
                ids.add((String) part);
            }
        }
        return ids;
    }

    public final List getFavorites() {
        try {
            ArrayList<String> ids = getFavoriteIds();
            ArrayList<FavoriteItem> result = new ArrayList<>();
            for (String id : ids) {
                // Ids with no entry in byId are skipped without error.
                FavoriteItem item = (FavoriteItem) FavoriteItem.byId.get(Integer.parseInt(id));
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        } catch (Exception e) {
            mc.b_2.a.e(e);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("teo_favorite");
            editor.apply();
            return o_2.D;
        }
    }

    public final void removeFavorite(FavoriteItem favorite) {
        SharedPreferences.Editor editor = prefs.edit();
        ArrayList<String> favoriteIds = getFavoriteIds();
        final int id = favorite.id;
        String idString = String.valueOf(id);

        // remove one occurrence of favorite number
        boolean skipped = false;
        List<String> filtered = new ArrayList<>(pb.h_2.V(favoriteIds));
        for (Iterator<String> iterator = favoriteIds.iterator(); iterator.hasNext();) {
            String it = iterator.next();
            boolean include = true;
            // Only the first match is dropped and later duplicates stay, e.g. removing 4 from "4 7
            // 4" leaves "7 4".
            if (!skipped && p_2.b(it, idString)) {
                skipped = true;
                include = false;
            }
            if (include) {
                filtered.add(it);
            }
        }

        // The remaining ids are rejoined with single spaces, keeping their order.
        editor.putString("teo_favorite", m_2.Y(filtered, " ", null, null, null, 62));
        editor.apply();
    }

    public final void addFavorite(FavoriteItem favorite) {
        SharedPreferences.Editor editor = prefs.edit();
        ArrayList<String> favoriteIds = getFavoriteIds();
        final int id = favorite.id;
        ab.b_2 spreadBuilder = new ab.b_2();
        // The new id goes first. Existing ids are not checked, so adding the same favorite twice
        // stores it twice.
        spreadBuilder.add(String.valueOf(id));
        spreadBuilder.addAll(favoriteIds);

        editor.putString("teo_favorite",
                m_2.Y(p_2.c(spreadBuilder), " ", null, null, null, 62));
        editor.apply();
    }

}
