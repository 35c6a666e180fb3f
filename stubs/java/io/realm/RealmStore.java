/*
 * Stand-in for Realm Java's storage core (io.realm): one process-wide in-memory store. It keeps the app's own model
 * objects, keyed by class and @PrimaryKey (or by the object itself when the class has none); stored objects are the
 * managed ones. Change listeners are fired on the main looper after each commit.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /** Guards the tables; the write lock (one writer at a time, per thread) is always taken before it. */
    static final Object LOCK = new Object();
    static final ReentrantLock WRITE = new ReentrantLock();
    static int version;
    private static final Map<Class<?>, Map<Object, RealmModel>> TABLES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final List<Watch> WATCHES = new ArrayList<>();

    private RealmStore() {}

    static List<Field> fields(Class<?> c) {
        synchronized (FIELDS) {
            List<Field> list = FIELDS.get(c);
            if (list == null) {
                list = new ArrayList<>();
                for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass())
                    for (Field f : k.getDeclaredFields())
                        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                            f.setAccessible(true);
                            list.add(f);
                        }
                FIELDS.put(c, list);
            }
            return list;
        }
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field '" + name + "' in " + c.getSimpleName());
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object get(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    private static void set(Field f, Object o, Object v) {
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    private static Object key(Object o) {
        Field pk = primaryKey(o.getClass());
        return pk == null ? o : get(pk, o);
    }

    private static Map<Object, RealmModel> table(Class<?> c) {
        return TABLES.computeIfAbsent(c, k -> new LinkedHashMap<>());
    }

    static List<RealmModel> rows(Class<?> c) {
        return new ArrayList<>(table(c).values());
    }

    /** The values found at a field path; a path through a list gives one value per element. */
    static void values(Object o, String[] path, int i, List<Object> out) {
        if (o == null) { out.add(null); return; }
        Object v = get(field(o.getClass(), path[i]), o);
        if (i == path.length - 1) out.add(v);
        else if (v instanceof RealmList) for (Object e : ((RealmList<?>) v).items) values(e, path, i + 1, out);
        else values(v, path, i + 1, out);
    }

    // ---- writes ----

    /** Runs a write in the caller's transaction, or in one of its own when there is none. */
    static <T> T write(java.util.function.Supplier<T> work) {
        boolean own = !WRITE.isHeldByCurrentThread();
        if (own) WRITE.lock();
        try {
            synchronized (LOCK) { return work.get(); }
        } finally {
            if (own) commit();
        }
    }

    static void commit() {
        synchronized (LOCK) { version++; }
        WRITE.unlock();
        // Listeners then run on the main looper whatever thread wrote or registered them; Realm
        // calls each one on the looper of the thread that added it.
        post(RealmStore::notifyWatches);
    }

    static <E> E persist(E o) {
        return write(() -> save(o, new IdentityHashMap<>()));
    }

    /** Upserts o and everything it links to by primary key; returns the managed object. */
    @SuppressWarnings("unchecked")
    private static <E> E save(E o, Map<Object, Object> done) {
        if (!(o instanceof RealmObject) || ((RealmObject) o).realmDeleted) return o;
        Object seen = done.get(o);
        if (seen != null) return (E) seen;
        RealmObject ro = (RealmObject) o;
        Map<Object, RealmModel> table = table(o.getClass());
        Object key = key(o);
        Object target = ro.realmManaged || primaryKey(o.getClass()) == null ? null : table.get(key);
        if (target == null) {
            target = o;
            if (table.get(key) != o) {
                // Here a managed object whose primary key was changed is filed under its new key;
                // Realm throws when a managed object's primary key is set.
                if (ro.realmManaged) table.values().remove(o); // its primary key was changed
                table.put(key, (RealmModel) o);
            }
            ro.realmManaged = true;
        }
        done.put(o, target);
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v == null && f.getType() == RealmList.class) { // a stored list is never null
                v = new RealmList<>();
                if (target == o) set(f, o, v);
            }
            if (v instanceof RealmList) {
                List<Object> items = new ArrayList<>();
                for (Object e : ((RealmList<?>) v).items) items.add(save(e, done));
                RealmList<Object> list = (RealmList<Object>) (target == o ? v : get(f, target));
                if (list == null) set(f, target, list = new RealmList<>());
                list.items.clear();
                list.items.addAll(items);
                list.managed = true;
            } else if (v instanceof RealmModel || target != o) {
                set(f, target, save(v, done));
            }
        }
        return (E) target;
    }

    static void delete(Collection<?> objects) {
        write(() -> {
            for (Object o : objects) {
                RealmObject ro = (RealmObject) o;
                if (!ro.realmManaged || ro.realmDeleted) continue;
                Map<Object, RealmModel> table = table(o.getClass());
                if (table.get(key(o)) == o) table.remove(key(o)); else table.values().remove(o);
                ro.realmDeleted = true;
            }
            // links to deleted objects become null, and lists drop them
            for (Map<Object, RealmModel> t : TABLES.values())
                for (RealmModel row : t.values())
                    for (Field f : fields(row.getClass())) {
                        Object v = get(f, row);
                        if (v instanceof RealmObject && ((RealmObject) v).realmDeleted) set(f, row, null);
                        else if (v instanceof RealmList)
                            ((RealmList<?>) v).items.removeIf(e -> e instanceof RealmObject && ((RealmObject) e).realmDeleted);
                    }
            return null;
        });
    }

    static void deleteAll(Class<?> c) {
        List<Object> all = new ArrayList<>();
        synchronized (LOCK) {
            for (Map.Entry<Class<?>, Map<Object, RealmModel>> t : TABLES.entrySet())
                if (c == null || t.getKey() == c) all.addAll(t.getValue().values());
        }
        delete(all);
    }

    // ---- copies ----

    @SuppressWarnings("unchecked")
    static <E> E copy(E o, Map<Object, Object> done) {
        if (!(o instanceof RealmModel)) return o;
        Object seen = done.get(o);
        if (seen != null) return (E) seen;
        Object c = newInstance(o.getClass());
        done.put(o, c);
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : ((RealmList<?>) v).items) list.items.add(copy(e, done));
                v = list;
            }
            set(f, c, copy(v, done));
        }
        return (E) c;
    }

    /** What findFirstAsync() gives when nothing matches: a loaded object that is not valid. */
    static <E> E empty(Class<E> c) {
        E e = c.cast(newInstance(c));
        ((RealmObject) e).realmManaged = true;
        ((RealmObject) e).realmDeleted = true;
        return e;
    }

    private static Object newInstance(Class<?> c) {
        try {
            try {
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                return k.newInstance();
            } catch (NoSuchMethodException e) { // Kotlin classes with only secondary constructors
                Class<?> u = Class.forName("sun.misc.Unsafe");
                Field f = u.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                Method m = u.getMethod("allocateInstance", Class.class);
                return m.invoke(f.get(null), c);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- change listeners ----

    private static final class Watch {
        final Object target;
        final Object listener;
        Object seen;

        Watch(Object target, Object listener) { this.target = target; this.listener = listener; }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void watch(Object target, Object listener) {
        Watch w = new Watch(target, listener);
        synchronized (WATCHES) { WATCHES.add(w); }
        post(() -> fire(w, true));
    }

    static void unwatch(Object target, Object listener) {
        synchronized (WATCHES) {
            WATCHES.removeIf(w -> w.target == target && (listener == null || w.listener == listener));
        }
    }

    private static void notifyWatches() {
        List<Watch> all;
        synchronized (WATCHES) { all = new ArrayList<>(WATCHES); }
        for (Watch w : all) fire(w, false);
    }

    /** Calls the listener first with INITIAL, then with UPDATE whenever what it watches has changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void fire(Watch w, boolean initial) {
        synchronized (WATCHES) { if (!WATCHES.contains(w) || !initial && w.seen == null) return; }
        List<Object> now = new ArrayList<>();
        synchronized (LOCK) {
            if (w.target instanceof RealmResults) for (Object o : (RealmResults<?>) w.target) state(o, now);
            else state(w.target, now);
        }
        if (!initial && now.equals(w.seen)) return;
        w.seen = now;
        Object l = w.listener;
        if (l instanceof RealmChangeListener) ((RealmChangeListener) l).onChange(w.target);
        else if (l instanceof OrderedRealmCollectionChangeListener) ((OrderedRealmCollectionChangeListener) l)
                .onChange(w.target, (OrderedCollectionChangeSet) () -> initial
                        ? OrderedCollectionChangeSet.State.INITIAL : OrderedCollectionChangeSet.State.UPDATE);
        else {
            boolean deleted = !RealmObject.isValid((RealmModel) w.target);
            ((RealmObjectChangeListener) l).onChange((RealmModel) w.target, initial ? null : (ObjectChangeSet) () -> deleted);
        }
    }

    private static void state(Object o, List<Object> out) {
        out.add(o);
        out.add(RealmObject.isValid((RealmModel) o));
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            out.add(v instanceof RealmList ? new ArrayList<>(((RealmList<?>) v).items) : v);
        }
    }
}
