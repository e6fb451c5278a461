/*
 * Handles the SDK's sign-in callbacks for CognitoAuthService.signIn and turns them into integer
 * statuses on the Single emitter. When the SDK asks for credentials, it supplies the stored
 * password. On success it saves the tokens as a UserSession through SessionRepository, then emits
 * 0 if that write succeeds or -5 if it fails. Failures are mapped to negative codes by exception
 * type.
 */
package com.bradador.crewmanagement.auth;

import android.content.Context;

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

import com.akaita.java.rxjava2debug.RxJava2Debug;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

class SignInCallback implements AuthenticationHandler {

  final CognitoAuthService service;
  final String username;
  final Context context;
  final SingleEmitter<Integer> emitter;
  final String password;

  SignInCallback(CognitoAuthService service, String username, Context context, SingleEmitter<Integer> emitter, String password) {
    this.service = service;
    this.username = username;
    this.context = context;
    this.emitter = emitter;
    this.password = password;
  }

  @Override
  public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String s) {
    // s is the user id the SDK is authenticating, paired with the stored password; the null third
    // argument is the validation data.
    AuthenticationDetails authenticationDetails = new AuthenticationDetails(s, password, null);
    authenticationContinuation.setAuthenticationDetails(authenticationDetails);
    authenticationContinuation.continueTask();
  }

  @Override
  public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
    // MFA (multi-factor authentication) is not handled
  }

  @Override
  public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
    // The getIdToken() chain fills idToken and the getAccessToken() chain fills accessToken,
    // following the constructor order.
    UserSession userSession = new UserSession(username,
        cognitoUserSession.getIdToken().getJWTToken(),
        cognitoUserSession.getAccessToken().getJWTToken());

    // The session keeps the plain username, not its hash; UserSession.getUserId recomputes the
    // hash from it. The caller's emitter gets 0 only after replaceSession completes.
    SessionRepository.open(context)
        .flatMap((Function<SessionRepository, SingleSource<Singleton>>) repo -> repo.replaceSession(userSession))
        .compose(Schedulers.singleDefault())
        .subscribe((Consumer<Singleton>) status -> {
          if (!emitter.isDisposed()) emitter.onSuccess(0);
        }, (Consumer<Throwable>) throwable -> {
          CrashReporter.logError(throwable);
          Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
          // A failed write gives -5, the same internal-error code CognitoAuthService uses for
          // setup failures.
          if (!emitter.isDisposed()) emitter.onSuccess(-5);
        });
  }

  @Override
  public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
    // not handled
  }

  @Override
  public void onFailure(Exception e) {
    Timber.e(e);
    if (!emitter.isDisposed()) {
      // SDK exception types are tested first, and IoUtils.isNetworkError is consulted only for the
      // rest. InvalidPasswordException and NotAuthorizedException both give -2. Every failure is
      // logged with Timber, but only unrecognised ones go to CrashReporter.
      if (e instanceof PasswordResetRequiredException) {
        emitter.onSuccess(-9);
      } else if (e instanceof UserNotConfirmedException) {
        emitter.onSuccess(-3); // verification required
      } else if (e instanceof UserNotFoundException) {
        emitter.onSuccess(-7); // no such user
      } else if (e instanceof InvalidPasswordException || e instanceof NotAuthorizedException) {
        emitter.onSuccess(-2);
      } else if (IoUtils.isNetworkError(e)) {
        emitter.onSuccess(-10);
      } else {
        CrashReporter.logError(e);
        emitter.onSuccess(-4); // unknown
      }
    }
  }
}
