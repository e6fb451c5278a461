/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.Util): deleting a Realm
 * drops its in-memory store.
 */
package io.realm.internal;

import java.io.File;

public class Util {
    private Util() {
    }

    public static boolean deleteRealm(String canonicalPath, File realmFolder, String realmFileName) {
        return OsSharedRealm.deleteStore(canonicalPath);
    }
}
