/*
 * Prints the field-less suggest-correction screen key as the constant text Key{}.
 */
package com.bradador.crewmanagement.widget.scan;

abstract class $AutoValue_ScanSuggestCorrectionView_Key extends ScanSuggestCorrectionView.Key {

  @Override
  public String toString() {
    return "Key{"
        + "}";
  }

}
