/* Stand-in for Realm Java's io.realm.annotations.RealmModule (on the generated mediator). */
package io.realm.annotations;

/**
 * Lacks the library's classes, library and allClasses attributes.
 */
public @interface RealmModule {
}
