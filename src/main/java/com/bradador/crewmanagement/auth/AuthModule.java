/*
 * Supplies the concrete AuthService: a new CognitoAuthService on every call.
 */
package com.bradador.crewmanagement.auth;

final class AuthModule {

  static AuthService provideAuthService() {
    return new CognitoAuthService();
  }

}
