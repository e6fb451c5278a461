/*
 * Base of the field-less general question list key, whose toString always yields "Key{}" because
 * it has no state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_GeneralQuestionDocumentListView_Key extends GeneralQuestionDocumentListView.Key {

  $AutoValue_GeneralQuestionDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
