/*
 * Stand-in for Realm Java's io.realm.BaseRealm. Besides the schema, it only declares what Realm's generated proxies
 * (src/main/java/io/realm) call, so that they compile; the in-memory store never runs them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import java.util.List;

public abstract class BaseRealm {
    final long threadId = 0;
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    /**
     * Always null here, while Realm gives the path of the realm file.
     */
    public String getPath() {
        return null;
    }

    protected void checkIfValid() {
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public static final class RealmObjectContext {
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        BaseRealm getRealm() { return null; }

        public Row getRow() { return null; }

        public ColumnInfo getColumnInfo() { return null; }

        public boolean getAcceptDefaultValue() { return false; }

        public List<String> getExcludeFields() { return null; }

        public void clear() {
        }
    }
}
