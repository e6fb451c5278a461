/*
 * Base of the field-less education list key, whose toString always yields "Key{}" because there is
 * no state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_EducationDocumentListView_Key extends EducationDocumentListView.Key {

  $AutoValue_EducationDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
