// Stand-in for ConstraintLayout solver's ConstraintWidgetContainer as the app's copy of BasicMeasure uses it; its solver is not part of the stand-in.
package widgets;

import java.util.ArrayList;

public abstract class ConstraintWidgetContainer extends ConstraintWidget {
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();

    /** Solves and lays out the children. */
    public abstract void layout();

    public static final class DependencyGraph {
        /** Set when the graph must be built again before the next solve. */
        public boolean needBuildGraph = true;
    }
}
