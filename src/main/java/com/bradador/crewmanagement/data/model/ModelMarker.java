package com.bradador.crewmanagement.data.model;

/**
 *  Marker interface for models that store data retrieved from API.
 */
public interface ModelMarker {

}
