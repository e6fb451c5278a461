/*
 * Holds the required Serializable payload of a seaman's book details key, exposed through getValue
 * rather than getPayload.
 */
package com.bradador.crewmanagement.widget.document;

import java.io.Serializable;

abstract class $AutoValue_SeamansBookDocumentDetailsView_Key extends SeamansBookDocumentDetailsView.Key {

  private final Serializable key;

  $AutoValue_SeamansBookDocumentDetailsView_Key(
      Serializable key) {
    // Null is refused with NullPointerException("Null key"), so getValue never returns null.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @Override
  public Serializable getValue() {
    return key;
  }

  @Override
  public String toString() {
    return "Key{"
        + "key=" + key
        + "}";
  }

}
