/*
 * A single-method callback, usable as a lambda from Java.
 */
package functions;

/** What the photo editor's filter calls after a change, so the picture is drawn again. */
public interface Action {
    void notifyChanged();
}
