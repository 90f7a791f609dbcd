// Stand-in for androidx.collection's ArrayMap under the name versionedparcelable's reader (app.parcel.io.ParcelDataReader) uses: the served map.
package app.cache;

import androidx.collection.ArrayMap;

public final class CacheMap extends ArrayMap {
}
