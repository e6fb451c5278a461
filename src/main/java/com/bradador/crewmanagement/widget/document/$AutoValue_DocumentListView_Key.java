/*
 * Base of the field-less document list key; toString always yields "Key{}" because there is no
 * state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_DocumentListView_Key extends DocumentListView.Key {

  $AutoValue_DocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
