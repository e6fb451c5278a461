package com.bradador.crewmanagement.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.IoUtils;

import j.a.b_2;

/**
 * Turns sign-up outcomes into codes: 0 ok, -1 exists, -2 bad password, -3 unconfirmed, -10
 * network, -4 other.
 */
class SignUpCallback implements SignUpHandler {

  final CognitoAuthService service;
  final e.a.r<Integer> emitter;

  SignUpCallback(CognitoAuthService service, e.a.r<Integer> emitter) {
    this.service = service;
    this.emitter = emitter;
  }

  @Override
  public void a(CognitoUser cognitoUser, boolean b, CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
    if (!emitter.a()) {
      emitter.b(0);
    }
  }

  @Override
  public void a(Exception e) {
    b_2.b(e);
    // Typed service exceptions are checked before the network test, so they are never reported as
    // -10.
    if (!emitter.a()) {
      if (e instanceof InvalidPasswordException) {
        emitter.b(-2);
      } else if (e instanceof UsernameExistsException) {
        emitter.b(-1); // user exists
      } else if (e instanceof UserNotConfirmedException) {
        emitter.b(-3); // verification required
      } else if (IoUtils.isNetworkError(e)) {
        emitter.b(-10);
      } else {
        // Only unclassified failures are sent to CrashReporter; the expected ones are not.
        CrashReporter.logError(e);
        emitter.b(-4); // unknown
      }
    }
  }
}
