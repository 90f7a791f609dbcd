// Stand-in for Material's dropdown-menu end icon of a TextInputLayout as its touch listener uses it: when the popup was last shown and whether it needs toggling.
package inputs;

public abstract class DropdownMenuInput {
    /** True when the next tap should leave the popup as it is. */
    public boolean dropdownPopupDirty;
    /** When the popup was last shown, in milliseconds. */
    public long dropdownPopupActivatedAt;

    /** Shows the dropdown if hidden, hides it if shown. */
    public abstract void showHideDropdown();
}
