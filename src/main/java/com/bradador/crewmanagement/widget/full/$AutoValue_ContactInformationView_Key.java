/*
 * Base of the ContactInformationView key; it holds no fields and prints Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ContactInformationView_Key extends ContactInformationView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
