// Stand-in for Kotlin's CoroutineContext as kotlinx.coroutines' flow context check (app.editor.FilterSelectHandler's fold kind) names it: its element by key.
package jobs;

import coroutines.Element;
import coroutines.Key;

public interface CoroutineContext {
    /** The element under key, or null. */
    Element get(Key key);
}
