/*
 * Stands in for Realm (Realm Java 5.x, io.realm.exceptions.RealmPrimaryKeyConstraintException):
 * thrown when a row with the same primary key already exists.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
