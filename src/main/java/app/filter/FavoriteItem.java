/*
 * Lists each preset with its display data, LUT drawable, style, pro flag and optional preset
 * adjustments, and indexes them by id once the class loads. byId is filled from values() in
 * declaration order, so iterating it yields the presets in the order written here. A private
 * helper turns alternating type and value arguments into a Settings map for the few presets that
 * carry adjustments.
 */
package app.filter;

import androidx.annotation.Nullable;

import com.eightbitlab.teo.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A filter preset: ORIGINAL (no LUT) and the presets FilterLibrary lists. The id is what
 * FavoritesStore keeps, so ids never change. Each preset's LUT is a drawable in the GPUImage
 * lookup layout (512x512, 8x8 cells of 64x64). The styles, the pro flags (style PRO) and the few
 * preset settings below are plain placeholders, as are the LUT images themselves.
 */
public enum FavoriteItem {
    /**
     * ORIGINAL has neither a LUT nor settings, so picking it takes the branch in
     * PhotoFilterSelectHandler that restores saved defaults.
     */
    ORIGINAL(0, "Original", null, FilterStyle.ALL, false, null),
    /**
     * Every id equals its constant's ordinal, from 0 to 64 with no gaps. Lookups go through byId,
     * so reordering the constants would not change what an id finds.
     */
    AUTUMN(1, "Autumn", R.drawable.lut_autumn, FilterStyle.TEAL_ORANGE, false, null),
    BALANCE(2, "Balance", R.drawable.lut_balance, FilterStyle.VINTAGE, false, null),
    POLAR(3, "Polar", R.drawable.lut_polar, FilterStyle.TONAL, false, null),
    /**
     * Styles repeat in a cycle of four by id. Ids divisible by 4 are PRO and pro, remainder 1 is
     * TEAL_ORANGE, 2 is VINTAGE and 3 is TONAL; for example, 20 is PRO and 21 is TEAL_ORANGE.
     */
    CLEARSKY(4, "Clearsky", R.drawable.lut_clearsky, FilterStyle.PRO, true, null),
    AQUA(5, "Aqua", R.drawable.lut_aqua, FilterStyle.TEAL_ORANGE, false, null),
    EMERALD(6, "Emerald", R.drawable.lut_emerald, FilterStyle.VINTAGE, false, null),
    CARNAVON(7, "Carnavon", R.drawable.lut_carnavon, FilterStyle.TONAL, false, null),
    WASHED(8, "Washed", R.drawable.lut_washed, FilterStyle.PRO, true, null),
    AUGUSTA(9, "Augusta", R.drawable.lut_augusta, FilterStyle.TEAL_ORANGE, false, null),
    COFFEE(10, "Coffee", R.drawable.lut_coffee, FilterStyle.VINTAGE, false, null),
    DESERT(11, "Desert", R.drawable.lut_desert, FilterStyle.TONAL, false, null),
    /**
     * More than one pair gives several entries: INTENSE maps CONTRAST to 1.2 and then SATURATION
     * to 1.2, in that order.
     */
    INTENSE(12, "Intense", R.drawable.lut_intense, FilterStyle.PRO, true, settings(AdjustmentType.CONTRAST, 1.2F, AdjustmentType.SATURATION, 1.2F)),
    FLOREN(13, "Floren", R.drawable.lut_floren, FilterStyle.TEAL_ORANGE, false, null),
    CALM(14, "Calm", R.drawable.lut_calm, FilterStyle.VINTAGE, false, null),
    BURN(15, "Burn", R.drawable.lut_burn, FilterStyle.TONAL, false, null),
    RADIANT(16, "Radiant", R.drawable.lut_radiant, FilterStyle.PRO, true, null),
    UKRAINE(17, "Ukraine", R.drawable.lut_ukraine, FilterStyle.TEAL_ORANGE, false, null),
    COLUMBIA(18, "Columbia", R.drawable.lut_columbia, FilterStyle.VINTAGE, false, null),
    SUMMER(19, "Summer", R.drawable.lut_summer, FilterStyle.TONAL, false, null),
    /**
     * WARMTH and ICE give warmth values in the thousands, while the other adjustments in this
     * table stay near 1.
     */
    WARMTH(20, "Warmth", R.drawable.lut_warmth, FilterStyle.PRO, true, settings(AdjustmentType.WARMTH, 5500.0F)),
    CHROMA(21, "Chroma", R.drawable.lut_chroma, FilterStyle.TEAL_ORANGE, false, settings(AdjustmentType.VIBRANCE, 0.3F)),
    BLACKWOOD(22, "Blackwood", R.drawable.lut_blackwood, FilterStyle.VINTAGE, false, null),
    INFRARED(23, "Infrared", R.drawable.lut_infrared, FilterStyle.TONAL, false, null),
    PASTEL(24, "Pastel", R.drawable.lut_pastel, FilterStyle.PRO, true, null),
    DREAM(25, "Dream", R.drawable.lut_dream, FilterStyle.TEAL_ORANGE, false, null),
    GOLD(26, "Gold", R.drawable.lut_gold, FilterStyle.VINTAGE, false, null),
    BLEACH(27, "Bleach", R.drawable.lut_bleach, FilterStyle.TONAL, false, settings(AdjustmentType.SATURATION, 0.6F)),
    SUNSET(28, "Sunset", R.drawable.lut_sunset, FilterStyle.PRO, true, null),
    TWILIGHT(29, "Twilight", R.drawable.lut_twilight, FilterStyle.TEAL_ORANGE, false, null),
    MODERN(30, "Modern", R.drawable.lut_modern, FilterStyle.VINTAGE, false, null),
    ICE(31, "Ice", R.drawable.lut_ice, FilterStyle.TONAL, false, settings(AdjustmentType.WARMTH, 4500.0F)),
    ORANGE(32, "Orange", R.drawable.lut_orange, FilterStyle.PRO, true, null),
    TEAL(33, "Teal", R.drawable.lut_teal, FilterStyle.TEAL_ORANGE, false, null),
    TAMARA(34, "Tamara", R.drawable.lut_tamara, FilterStyle.VINTAGE, false, null),
    MENSIS(35, "Mensis", R.drawable.lut_mensis, FilterStyle.TONAL, false, null),
    FUJI(36, "Fuji", R.drawable.lut_fuji, FilterStyle.PRO, true, null),
    BROOKLYN(37, "Brooklyn", R.drawable.lut_brooklyn, FilterStyle.TEAL_ORANGE, false, null),
    OOMPH(38, "Oomph", R.drawable.lut_oomph, FilterStyle.VINTAGE, false, null),
    PUNCHY(39, "Punchy", R.drawable.lut_punchy, FilterStyle.TONAL, false, settings(AdjustmentType.CONTRAST, 1.15F, AdjustmentType.SHARPEN, 1.3F)),
    VINTAGE(40, "Vintage", R.drawable.lut_vintage, FilterStyle.PRO, true, null),
    TENDER(41, "Tender", R.drawable.lut_tender, FilterStyle.TEAL_ORANGE, false, null),
    TEO(42, "Teo", R.drawable.lut_teo, FilterStyle.VINTAGE, false, null),
    ECHO(43, "Echo", R.drawable.lut_echo, FilterStyle.TONAL, false, null),
    DEMEERO(44, "Demeero", R.drawable.lut_demeero, FilterStyle.PRO, true, null),
    MARGO(45, "Margo", R.drawable.lut_margo, FilterStyle.TEAL_ORANGE, false, null),
    URBAN(46, "Urban", R.drawable.lut_urban, FilterStyle.VINTAGE, false, null),
    XPRO(47, "Xpro", R.drawable.lut_xpro, FilterStyle.TONAL, false, null),
    FALL(48, "Fall", R.drawable.lut_fall, FilterStyle.PRO, true, null),
    HOLLYWOOD(49, "Hollywood", R.drawable.lut_hollywood, FilterStyle.TEAL_ORANGE, false, null),
    GLAMOUR(50, "Glamour", R.drawable.lut_glamour, FilterStyle.VINTAGE, false, null),
    MUTED(51, "Muted", R.drawable.lut_muted, FilterStyle.TONAL, false, settings(AdjustmentType.SATURATION, 0.7F)),
    CYAN(52, "Cyan", R.drawable.lut_cyan, FilterStyle.PRO, true, null),
    DRAMATIC(53, "Dramatic", R.drawable.lut_dramatic, FilterStyle.TEAL_ORANGE, false, settings(AdjustmentType.CONTRAST, 1.3F, AdjustmentType.SHADOWS, 0.8F)),
    GROOVE(54, "Groove", R.drawable.lut_groove, FilterStyle.VINTAGE, false, null),
    KATE(55, "Kate", R.drawable.lut_kate, FilterStyle.TONAL, false, null),
    IRHEN(56, "Irhen", R.drawable.lut_irhen, FilterStyle.PRO, true, null),
    BHARAT(57, "Bharat", R.drawable.lut_bharat, FilterStyle.TEAL_ORANGE, false, null),
    BALI(58, "Bali", R.drawable.lut_bali, FilterStyle.VINTAGE, false, null),
    XELA(59, "Xela", R.drawable.lut_xela, FilterStyle.TONAL, false, null),
    HEAT(60, "Heat", R.drawable.lut_heat, FilterStyle.PRO, true, null),
    BERYL(61, "Beryl", R.drawable.lut_beryl, FilterStyle.TEAL_ORANGE, false, null),
    VERVE(62, "Verve", R.drawable.lut_verve, FilterStyle.VINTAGE, false, null),
    MOJO(63, "Mojo", R.drawable.lut_mojo, FilterStyle.TONAL, false, null),
    SASHIMI(64, "Sashimi", R.drawable.lut_sashimi, FilterStyle.PRO, true, null);

    /** Every item by its id. */
    public static final Map<Integer, FavoriteItem> byId = new LinkedHashMap<>();

    static {
        // The map is filled in a static block because an enum's constructors run before its other
        // static fields are set, and they may not refer to them.
        for (FavoriteItem item : values()) {
            // A repeated id would replace the earlier entry, leaving only the later constant
            // findable.
            byId.put(item.id, item);
        }
    }

    public final int id;
    public final String label;
    /** The LUT drawable; null for ORIGINAL. */
    @Nullable
    public final Integer lutResource;
    public final FilterStyle style;
    /**
     * Read when a preset is chosen: pro presets log the proselected event.
     */
    public final boolean pro;
    /** Adjustment values the preset moves the sliders to, scaled by the strength; null if none. */
    @Nullable
    public final Settings settings;

    /**
     * Enum constructors run once per constant, in declaration order, while the class initializes.
     */
    FavoriteItem(int id, String label, @Nullable Integer lutResource, FilterStyle style, boolean pro, @Nullable Settings settings) {
        this.id = id;
        this.label = label;
        this.lutResource = lutResource;
        this.style = style;
        this.pro = pro;
        this.settings = settings;
    }

    /** Settings from (type, value) pairs. */
    private static Settings settings(Object... typeValuePairs) {
        Map<AdjustmentType, Float> map = new LinkedHashMap<>();
        // The loop steps by two, reading a type at i and its value at i + 1; an odd argument count
        // throws ArrayIndexOutOfBoundsException while the enum initializes.
        for (int i = 0; i < typeValuePairs.length; i += 2) {
            // The casts need an AdjustmentType followed by a Float. A double literal such as 1.2
            // without F would box to Double and throw ClassCastException. A repeated type keeps
            // its first position but takes the later value.
            map.put((AdjustmentType) typeValuePairs[i], (Float) typeValuePairs[i + 1]);
        }
        return new Settings(map);
    }
}
