/* Stand-in for Realm Java's io.realm.RealmObjectChangeListener: the first call (INITIAL) has no change set. */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
