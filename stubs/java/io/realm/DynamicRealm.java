/* Stand-in for Realm Java's io.realm.DynamicRealm: the realm a migration gets (its schema). */
package io.realm;

public class DynamicRealm extends BaseRealm {
}
