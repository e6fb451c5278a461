/*
 * Abstract base for the About screen's key, which carries no properties.
 */
package com.bradador.crewmanagement.widget.auth;

abstract class $AutoValue_AboutView_Key extends AboutView.Key {

  $AutoValue_AboutView_Key() {
  }

  @Override
  public String toString() {
    return "Key{" + "}";
  }
}
