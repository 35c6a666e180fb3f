/* Stand-in for Realm Java's io.realm.RealmFieldType, as named by Realm's generated proxies. */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DATE, OBJECT, LIST
}
