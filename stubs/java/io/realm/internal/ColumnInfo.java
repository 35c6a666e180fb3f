/* Stand-in for Realm Java's io.realm.internal.ColumnInfo: declared for Realm's generated proxies only, never run. */
package io.realm.internal;

public abstract class ColumnInfo {
    protected ColumnInfo(int mapSize) {}

    protected ColumnInfo(ColumnInfo src, boolean mutable) {}

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    protected final long addColumnDetails(String javaFieldName, String internalColumnName, OsObjectSchemaInfo objectSchemaInfo) {
        // Gives 0 for every column, not a real column index.
        return 0;
    }
}
