// Stand-in for ViewTooltip's context holder: the activity or the fragment a tooltip is shown from.
package app.tutorial;

public final class TutorialContext {
    /** The fragment, when the tooltip is shown from one. */
    public final Object hostFragment;
    /** The activity, when the tooltip is shown from one (kind 5). */
    public final Object hostActivity;

    public TutorialContext(int kind, Object target) {
        if (kind == 5) {
            this.hostFragment = null;
            this.hostActivity = target;
        } else {
            this.hostFragment = target;
            this.hostActivity = null;
        }
    }
}
