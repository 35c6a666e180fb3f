/*
 * Stand-in for Realm Java's io.realm.RealmList. A list held by a managed object is managed: what is added to it is
 * stored (upserted with what it links to).
 */
package io.realm;

import io.realm.internal.OsList;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    boolean managed;

    public RealmList() {
    }

    /** Called only by Realm's generated proxies. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
    }

    public boolean isManaged() {
        return managed;
    }

    private E stored(E element) {
        return managed ? RealmStore.persist(element) : element;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, stored(element));
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    /**
     * Works on lists that are not managed too, while Realm throws for such a list.
     */
    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(() -> RealmQuery.sort(new ArrayList<>(items), field, order));
    }
}
