/*
 * Holds the required Serializable payload of a cargo certificate details key, returned by
 * getPayload and shown by toString.
 */
package com.bradador.crewmanagement.widget.document;

import java.io.Serializable;

abstract class $AutoValue_CargoCertificateDocumentDetailsView_Key extends CargoCertificateDocumentDetailsView.Key {

  private final Serializable key;

  $AutoValue_CargoCertificateDocumentDetailsView_Key(
      Serializable key) {
    // A null payload stops here with NullPointerException("Null key"), so getPayload never returns
    // null.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @Override
  public Serializable getPayload() {
    return key;
  }

  @Override
  public String toString() {
    return "Key{"
        + "key=" + key
        + "}";
  }

}
