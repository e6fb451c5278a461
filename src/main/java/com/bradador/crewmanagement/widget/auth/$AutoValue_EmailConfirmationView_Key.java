/*
 * Abstract base holding the email for the email-confirmation key. The constructor rejects null, so
 * email() never returns null, and toString prints the value as Key{email=...}.
 */
package com.bradador.crewmanagement.widget.auth;

abstract class $AutoValue_EmailConfirmationView_Key extends EmailConfirmationView.Key {

  private final String email;

  $AutoValue_EmailConfirmationView_Key(
      String email) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "Key{"
        + "email=" + email
        + "}";
  }
}
