/*
 * Immutable value holder behind the confirm screen's navigation key. The constructor rejects a
 * null in any of its four strings, the accessors return them unchanged, and toString lists all
 * four.
 */
package com.bradador.crewmanagement.widget.phone;

abstract class $AutoValue_PhoneNumberConfirmView_Key extends PhoneNumberConfirmView.Key {

  private final String comeFrom;

  private final String regionCode;

  private final String phoneNumber;

  private final String phoneNumberFieldKey;

  /**
   * The checks run in parameter order, so when several arguments are null the exception names the
   * first. For example, a null comeFrom and a null phoneNumber give "Null comeFrom". Empty strings
   * pass.
   */
  $AutoValue_PhoneNumberConfirmView_Key(
      String comeFrom,
      String regionCode,
      String phoneNumber,
      String phoneNumberFieldKey) {
    if (comeFrom == null) {
      throw new NullPointerException("Null comeFrom");
    }
    this.comeFrom = comeFrom;
    if (regionCode == null) {
      throw new NullPointerException("Null regionCode");
    }
    this.regionCode = regionCode;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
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
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String phoneNumberFieldKey() {
    return phoneNumberFieldKey;
  }

  @Override
  public String regionCode() {
    return regionCode;
  }

  /**
   * Produces text such as Key{comeFrom=a, regionCode=b, phoneNumber=c, phoneNumberFieldKey=d},
   * with each value inserted as is.
   */
  @Override
  public String toString() {
    return "Key{"
        + "comeFrom=" + comeFrom + ", "
        + "regionCode=" + regionCode + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "phoneNumberFieldKey=" + phoneNumberFieldKey
        + "}";
  }
}
