// Stand-in for ConstraintLayout solver's SolverVariable: its goal strengths.
package solver;

public final class SolverVariable {
    /** One strength per goal strength level. */
    public final float[] goalStrengthVector = new float[9];
}
