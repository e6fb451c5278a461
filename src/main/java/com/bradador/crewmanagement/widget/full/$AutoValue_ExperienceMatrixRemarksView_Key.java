/*
 * Stores the two strings of an ExperienceMatrixRemarksView key: fieldId comes back from
 * getFirstValue and rank from getSecondValue.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ExperienceMatrixRemarksView_Key extends ExperienceMatrixRemarksView.Key {
    private final String fieldId;

    private final String rank;
    $AutoValue_ExperienceMatrixRemarksView_Key(
        String fieldId, String rank) {
      // Only fieldId must be non-null; rank may be null and then appears as rank=null in toString.
      if (fieldId == null) {
        throw new NullPointerException("Null fieldId");
      }
      this.fieldId = fieldId;
      this.rank = rank;
    }

    @Override
    public String getFirstValue() {
      return fieldId;
    }

    @Override
    public String getSecondValue() {
      return rank;
    }

    @Override
    public String toString() {
      return "Key{"
          + "fieldId=" + fieldId + ", "
          + "rank=" + rank
          + "}";
    }
  }
