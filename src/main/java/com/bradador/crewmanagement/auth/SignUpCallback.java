/*
 * Turns the SDK's sign-up result into an integer status for CognitoAuthService.signUp: 0 on
 * success, or a negative code chosen by the failure's exception type.
 */
package com.bradador.crewmanagement.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.IoUtils;

import io.reactivex.SingleEmitter;

import timber.log.Timber;

class SignUpCallback implements SignUpHandler {

  final CognitoAuthService service;
  final SingleEmitter<Integer> emitter;

  SignUpCallback(CognitoAuthService service, SingleEmitter<Integer> emitter) {
    this.service = service;
    this.emitter = emitter;
  }

  @Override
  public void onSuccess(CognitoUser cognitoUser, boolean b, CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
    // The confirmation flag and delivery details are ignored, so 0 is emitted whether or not the
    // new user still has to confirm.
    if (!emitter.isDisposed()) {
      emitter.onSuccess(0);
    }
  }

  @Override
  public void onFailure(Exception e) {
    Timber.e(e);
    if (!emitter.isDisposed()) {
      // Exception types are tested before IoUtils.isNetworkError. Every failure is logged with
      // Timber, and only those matching no case go to CrashReporter and give -4.
      if (e instanceof InvalidPasswordException) {
        emitter.onSuccess(-2);
      } else if (e instanceof UsernameExistsException) {
        emitter.onSuccess(-1); // user exists
      } else if (e instanceof UserNotConfirmedException) {
        emitter.onSuccess(-3); // verification required
      } else if (IoUtils.isNetworkError(e)) {
        emitter.onSuccess(-10);
      } else {
        CrashReporter.logError(e);
        emitter.onSuccess(-4); // unknown
      }
    }
  }
}
