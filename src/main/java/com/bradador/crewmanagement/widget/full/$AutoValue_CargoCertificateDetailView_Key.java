/*
 * Holds a CargoCertificateDetailView key's two values: a serializable primary key read through
 * getPayload and a list of integers read through getPageIndexes.
 */
package com.bradador.crewmanagement.widget.full;

import java.io.Serializable;
import java.util.List;

abstract class $AutoValue_CargoCertificateDetailView_Key extends CargoCertificateDetailView.Key {
    private final Serializable primaryKey;

    private final List<Integer> indices;
    $AutoValue_CargoCertificateDetailView_Key(
        Serializable primaryKey, List<Integer> indices) {
      this.primaryKey = primaryKey;
      // Only indices is null-checked; a null primaryKey is accepted, and getPayload then returns
      // null.
      if (indices == null) {
        throw new NullPointerException("Null indices");
      }
      this.indices = indices;
    }

    @Override
    public List<Integer> getPageIndexes() {
      return indices;
    }

    @Override
    public Serializable getPayload() {
      return primaryKey;
    }

    @Override
    public String toString() {
      // Example: primaryKey 7 and indices [0, 2] print as Key{primaryKey=7, indices=[0, 2]}.
      return "Key{"
          + "primaryKey=" + primaryKey + ", "
          + "indices=" + indices
          + "}";
    }
  }
