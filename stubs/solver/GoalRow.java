// Stand-in for ConstraintLayout solver's PriorityGoalRow (only the type).
package solver;

public abstract class GoalRow {
}
