/*
 * Base for the SeaServiceExperienceListView key; no fields, and toString prints Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_SeaServiceExperienceListView_Key extends SeaServiceExperienceListView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
