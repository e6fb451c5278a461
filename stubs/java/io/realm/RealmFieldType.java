/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmFieldType): the column types the models use.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST,
    STRING_LIST
}
