package com.bradador.crewmanagement.auth;

import android.content.Context;

import b.b.a.a.c_2;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import e.a.d.e_2;
import e.a.d.g_2;

import j.a.b_2;

/**
 * Holds the password from signIn so it can be supplied when the SDK asks for authentication
 * details.
 */
class SignInCallback implements AuthenticationHandler {

  final CognitoAuthService service;
  final String username;
  final Context context;
  final e.a.r<Integer> emitter;
  final String password;

  SignInCallback(CognitoAuthService service, String username, Context context, e.a.r<Integer> emitter, String password) {
    this.service = service;
    this.username = username;
    this.context = context;
    this.emitter = emitter;
    this.password = password;
  }

  @Override
  public void a(AuthenticationContinuation authenticationContinuation, String s) {
    // s is used as the user ID passed back by the SDK, paired with the password held here.
    AuthenticationDetails authenticationDetails = new AuthenticationDetails(s, password, null);
    authenticationContinuation.a(authenticationDetails);
    authenticationContinuation.a();
  }

  /**
   * Left empty, so an account that requires MFA gets no result code from this handler.
   */
  @Override
  public void a(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
    // MFA (multi-factor authentication) is not handled
  }

  /**
   * username is stored as typed (the plain email), not hashed; getUserId recomputes the hash when
   * needed.
   */
  @Override
  public void a(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
    // The b() chain fills idToken and the a() chain fills accessToken, following the constructor
    // order.
    UserSession userSession = new UserSession(username,
        cognitoUserSession.b().c(),
        cognitoUserSession.a().c());

    // Code 0 is reported only after the session has been stored, on the main thread. A failure to
    // store reports -5 even though Cognito sign-in itself succeeded.
    SessionRepository.open(context)
        .a((g_2<SessionRepository, e.a.u>) repo -> repo.replaceSession(userSession))
        .a(Schedulers.mainThread())
        .a((e_2<Singleton>) status -> {
          if (!emitter.a()) emitter.b(0);
        }, (e_2<Throwable>) throwable -> {
          CrashReporter.logError(throwable);
          b_2.b(c_2.a(throwable));
          if (!emitter.a()) emitter.b(-5);
        });
  }

  /**
   * Left empty; challenge flows get no result code from this handler.
   */
  @Override
  public void a(ChallengeContinuation challengeContinuation) {
    // not handled
  }

  @Override
  public void a(Exception e) {
    b_2.b(e);
    if (!emitter.a()) {
      // Codes: -9 reset required, -3 unconfirmed, -7 no user, -2 wrong credentials, -10 network,
      // -4 other.
      if (e instanceof PasswordResetRequiredException) {
        emitter.b(-9);
      } else if (e instanceof UserNotConfirmedException) {
        emitter.b(-3); // verification required
      } else if (e instanceof UserNotFoundException) {
        emitter.b(-7); // no such user
      } else if (e instanceof InvalidPasswordException || e instanceof NotAuthorizedException) {
        emitter.b(-2);
      } else if (IoUtils.isNetworkError(e)) {
        emitter.b(-10);
      } else {
        CrashReporter.logError(e);
        emitter.b(-4); // unknown
      }
    }
  }
}
