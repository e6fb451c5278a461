/*
 * Holds the reference id carried by a quick history details key, refuses null when built, and
 * returns and prints the id.
 */
package com.bradador.crewmanagement.widget.history;

abstract class $AutoValue_QuickHistoryDetailsView_Key extends QuickHistoryDetailsView.Key {

  private final String referenceId;

  $AutoValue_QuickHistoryDetailsView_Key(
      String referenceId) {
    // Because of this check every key has an id, so writeToParcel never writes a null string.
    if (referenceId == null) {
      throw new NullPointerException("Null referenceId");
    }
    this.referenceId = referenceId;
  }

  @Override
  public String getReferenceId() {
    return referenceId;
  }

  @Override
  public java.lang.String toString() {
    return "Key{"
        + "referenceId=" + referenceId
        + "}";
  }
}
