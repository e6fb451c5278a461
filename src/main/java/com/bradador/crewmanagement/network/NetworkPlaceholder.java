/*
 * Declares an empty package-private class with no declared members.
 */
package com.bradador.crewmanagement.network;

class NetworkPlaceholder {
}
