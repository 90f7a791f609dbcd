// Stand-in for the null check R8 left in a library runnable whose body it found unreachable.
package work;

public final class NullCheck {
    private NullCheck() {
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
