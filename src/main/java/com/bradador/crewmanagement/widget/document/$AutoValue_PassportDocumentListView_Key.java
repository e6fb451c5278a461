/*
 * Base of the field-less passport list key, whose toString always yields "Key{}" because there is
 * no state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_PassportDocumentListView_Key extends PassportDocumentListView.Key {

  $AutoValue_PassportDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
