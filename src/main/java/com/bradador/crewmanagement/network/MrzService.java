package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.network.dto.PassportDetails;
import com.bradador.crewmanagement.network.dto.UrlDeviceInfo;

import e.a.l_2;

import retrofit2.b.a_2;
import retrofit2.b.l;

/**
 * Interface of API requests
 */
public interface MrzService {
    /**
     * Served by a separate Retrofit from NetworkModule.createMrzService that shares only the HTTP
     * client.
     */
    @l("getMrzPosition")
    l_2<PassportDetails> getMrzPosition(
        @a_2 UrlDeviceInfo request);
}
