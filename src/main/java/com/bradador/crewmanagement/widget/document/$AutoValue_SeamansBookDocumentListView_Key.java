/*
 * Base of the field-less seaman's book list key, whose toString always yields "Key{}" because
 * there is no state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_SeamansBookDocumentListView_Key extends SeamansBookDocumentListView.Key {

  $AutoValue_SeamansBookDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
