/*
 * Data-free base of the PassportVisaView key; toString always yields Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_PassportVisaView_Key extends PassportVisaView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
