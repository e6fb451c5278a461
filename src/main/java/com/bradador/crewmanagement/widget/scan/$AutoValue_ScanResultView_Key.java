/*
 * Holds the five passport values of a scan result key and returns them through the abstract
 * accessors of ScanResultView.Key. toString prints them in constructor order.
 */
package com.bradador.crewmanagement.widget.scan;

import java.util.Date;

abstract class $AutoValue_ScanResultView_Key extends ScanResultView.Key {

  private final String nationality;

  private final String passportNumber;

  private final Date dateOfIssue;

  private final String placeOfIssue;

  private final Date dateOfExpiry;

  /**
   * Stores each argument as given, with no null check. The Date objects are kept by reference, so
   * a caller that later changes one also changes what dateOfIssue or dateOfExpiry returns.
   */
  $AutoValue_ScanResultView_Key(
      String nationality,
      String passportNumber,
      Date dateOfIssue,
      String placeOfIssue,
      Date dateOfExpiry) {
    this.nationality = nationality;
    this.passportNumber = passportNumber;
    this.dateOfIssue = dateOfIssue;
    this.placeOfIssue = placeOfIssue;
    this.dateOfExpiry = dateOfExpiry;
  }

  @Override
  public Date dateOfExpiry() {
    return dateOfExpiry;
  }

  @Override
  public Date dateOfIssue() {
    return dateOfIssue;
  }

  @Override
  public String nationality() {
    return nationality;
  }

  @Override
  public String passportNumber() {
    return passportNumber;
  }

  @Override
  public String placeOfIssue() {
    return placeOfIssue;
  }

  @Override
  public String toString() {
    // A null field prints as the word null, and the dates appear in Date.toString form.
    return "Key{"
        + "nationality=" + nationality + ", "
        + "passportNumber=" + passportNumber + ", "
        + "dateOfIssue=" + dateOfIssue + ", "
        + "placeOfIssue=" + placeOfIssue + ", "
        + "dateOfExpiry=" + dateOfExpiry
        + "}";
  }
}
