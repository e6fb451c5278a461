/*
 * Base for the ReferenceView key; it has no fields and prints Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ReferenceView_Key extends ReferenceView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
