/* Stand-in for Realm Java's io.realm.internal.UncheckedRow: declared for Realm's generated proxies only. */
package io.realm.internal;

public abstract class UncheckedRow implements Row {
}
