// Stand-in for a Material end icon's click action.
package inputs;

public interface ActionTrigger {
    void performAction();
}
