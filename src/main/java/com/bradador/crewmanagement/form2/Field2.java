/*
 * Minimal field contract: an id, which Form uses as its map key, and a title.
 */
package com.bradador.crewmanagement.form2;

public interface Field2 {
    String getId();

    String getTitle();
}
