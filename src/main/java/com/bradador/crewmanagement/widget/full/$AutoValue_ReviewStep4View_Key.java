/*
 * Field-free base of the ReviewStep4View key; toString returns the constant Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ReviewStep4View_Key extends ReviewStep4View.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
