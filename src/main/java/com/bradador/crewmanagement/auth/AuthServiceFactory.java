package com.bradador.crewmanagement.auth;

import c.a.b_2;
import c.a.c_2;

public final class AuthServiceFactory implements b_2<AuthService> {
  private static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

  public static AuthServiceFactory getInstance() {
    return INSTANCE;
  }

  public static AuthService provideAuthService() {
    return createNonNullAuthService();
  }

  /**
   * The null check fails loudly if AuthModule ever returns null, instead of passing null on to
   * callers.
   */
  public static AuthService createNonNullAuthService() {
    AuthService str = AuthModule.provideAuthService();
    c_2.a(str, "Cannot return null from a non-@Nullable @Provides method");
    return str;
  }

  @Override
  public AuthService get() {
    return provideAuthService();
  }
}
