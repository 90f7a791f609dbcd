// Stand-in for Kotlin's CoroutineContext.Key as kotlinx.coroutines' flow context check (app.editor.FilterSelectHandler's fold kind) names it (only the type).
package coroutines;

public interface Key {
}
