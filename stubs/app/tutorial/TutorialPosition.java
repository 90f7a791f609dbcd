// Stand-in for ViewTooltip's Position: the side of the anchor the tooltip shows on.
package app.tutorial;

public enum TutorialPosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
