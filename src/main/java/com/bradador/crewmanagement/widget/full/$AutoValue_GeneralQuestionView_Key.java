/*
 * Base of the GeneralQuestionView key, holding no data; toString returns Key{}.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_GeneralQuestionView_Key extends GeneralQuestionView.Key {
    @Override
    public String toString() {
      return "Key{}";
    }
  }
