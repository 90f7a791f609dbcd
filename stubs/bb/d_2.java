// Stand-in for Kotlin's Continuation under the name the first commit uses (only the type; it is that continuation).
package bb;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
