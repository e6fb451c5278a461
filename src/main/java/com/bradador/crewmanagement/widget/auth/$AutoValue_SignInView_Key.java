/*
 * Abstract base for the sign-in key, which carries no properties.
 */
package com.bradador.crewmanagement.widget.auth;

abstract class $AutoValue_SignInView_Key extends SignInView.Key {

  $AutoValue_SignInView_Key() {
  }

  @Override
  public String toString() {
    return "Key{" + "}";
  }
}
