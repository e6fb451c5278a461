/*
 * Enum with the single constant INSTANCE and no fields or methods.
 */
package com.bradador.crewmanagement.util;

public enum Singleton {
    INSTANCE;
}
