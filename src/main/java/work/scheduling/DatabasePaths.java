package work.scheduling;

import app.uri.LogTag;

public abstract class DatabasePaths {
    public static final String TAG;
    public static final String[] SUFFIXES;

    static {
        String tagWithPrefix = LogTag.of("WrkDbPathHelper");
        TAG = tagWithPrefix;
        // Suffixes of companion files next to a database, e.g. name-wal.
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
