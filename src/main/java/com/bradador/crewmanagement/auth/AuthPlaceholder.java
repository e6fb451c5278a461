/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bradador.crewmanagement.auth;

class AuthPlaceholder {


}
