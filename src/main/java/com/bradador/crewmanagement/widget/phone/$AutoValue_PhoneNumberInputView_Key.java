/*
 * Immutable holder for the input screen's navigation key, carrying comeFrom and
 * phoneNumberFieldKey.
 */
package com.bradador.crewmanagement.widget.phone;

abstract class $AutoValue_PhoneNumberInputView_Key extends PhoneNumberInputView.Key {

  private final String comeFrom;

  private final String phoneNumberFieldKey;

  /**
   * A null in either argument throws NullPointerException naming that field, with comeFrom checked
   * first. Empty strings are accepted.
   */
  $AutoValue_PhoneNumberInputView_Key(
      String comeFrom,
      String phoneNumberFieldKey) {
    if (comeFrom == null) {
      throw new NullPointerException("Null comeFrom");
    }
    this.comeFrom = comeFrom;
    if (phoneNumberFieldKey == null) {
      throw new NullPointerException("Null phoneNumberFieldKey");
    }
    this.phoneNumberFieldKey = phoneNumberFieldKey;
  }

  @Override
  public String comeFrom() {
    return comeFrom;
  }

  @Override
  public String phoneNumberFieldKey() {
    return phoneNumberFieldKey;
  }

  @Override
  public String toString() {
    return "Key{"
        + "comeFrom=" + comeFrom + ", "
        + "phoneNumberFieldKey=" + phoneNumberFieldKey
        + "}";
  }
}
