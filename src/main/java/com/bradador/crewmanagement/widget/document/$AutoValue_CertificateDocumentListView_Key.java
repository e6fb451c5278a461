/*
 * Base of the field-less certificate list key, whose toString always yields "Key{}" because there
 * is no state.
 */
package com.bradador.crewmanagement.widget.document;

abstract class $AutoValue_CertificateDocumentListView_Key extends CertificateDocumentListView.Key {

  $AutoValue_CertificateDocumentListView_Key() {
  }

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
