/*
 * Exposes the backend and passport-reading services built by NetworkComponent.
 */
package com.bradador.crewmanagement.network;

public interface NetworkGraph {
    ApiService getApiService();

    MrzService getMrzService();
}
