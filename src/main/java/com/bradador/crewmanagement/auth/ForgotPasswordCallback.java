package com.bradador.crewmanagement.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.bradador.crewmanagement.util.IoUtils;

/**
 * Reaching the continuation reports 0. Failures report -6 for the rate limit, -10 for network, and
 * -4 otherwise.
 */
class ForgotPasswordCallback implements ForgotPasswordHandler {

  final CognitoAuthService service;
  final e.a.r<Integer> emitter;

  ForgotPasswordCallback(CognitoAuthService service, e.a.r<Integer> emitter) {
    this.service = service;
    this.emitter = emitter;
  }

  @Override
  public void a(ForgotPasswordContinuation forgotPasswordContinuation) {
    if (!emitter.a()) emitter.b(0);
  }

  @Override
  public void a(Exception e) {
    if (e instanceof LimitExceededException) {
      emitter.b(-6);
    } else if (IoUtils.isNetworkError(e)) {
      emitter.b(-10);
    } else if (!emitter.a()) {
      emitter.b(-4);
    }
  }
}
