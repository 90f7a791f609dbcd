// Stand-in for a Room-internal type that one merged lambda casts to and never uses.
package n1;

public final class a_2 {
}
