/*
 * Abstract base for the sign-up key, which carries no properties.
 */
package com.bradador.crewmanagement.widget.auth;

abstract class $AutoValue_SignUpView_Key extends SignUpView.Key {

  $AutoValue_SignUpView_Key() {
  }

  @Override
  public String toString() {
    return "Key{" + "}";
  }
}
