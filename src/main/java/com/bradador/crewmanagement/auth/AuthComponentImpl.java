/*
 * Builds an AuthComponent whose AuthService comes from AuthServiceFactory wrapped in Dagger's
 * DoubleCheck. The first getAuthService call creates a CognitoAuthService, and later calls on the
 * same component return that cached instance. Callers obtain the component through
 * builder().build().
 */
package com.bradador.crewmanagement.auth;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthComponentImpl implements AuthComponent {
  private Provider<AuthService> authServiceProvider;

  /**
   * The builder carries no state and is not read here.
   */
  private void initialize(final AuthComponentBuilder builder) {
    this.authServiceProvider = DoubleCheck.provider(AuthServiceFactory.getInstance());
  }

  public static AuthComponentBuilder builder() {
    return new AuthComponentBuilder();
  }

  private AuthComponentImpl(AuthComponentBuilder builder) {
    initialize(builder);
  }

  @Override
  public AuthService getAuthService() {
    return authServiceProvider.get();
  }

  public static final class AuthComponentBuilder {
    private AuthComponentBuilder() {}

    public AuthComponent build() {
      return new AuthComponentImpl(this);
    }
  }
}
