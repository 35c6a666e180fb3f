/* Stand-in for Realm Java's io.realm.internal.OsObject: declared for Realm's generated proxies only. */
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) { return 0; }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) { return 0; }
}
