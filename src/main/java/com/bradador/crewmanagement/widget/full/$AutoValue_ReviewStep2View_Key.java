/*
 * Field-free base of the ReviewStep2View key; toString returns the constant Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ReviewStep2View_Key extends ReviewStep2View.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
