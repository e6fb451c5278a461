/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmModel): the marker of model classes.
 */
package io.realm;

public interface RealmModel {
}
