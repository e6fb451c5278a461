package io.realm;

import io.realm.internal.OsSharedRealm;

class RealmSchemaListener implements OsSharedRealm.SchemaChangedCallback {
    final BaseRealm realm;

    RealmSchemaListener(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void onSchemaChanged() {
        RealmSchema schema = realm.getSchema();
        // When getSchema gives null, the event is dropped without calling refresh.
        if (schema != null) {
            schema.refresh();
        }
    }
}
