package com.bradador.crewmanagement.form;

import c.a.b_2;
import c.a.c_2;

public final class RealmProvider2 implements b_2<io.realm.A> {
  /**
   * Each call asks the initializer to open a realm and returns that same instance.
   */
  public static io.realm.A provideRealm(RealmInitializer initializer) {
    io.realm.A realm = initializer.openRealm();
    c_2.a(realm, "Cannot return null from a non-@Nullable @Provides method");
    return realm;
  }
}
