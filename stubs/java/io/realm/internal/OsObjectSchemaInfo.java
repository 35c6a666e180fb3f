/* Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: declared for Realm's generated proxies only. */
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    public long getMaxColumnIndex() { return 0; }

    public static class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {}

        /**
         * Drops every property it is given, so the built info describes no columns, unlike
         * Realm's.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public OsObjectSchemaInfo build() { return new OsObjectSchemaInfo(); }
    }
}
