/*
 * Declares the one endpoint that sends a UrlDeviceInfo and receives PassportDetails, served from
 * its own base URL set in NetworkModule.
 */
package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.network.dto.PassportDetails;
import com.bradador.crewmanagement.network.dto.UrlDeviceInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Interface of API requests
 */
public interface MrzService {
    @POST("getMrzPosition")
    Observable<PassportDetails> getMrzPosition(
        @Body UrlDeviceInfo request);
}
