// Stand-in for Room's EntityInsertionAdapter (kind 6: WorkManager's WorkTag insert), merged by R8: its owner and database.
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
