/*
 * Exposes the AuthService binding that the component implementation supplies to callers.
 */
package com.bradador.crewmanagement.auth;

public interface AuthComponent {

  AuthService getAuthService();
}
