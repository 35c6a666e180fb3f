/*
 * Stand-in for Realm Java's io.realm.RealmResults: a live list, evaluated again after each commit. Iterating goes
 * over a snapshot, so rows can be deleted while iterating.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Supplier<List<E>> source;
    private List<E> rows;
    private int version = -1;

    RealmResults(Supplier<List<E>> source) {
        this.source = source;
        rows();
    }

    private List<E> rows() {
        synchronized (RealmStore.LOCK) {
            if (version != RealmStore.version) {
                rows = source.get();
                version = RealmStore.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /**
     * Always true here; in Realm an async query gives false until it has loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Opens its own write when none is held, where Realm throws outside a transaction.
     */
    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        RealmStore.delete(all);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        RealmStore.watch(this, listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        RealmStore.watch(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        RealmStore.unwatch(this, listener);
    }

    public void removeAllChangeListeners() {
        RealmStore.unwatch(this, null);
    }
}
