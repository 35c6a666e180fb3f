/* Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: only its state is read. */
package io.realm;

public interface OrderedCollectionChangeSet {
    enum State { INITIAL, UPDATE, ERROR }

    State getState();
}
