/*
 * Marker interface with no methods; ListItemBinder implements it.
 */
package com.bradador.crewmanagement.util;

public interface BindableItem {
}
