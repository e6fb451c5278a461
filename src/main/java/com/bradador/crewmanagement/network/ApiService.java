/*
 * Declares the Retrofit endpoints of the application backend, resolved against the base URL
 * configured in NetworkModule. Most methods return RxJava Observables produced through
 * CallAdapterWrapper, which logs the failing request URL before passing errors on; the two Call
 * methods are executed synchronously by DocumentUploader. File upload takes two steps:
 * requestUploadUrl returns StorageLinks, then uploadFile PUTs the bytes to the absolute upload URL
 * taken from those links with an explicit Content-Type.
 */
package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.network.dto.DeviceRegistrationRequest;
import com.bradador.crewmanagement.network.dto.FileUpload;
import com.bradador.crewmanagement.network.dto.MessageStatus;
import com.bradador.crewmanagement.network.dto.PhoneVerificationRequest;
import com.bradador.crewmanagement.network.dto.ResultResponse;
import com.bradador.crewmanagement.network.dto.ResultsResponse;
import com.bradador.crewmanagement.network.dto.SessionToken;
import com.bradador.crewmanagement.network.dto.StorageLinks;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Interface of API requests
 */
public interface ApiService {
    /**
     * Both create endpoints take an untyped map body and answer with a SessionToken.
     */
    @POST("full_applications/create")
    Observable<SessionToken> createFullApplication(
        @Body Map<String, Object> loginDetail);

    @POST("applications/list")
    Observable<ResultsResponse> listApplications(
        @Body DeviceLoginRequest request);

    @POST("applications/get_draft")
    Observable<ResultsResponse> getDraftApplication(
        @Body DeviceLoginRequest request);

    @POST("sns/request_verification_code")
    Observable<MessageStatus> requestVerificationCode(
        @Body PhoneVerificationRequest request);

    @POST("sns/check_verification_code")
    Observable<MessageStatus> checkVerificationCode(
        @Body PhoneVerificationRequest request);

    @POST("applications/get")
    Observable<ResultResponse> getApplication(
        @Body DeviceRegistrationRequest request);

    @POST("quick_applications/create")
    Observable<SessionToken> createQuickApplication(
        @Body Map<String, Object> request);

    // ------------------
    // File Upload
    // ------------------

    @POST("requestUploadURL")
    Call<StorageLinks> requestUploadUrl(
        @Body FileUpload request);

    @PUT
    Call<Void> uploadFile(
        @Url String url,
        @Header("Content-Type") String mediaType,
        @Body RequestBody content);

    /**
     * Uses the same path as requestUploadUrl but returns an Observable instead of a Call.
     */
    @POST("requestUploadURL")
    Observable<StorageLinks> requestUploadUrlObservable(
        @Body FileUpload request);

    /**
     * With Response<Void>, non-2xx answers arrive as emitted values carrying their status code,
     * and only transport failures reach the error path.
     */
    @PUT
    Observable<Response<Void>> uploadFileObservable(
        @Url String url,
        @Header("Content-Type") String mediaType,
        @Body RequestBody content);
}
