/*
 * Immutable value holder behind the verify screen's navigation key. The constructor rejects a null
 * in any of its four strings, the accessors return them unchanged, and toString lists all four.
 */
package com.bradador.crewmanagement.widget.phone;

abstract class $AutoValue_PhoneNumberVerifyView_Key extends PhoneNumberVerifyView.Key {

  private final String comeFrom;

  private final String regionCode;

  private final String phoneNumber;

  private final String phoneNumberFieldKey;

  /**
   * The checks run in parameter order, so with several nulls the exception names the first. For
   * example, a null regionCode and a null phoneNumberFieldKey give "Null regionCode". Empty
   * strings pass.
   */
  $AutoValue_PhoneNumberVerifyView_Key(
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
   * Produces text such as Key{comeFrom=a, regionCode=b, phoneNumber=c, phoneNumberFieldKey=d}.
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
