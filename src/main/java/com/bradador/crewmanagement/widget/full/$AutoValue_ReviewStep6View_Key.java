/*
 * Field-free base of the ReviewStep6View key; toString returns the constant Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ReviewStep6View_Key extends ReviewStep6View.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
