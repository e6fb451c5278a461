/*
 * Package-private class with no fields, methods or constructors of its own.
 */
package com.bradador.crewmanagement.form2;

class FormFieldsHolder {
}
