/*
 * Keeps the one boolean of a personal-data screen key in a final field, returns it from the
 * abstract accessor, and prints it as Key{isFullApplication=...}.
 */
package com.bradador.crewmanagement.widget.gdpr;

abstract class $AutoValue_PersonalDataProcessingView_Key extends PersonalDataProcessingView.Key {

  private final boolean isFullApplication;

  $AutoValue_PersonalDataProcessingView_Key(
      boolean isFullApplication) {
    this.isFullApplication = isFullApplication;
  }

  @Override
  public boolean isFullApplication() {
    return isFullApplication;
  }

  @Override
  public java.lang.String toString() {
    return "Key{"
        + "isFullApplication=" + isFullApplication
        + "}";
  }
}
