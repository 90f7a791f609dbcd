// Stand-in for androidx.customview's ViewDragHelper as its idle runnable calls it (setDragState is package-private there).
package drag;

public abstract class DragHelper {
    /** Sets the drag state and tells the callback when it changes. */
    public abstract void setDragState(int state);
}
