/*
 * Supplies a Realm instance; RealmProviderFactory is an implementation built through its builder.
 */
package com.bradador.crewmanagement.form;

import io.realm.Realm;

public interface RealmProvider {
    Realm getRealm();
}
