/*
 * Stores the single string of an ExperienceMatrixDetailsView key, exposed as getSection and
 * written out by the parcelable subclass.
 */
package com.bradador.crewmanagement.widget.full;

abstract class $AutoValue_ExperienceMatrixDetailsView_Key extends ExperienceMatrixDetailsView.Key {
    private final String primaryKey;
    $AutoValue_ExperienceMatrixDetailsView_Key(
        String primaryKey) {
      // A null section is refused at construction, so getSection never returns null.
      if (primaryKey == null) {
        throw new NullPointerException("Null primaryKey");
      }
      this.primaryKey = primaryKey;
    }

    @Override
    public String getSection() {
      return primaryKey;
    }

    @Override
    public String toString() {
      return "Key{"
          + "primaryKey=" + primaryKey
          + "}";
    }
  }
