/*
 * Turns the SDK's resend-confirmation-code result into an integer status for
 * CognitoAuthService.resendConfirmationCode.
 */
package com.bradador.crewmanagement.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.IoUtils;

import io.reactivex.SingleEmitter;

class VerificationCallback implements VerificationHandler {

  final CognitoAuthService service;
  final SingleEmitter<Integer> emitter;

  VerificationCallback(CognitoAuthService service, SingleEmitter<Integer> emitter) {
    this.service = service;
    this.emitter = emitter;
  }

  @Override
  public void onSuccess(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
    // Success here emits 1, where the other callbacks emit 0.
    if (!emitter.isDisposed()) emitter.onSuccess(1);
  }

  @Override
  public void onFailure(Exception e) {
    if (!emitter.isDisposed()) {
      // The network check runs first, the reverse of ForgotPasswordCallback, so an exception
      // IoUtils treats as a network error gives -10 even if it is a LimitExceededException. -11
      // marks an InvalidParameterException.
      if (IoUtils.isNetworkError(e)) emitter.onSuccess(-10); // network unavailable
      else if (e instanceof LimitExceededException) emitter.onSuccess(-6); // too many requests
      else if (e instanceof InvalidParameterException) emitter.onSuccess(-11);
      else {
        CrashReporter.logError(e);
        emitter.onSuccess(-4); // unknown
      }
    }
  }
}
