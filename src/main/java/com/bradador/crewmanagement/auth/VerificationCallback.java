package com.bradador.crewmanagement.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.IoUtils;

/**
 * Success reports 1 rather than 0, which keeps a resent code distinct from other successes.
 */
class VerificationCallback implements VerificationHandler {

  final CognitoAuthService service;
  final e.a.r<Integer> emitter;

  VerificationCallback(CognitoAuthService service, e.a.r<Integer> emitter) {
    this.service = service;
    this.emitter = emitter;
  }

  @Override
  public void a(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
    if (!emitter.a()) emitter.b(1);
  }

  @Override
  public void a(Exception e) {
    if (!emitter.a()) {
      // Unlike the other callbacks, the network test runs first here, so it takes precedence over
      // -6 and -11.
      if (IoUtils.isNetworkError(e)) emitter.b(-10); // network unavailable
      else if (e instanceof LimitExceededException) emitter.b(-6); // too many requests
      else if (e instanceof InvalidParameterException) emitter.b(-11);
      else {
        CrashReporter.logError(e);
        emitter.b(-4); // unknown
      }
    }
  }
}
