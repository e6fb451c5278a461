/*
 * Base key class with no properties, so every instance prints as "Key{}".
 */
package com.bradador.crewmanagement.widget.form;

abstract class $AutoValue_OtherEngineTypeView_Key extends OtherEngineTypeView.Key {

  $AutoValue_OtherEngineTypeView_Key() {
  }

  @Override
  public String toString() {
    return "Key{}";
  }

}
