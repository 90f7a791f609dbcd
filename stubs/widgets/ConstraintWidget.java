// Stand-in for ConstraintLayout solver's ConstraintWidget as the app's copy of BasicMeasure reads it.
package widgets;

public class ConstraintWidget {
    /** Horizontal and vertical dimension behaviours (3 = match constraint). */
    public final int[] listDimensionBehaviors = new int[2];
    /** Horizontal and vertical match-constraint defaults (4 = ratio). */
    public final int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Stored as given; ConstraintWidget's real setters raise a value below the widget's minimum to
     * that minimum.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
