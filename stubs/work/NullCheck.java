// Stand-in for the null check of a library runnable whose body never runs.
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
