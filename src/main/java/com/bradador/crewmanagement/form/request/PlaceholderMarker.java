/*
 * Declares an empty package-private class with no declared members.
 */
package com.bradador.crewmanagement.form.request;

class PlaceholderMarker {
}
