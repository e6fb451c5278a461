/*
 * Adapts AuthModule to Dagger's Factory interface through one shared stateless INSTANCE. Each get
 * call builds a fresh AuthService; caching is left to whatever provider wraps this factory.
 */
package com.bradador.crewmanagement.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthServiceFactory implements Factory<AuthService> {
  private static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

  public static AuthServiceFactory getInstance() {
    return INSTANCE;
  }

  public static AuthService provideAuthService() {
    return createNonNullAuthService();
  }

  public static AuthService createNonNullAuthService() {
    AuthService str = AuthModule.provideAuthService();
    // Throws a NullPointerException with this message if the module ever returns null.
    Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
    return str;
  }

  @Override
  public AuthService get() {
    return provideAuthService();
  }
}
