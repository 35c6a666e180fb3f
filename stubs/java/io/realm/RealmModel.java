/* Stand-in for Realm Java's io.realm.RealmModel: the marker of the classes the store keeps. */
package io.realm;

public interface RealmModel {
}
