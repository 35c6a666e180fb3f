/* Stand-in for Realm Java's io.realm.FieldAttribute (migration API). */
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
