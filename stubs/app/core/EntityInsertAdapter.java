// Stand-in for Room's EntityInsertionAdapter as WorkManager's WorkTag insert uses it (kind 6): its owner and database.
package app.core;

import room.RoomDatabase;

public final class EntityInsertAdapter {
    public final MultiHolder owner;
    public final RoomDatabase database;
    public final int kind;

    public EntityInsertAdapter(MultiHolder owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
