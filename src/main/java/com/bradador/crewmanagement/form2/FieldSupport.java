/*
 * Package-private class that declares no fields or methods.
 */
package com.bradador.crewmanagement.form2;

class FieldSupport {
}
