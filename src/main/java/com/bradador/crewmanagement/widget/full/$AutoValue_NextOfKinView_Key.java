/*
 * Base for the NextOfKinView key; no fields, and it prints Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_NextOfKinView_Key extends NextOfKinView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
