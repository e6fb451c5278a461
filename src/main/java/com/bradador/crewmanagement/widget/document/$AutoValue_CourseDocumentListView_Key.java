/*
 * Base of the field-less course list key; toString always yields "Key{}" because there is no
 * state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_CourseDocumentListView_Key extends CourseDocumentListView.Key {

  $AutoValue_CourseDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
