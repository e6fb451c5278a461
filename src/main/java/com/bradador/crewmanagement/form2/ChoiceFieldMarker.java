/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.bradador.crewmanagement.form2;

class ChoiceFieldMarker {
}
