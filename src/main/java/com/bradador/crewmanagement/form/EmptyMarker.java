/*
 * Package-private class that declares no fields or methods.
 */
package com.bradador.crewmanagement.form;

class EmptyMarker {
}
