// Stand-in for Room's SharedSQLiteStatement as WorkManager's WorkTag delete uses it (kind 2): its owner and database.
package app.core;

import room.RoomDatabase;

public final class SharedStatement {
    public final MultiHolder owner;
    public final RoomDatabase database;
    public final int kind;

    public SharedStatement(MultiHolder owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
