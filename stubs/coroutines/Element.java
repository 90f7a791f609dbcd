// Stand-in for Kotlin's CoroutineContext.Element as kotlinx.coroutines' flow context check (app.editor.FilterSelectHandler's fold kind) names it.
package coroutines;

public interface Element extends jobs.CoroutineContext {
    Key getKey();
}
