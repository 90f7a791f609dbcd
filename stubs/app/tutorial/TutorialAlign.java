// Stand-in for ViewTooltip's ALIGN: how the tooltip lines up with the anchor along that side.
package app.tutorial;

public enum TutorialAlign {
    START,
    CENTER,
    END
}
