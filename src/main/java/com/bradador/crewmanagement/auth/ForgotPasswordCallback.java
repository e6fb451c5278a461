/*
 * Maps the SDK's forgot-password callbacks onto the emitter from
 * CognitoAuthService.forgotPassword. It emits 0 once the service asks for a reset code, and
 * otherwise a negative failure code.
 */
package com.bradador.crewmanagement.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.bradador.crewmanagement.util.IoUtils;

import io.reactivex.SingleEmitter;

class ForgotPasswordCallback implements ForgotPasswordHandler {

  final CognitoAuthService service;
  final SingleEmitter<Integer> emitter;

  ForgotPasswordCallback(CognitoAuthService service, SingleEmitter<Integer> emitter) {
    this.service = service;
    this.emitter = emitter;
  }

  @Override
  public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
    if (!emitter.isDisposed()) emitter.onSuccess(0);
  }

  @Override
  public void onFailure(Exception e) {
    // The limit test runs before the network check, so a LimitExceededException yields -6 even if
    // IoUtils would class it as a network error. Any other exception yields -4.
    if (e instanceof LimitExceededException) {
      emitter.onSuccess(-6);
    } else if (IoUtils.isNetworkError(e)) {
      emitter.onSuccess(-10);
    } else if (!emitter.isDisposed()) {
      emitter.onSuccess(-4);
    }
  }
}
