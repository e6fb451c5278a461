/*
 * Base of the field-less personal details list key, whose toString always yields "Key{}" because
 * it holds no state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_PersonalDetailsDocumentListView_Key extends PersonalDetailsDocumentListView.Key {

  $AutoValue_PersonalDetailsDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
