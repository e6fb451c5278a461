/*
 * Empty generic marker interface; it declares no members for T.
 */
package com.mitavik.mobile.rtr;

public interface TypedMarker<T> {
}
