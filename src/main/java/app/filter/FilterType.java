/*
 * Holds the whole-image operations; a constant reaches the adapter's image loader when the filter
 * menu row is clicked.
 */
package app.filter;

/** Operations on the whole image listed after the adjustments. */
public enum FilterType {
    CROP
}
