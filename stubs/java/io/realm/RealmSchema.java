/*
 * Stand-in for Realm Java's io.realm.RealmSchema. The in-memory store keeps no schema on disk: a migration finds
 * no stored class (get gives null), as on a new, empty store.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    public RealmObjectSchema get(String className) {
        return null;
    }

    /** Called only by Realm's generated proxies. */
    final ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}
