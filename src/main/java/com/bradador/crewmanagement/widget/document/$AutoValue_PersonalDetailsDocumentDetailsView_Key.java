/*
 * Base of the field-less personal details key; its constructor takes no payload and toString
 * always yields "Key{}".
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_PersonalDetailsDocumentDetailsView_Key extends PersonalDetailsDocumentDetailsView.Key {

  $AutoValue_PersonalDetailsDocumentDetailsView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
