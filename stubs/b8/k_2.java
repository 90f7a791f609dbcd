// Stand-in for Material's DropdownMenuEndIconDelegate as its touch listener uses it: when the popup was last shown and whether it needs toggling.
package b8;

public abstract class k_2 {
    /** True when the next tap should leave the popup as it is. */
    public boolean m;
    /** When the popup was last shown, in milliseconds. */
    public long o;

    /** Shows the dropdown if hidden, hides it if shown. */
    public abstract void u();
}
