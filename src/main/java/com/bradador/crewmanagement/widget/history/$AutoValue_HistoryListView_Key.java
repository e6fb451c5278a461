/*
 * Prints the field-less history list key as Key{}.
 */
package com.bradador.crewmanagement.widget.history;

abstract class $AutoValue_HistoryListView_Key extends HistoryListView.Key {
  @Override
  public java.lang.String toString() {
    return "Key{"
         + "}";
  }
}
