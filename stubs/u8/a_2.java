// Stand-in for Guava's ListenableFuture under the name the first commit's WorkManager code uses (only the type).
package u8;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<V> extends ListenableFuture<V> {
}
