/*
 * Base for the field-free CargoCertificateListView key; toString is always Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_CargoCertificateListView_Key extends CargoCertificateListView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
