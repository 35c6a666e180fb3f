/* Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: declared for Realm's generated proxies only. */
package io.realm.internal;

public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) { return null; }
}
