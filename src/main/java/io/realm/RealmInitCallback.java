package io.realm;

import io.realm.internal.OsSharedRealm;

class RealmInitCallback implements OsSharedRealm.InitializationCallback {
    final BaseRealm realm;
    final Realm.Transaction callback;

    RealmInitCallback(BaseRealm realm, Realm.Transaction callback) {
        this.realm = realm;
        this.callback = callback;
    }

    @Override
    public void onInit(OsSharedRealm osSharedRealm) {
        // The transaction receives the result of Realm.createInstance applied to the initialized osSharedRealm.
        callback.execute(Realm.createInstance(osSharedRealm));
    }
}
