/*
 * Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store: conditions on fields or on link paths
 * ("features.name": any element of a list may match), groups with and/or (and binds tighter), sort, distinct.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> clazz;
    /** Open groups, innermost first; a group is a list of alternatives (or), each a list of conditions (and). */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder;
    private String distinctField;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        beginGroup();
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        String[] path = field.split("\\.");
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(o -> {
            List<Object> values = new ArrayList<>();
            RealmStore.values(o, path, 0, values);
            for (Object v : values) if (test.test(v)) return true;
            return false;
        });
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String field, String value) { return where(field, v -> same(v, value)); }

    public RealmQuery<E> equalTo(String field, Integer value) { return where(field, v -> same(v, value)); }

    public RealmQuery<E> equalTo(String field, Boolean value) { return where(field, v -> same(v, value)); }

    public RealmQuery<E> notEqualTo(String field, String value) { return where(field, v -> !same(v, value)); }

    public RealmQuery<E> notEqualTo(String field, Integer value) { return where(field, v -> !same(v, value)); }

    public RealmQuery<E> in(String field, String[] values) { return where(field, Arrays.asList(values)::contains); }

    public RealmQuery<E> isNull(String field) { return where(field, Objects::isNull); }

    public RealmQuery<E> isNotNull(String field) { return where(field, Objects::nonNull); }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        List<List<Predicate<Object>>> outer = groups.peek();
        outer.get(outer.size() - 1).add(o -> matches(group, o));
        return this;
    }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> all : group) if (all.stream().allMatch(p -> p.test(o))) return true;
        return false;
    }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        distinctField = field;
        return this;
    }

    List<E> evaluate() {
        List<E> found = new ArrayList<>();
        synchronized (RealmStore.LOCK) {
            for (RealmModel o : RealmStore.rows(clazz)) if (matches(groups.getLast(), o)) found.add(clazz.cast(o));
            if (distinctField != null) {
                Set<Object> seen = new HashSet<>();
                found.removeIf(o -> !seen.add(value(o, distinctField)));
            }
            if (sortField != null) sort(found, sortField, sortOrder);
        }
        return found;
    }

    private static Object value(Object o, String field) {
        List<Object> values = new ArrayList<>();
        RealmStore.values(o, field.split("\\."), 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Stable sort on one field, nulls first when ascending. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> List<T> sort(List<T> list, String field, Sort order) {
        Comparator<T> c = Comparator.comparing(o -> (Comparable) value(o, field), Comparator.nullsFirst(Comparator.naturalOrder()));
        list.sort(order == Sort.DESCENDING ? c.reversed() : c);
        return list;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this::evaluate);
    }

    /**
     * Runs at once, like findAll, whereas Realm returns results that load later on another thread.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Runs at once and, with no match, gives the store's placeholder rather than null; in Realm
     * the returned object loads later and, if nothing matched, is invalid once loaded.
     */
    public E findFirstAsync() {
        E first = findFirst();
        return first != null ? first : RealmStore.empty(clazz);
    }
}
