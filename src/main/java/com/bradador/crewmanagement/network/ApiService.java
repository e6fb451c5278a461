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

import e.a.l_2;

import g.N;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.b.a_2;
import retrofit2.b.h_2;
import retrofit2.b.l;
import retrofit2.b.m;
import retrofit2.b.u;

/**
 * Interface of API requests
 */
public interface ApiService {
    /**
     * Both application create calls take an untyped map body and answer with a SessionToken.
     */
    @l("full_applications/create")
    l_2<SessionToken> createFullApplication(
        @a_2 Map<String, Object> loginDetail);

    /**
     * list and get_draft take the device login request, while get takes the registration request.
     */
    @l("applications/list")
    l_2<ResultsResponse> listApplications(
        @a_2 DeviceLoginRequest request);

    @l("applications/get_draft")
    l_2<ResultsResponse> getDraftApplication(
        @a_2 DeviceLoginRequest request);

    /**
     * One PhoneVerificationRequest type serves both for requesting a code and for checking it.
     */
    @l("sns/request_verification_code")
    l_2<MessageStatus> requestVerificationCode(
        @a_2 PhoneVerificationRequest request);

    @l("sns/check_verification_code")
    l_2<MessageStatus> checkVerificationCode(
        @a_2 PhoneVerificationRequest request);

    @l("applications/get")
    l_2<ResultResponse> getApplication(
        @a_2 DeviceRegistrationRequest request);

    @l("quick_applications/create")
    l_2<SessionToken> createQuickApplication(
        @a_2 Map<String, Object> request);

    // ------------------
    // File Upload
    // ------------------

    @l("requestUploadURL")
    Call<StorageLinks> requestUploadUrl(
        @a_2 FileUpload request);

    /**
     * mediaType is sent as the Content-Type header. DocumentUploader executes this Call form
     * synchronously.
     */
    @m
    Call<Void> uploadFile(
        @u String url,
        @h_2("Content-Type") String mediaType,
        @a_2 N content);

    /**
     * Uses the same path as requestUploadUrl but returns an l_2 instead of a Call.
     */
    @l("requestUploadURL")
    l_2<StorageLinks> requestUploadUrlObservable(
        @a_2 FileUpload request);

    @m
    l_2<Response<Void>> uploadFileObservable(
        @u String url,
        @h_2("Content-Type") String mediaType,
        @a_2 N content);
}
