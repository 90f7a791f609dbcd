/*
 * Holds a prefixed log tag and the suffixes of the SQLite companion files: journal, shared memory
 * and write-ahead log.
 */
package work.scheduling;

import androidx.work.Logger;

public abstract class DatabasePaths {
    public static final String TAG;
    public static final String[] SUFFIXES;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WrkDbPathHelper");
        TAG = tagWithPrefix;
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
