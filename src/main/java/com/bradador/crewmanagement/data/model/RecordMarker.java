package com.bradador.crewmanagement.data.model;

/**
 * Class marker for models that represent record in API.
 */
public interface RecordMarker extends ModelMarker {
}
