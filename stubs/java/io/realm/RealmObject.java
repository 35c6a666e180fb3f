/* Stand-in for Realm Java's io.realm.RealmObject: the models' base class, on the in-memory store (RealmStore). */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient boolean realmManaged;
    transient boolean realmDeleted;

    /** False once the object was deleted (or found by an async query that matched nothing). */
    public final boolean isValid() {
        return !realmDeleted;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public final boolean isManaged() {
        return realmManaged;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realmManaged;
    }

    /**
     * Always true here, whereas in Realm an object from findFirstAsync reports false until its
     * query has run.
     */
    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        RealmStore.delete(Collections.singletonList(this));
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        RealmStore.watch(this, listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore.watch(object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore.unwatch(object, listener);
    }

    public final void removeAllChangeListeners() {
        RealmStore.unwatch(this, null);
    }
}
