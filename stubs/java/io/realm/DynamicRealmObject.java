/* Stand-in for Realm Java's io.realm.DynamicRealmObject (migration API). */
package io.realm;

public abstract class DynamicRealmObject {
    public abstract void setBoolean(String fieldName, boolean value);

    public abstract void setString(String fieldName, String value);

    public abstract void setInt(String fieldName, int value);
}
