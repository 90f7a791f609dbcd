// Stand-in for ExoPlayer's ExtractorsFactory.
package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Lacks ExoPlayer's no-argument createExtractors.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
