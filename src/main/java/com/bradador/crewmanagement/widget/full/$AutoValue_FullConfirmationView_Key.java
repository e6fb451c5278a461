/*
 * Field-free base of the FullConfirmationView key; toString is always Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_FullConfirmationView_Key extends FullConfirmationView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
