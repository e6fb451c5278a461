/*
 * Base of the field-less cargo certificate list key, whose toString always yields "Key{}" because
 * it has no state to show.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_CargoCertificateDocumentListView_Key extends CargoCertificateDocumentListView.Key {

  $AutoValue_CargoCertificateDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
