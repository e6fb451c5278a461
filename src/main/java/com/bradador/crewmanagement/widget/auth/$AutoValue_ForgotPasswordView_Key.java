/*
 * Abstract base for the forgot-password key; it has no properties, so toString yields Key{}.
 */
package com.bradador.crewmanagement.widget.auth;

abstract class $AutoValue_ForgotPasswordView_Key extends ForgotPasswordView.Key {

  $AutoValue_ForgotPasswordView_Key() {
  }

  @Override
  public String toString() {
    return "Key{" + "}";
  }
}
