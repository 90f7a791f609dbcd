// Stand-in for Room's Migration (only the type: Room is not in this build).
package n1;

public abstract class a_2 {
}
