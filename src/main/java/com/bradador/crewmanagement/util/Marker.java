/*
 * Empty interface with no methods; it declares nothing for implementers to provide.
 */
package com.bradador.crewmanagement.util;

public interface Marker {
}
