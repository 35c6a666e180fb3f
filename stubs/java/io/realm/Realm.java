/*
 * Stand-in for Realm Java's io.realm.Realm, on the in-memory store (RealmStore). One instance per thread with a
 * counted close(); data stays usable after close. One write transaction at a time, held by its thread, so every
 * instance of that thread sees it. executeTransactionAsync runs the transaction later on the main looper.
 */
package io.realm;

import android.content.Context;
import io.realm.internal.Table;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm implements Closeable {
    private static final ThreadLocal<Realm> INSTANCE = new ThreadLocal<>();
    private static RealmConfiguration defaultConfiguration;
    private int references;

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Does nothing here, and getDefaultInstance works without it; in Realm, init must run first or
     * getting an instance throws.
     */
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        Realm realm = INSTANCE.get();
        if (realm == null || realm.references == 0) INSTANCE.set(realm = new Realm());
        realm.references++;
        return realm;
    }

    /**
     * The configuration is ignored, whereas Realm opens the file that the configuration names.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return getDefaultInstance();
    }

    @Override
    public void close() {
        if (references > 0) references--;
    }

    public boolean isClosed() {
        return references == 0;
    }

    /**
     * Does nothing here; in Realm it moves the instance to the latest version.
     */
    public void refresh() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        RealmStore.WRITE.lock();
    }

    public void commitTransaction() {
        if (isInTransaction()) RealmStore.commit();
    }

    /** Ends the transaction; what it changed in place stays changed. */
    public void cancelTransaction() {
        // Realm itself rolls the changes back instead.
        commitTransaction();
    }

    public boolean isInTransaction() {
        return RealmStore.WRITE.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        // An exception still commits here, whereas Realm cancels the transaction before
        // rethrowing.
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        RealmStore.post(() -> {
            try (Realm realm = getDefaultInstance()) {
                realm.executeTransaction(transaction);
            }
        });
    }

    public void insertOrUpdate(RealmModel object) {
        RealmStore.persist(object);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return RealmStore.persist(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return RealmStore.persist(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copy(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E o : objects) copies.add(RealmStore.copy(o, done));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        RealmStore.deleteAll(clazz);
    }

    public void deleteAll() {
        RealmStore.deleteAll(null);
    }

    // Called only by Realm's generated proxies, which the store never runs.

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}
