package com.bradador.crewmanagement.data.model;

/**
 * Interface for models that report how many documents they have and how many are required.
 */
public interface DocumentCountable extends ModelMarker {

    /**
     * Implementations return plain counts. This interface sets no range or relation between the
     * two.
     */
    public int getDocumentsCount();

    public int getRequiredDocumentsCount();

}
