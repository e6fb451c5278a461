/*
 * Opens a Realm through the given RealmInitializer and returns it, using Dagger's checkNotNull to
 * fail if openRealm yields null.
 */
package com.bradador.crewmanagement.form;

import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmProvider2 {
  public static Realm provideRealm(RealmInitializer initializer) {
    Realm realm = initializer.openRealm();
    Preconditions.checkNotNull(realm, "Cannot return null from a non-@Nullable @Provides method");
    return realm;
  }
}
