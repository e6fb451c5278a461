/*
 * A Runnable that takes the path, directory and file name from the stored configuration and writes
 * the boolean from Util.deleteRealm into the shared AtomicBoolean, which its creator reads after
 * run.
 */
package io.realm;

import io.realm.internal.Util;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

// Deletes the Realm files of the configuration and records whether that succeeded.
class RealmFileCheck implements Runnable {
    final RealmConfiguration config;
    final AtomicBoolean result;

    RealmFileCheck(RealmConfiguration config, AtomicBoolean result) {
        this.config = config;
        this.result = result;
    }

    @Override
    public void run() {
        String path = this.config.getPath();
        File directory = this.config.getRealmDirectory();
        String fileName = this.config.getRealmFileName();
        // If deleteRealm throws, set is never reached and result keeps its earlier value.
        this.result.set(Util.deleteRealm(path, directory, fileName));
    }
}
