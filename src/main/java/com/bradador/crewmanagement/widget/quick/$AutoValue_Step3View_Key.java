/*
 * Gives every Step3View key the same field-less "Key{}" text.
 */
package com.bradador.crewmanagement.widget.quick;

abstract class $AutoValue_Step3View_Key extends Step3View.Key {

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
