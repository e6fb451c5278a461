/*
 * Implements AuthService against a Cognito user pool taken from CognitoManager, using an MD5 hex
 * digest of the email as the pool username. Each operation returns a Single whose create block
 * starts an SDK background request and hands the emitter to a callback class, which later emits an
 * integer status. A missing hash algorithm or an uninitialized pool is caught in the block, logged
 * and mapped to -5 instead of an error signal. Nothing runs until the Single is subscribed.
 */
package com.bradador.crewmanagement.auth;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import timber.log.Timber;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class CognitoAuthService implements AuthService {

  /**
   * Returns the lowercase hex form of the 16-byte MD5 digest, 32 characters long. %02x pads each
   * byte to two digits and formats it as unsigned, so a byte of -1 gives "ff" and a byte of 10
   * gives "0a". The input is encoded with the platform default charset and hashed exactly as
   * given, so a change of case or surrounding spaces changes the result.
   */
  public static String md5Hex(String email) throws NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance("MD5");
    md.update(email.getBytes());
    StringBuilder sb = new StringBuilder();
    for (byte b : md.digest()) {
      sb.append(String.format("%02x", b));
    }
    return sb.toString();
  }

  @Override
  public Single<Integer> signUp(String email, String password) {
    Timber.d("signUp");

    return Single.create((SingleOnSubscribe<Integer>) emitter -> {
      try {
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        // The plain email goes in as an attribute, while its hash below becomes the username.
        cognitoUserAttributes.addAttribute("email", email);
        CognitoUserPool userPool = getUserPool();
        // The null argument is the validation data; SignUpCallback later emits the status.
        userPool.signUpInBackground(md5Hex(email), password, cognitoUserAttributes, null, new SignUpCallback(this, emitter));
      } catch (NoSuchAlgorithmException | IllegalStateException e) {
        CrashReporter.logError(e);
        Timber.e(e);
        if (!emitter.isDisposed()) {
          emitter.onSuccess(-5); // internal error
        }
      }
    });
  }

  @Override
  public Single<Integer> resendConfirmationCode(String username) {
    Timber.d("resendConfirmationCode: %s", username);

    return Single.create((SingleOnSubscribe<Integer>) emitter -> {
      try {
        CognitoUserPool userPool = getUserPool();
        // The username is trimmed and lower-cased before hashing here, as sign-up and sign-in
        // name the user, whatever case the screen's key carries.
        CognitoUser user = userPool.getUser(md5Hex(username.trim().toLowerCase(Locale.US)));
        if (user == null) {
          // user does not exist
          if (!emitter.isDisposed()) {
            emitter.onSuccess(-5); // internal error
          }
        } else {
          user.resendConfirmationCodeInBackground(new VerificationCallback(this, emitter));
        }
      } catch (NoSuchAlgorithmException | IllegalStateException e) {
        Timber.e(e);
        CrashReporter.logError(e);
        if (!emitter.isDisposed()) {
          emitter.onSuccess(-5);
        }
      }
    });
  }

  @Override
  public Single<Integer> signIn(String username, String password, Context context) {
    Timber.d("signIn");

    return Single.create((SingleOnSubscribe<Integer>) emitter -> {
      try {
        CognitoUserPool userPool = getUserPool();
        // The name is hashed as passed, without the trimming and lower-casing applied in
        // resendConfirmationCode and forgotPassword.
        CognitoUser user = userPool.getUser(md5Hex(username));
        if (user == null) {
          // user does not exist
          if (!emitter.isDisposed()) {
            // Unlike the other lookups in this class, a missing user here ends the Single with an
            // error rather than a status code.
            emitter.onError(new IllegalArgumentException("No such user: " + username));
          }
        } else {
          // SignInCallback supplies the password when the SDK asks for credentials, and keeps the
          // username and context to store the session after success.
          user.getSessionInBackground(new SignInCallback(this, username, context, emitter, password));
        }
      } catch(NoSuchAlgorithmException | IllegalStateException e) {
        Timber.e(e);
        CrashReporter.logError(e);
        if (!emitter.isDisposed()) {
          emitter.onSuccess(-5); // internal error
        }
      }
    });
  }

  /**
   * Throws IllegalStateException when either the CognitoManager singleton or its pool is null. The
   * callers' catch blocks turn this into -5, except in signOut, which has no catch.
   */
  private static CognitoUserPool getUserPool() {
    CognitoUserPool result = null;
    CognitoManager awsService = CognitoManager.getInstance();
    if (awsService == null) {
      throw new IllegalStateException("Did you forget to initialize AwsService?");
    } else {
      result = awsService.getUserPool();
      if (result == null) {
        throw new IllegalStateException("AwsService must be initialized before use");
      }
    }

    return result;
  }

  @Override
  public Single<Singleton> signOut() {
    Timber.d("signOut");

    return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
      // With no try block here, an IllegalStateException from getUserPool is caught by
      // Single.create and delivered as onError.
      CognitoUserPool userPool = getUserPool();
      CognitoUser currentUser = userPool.getCurrentUser();
      if (currentUser != null) {
        currentUser.signOut();
      }
      // Success is emitted whether or not a user was signed in, so a second sign-out also
      // succeeds.
      emitter.onSuccess(Singleton.INSTANCE);
    });
  }

  @Override
  public Single<Integer> forgotPassword(String username) {
    Timber.d("forgotPassword: %s", username);

    return Single.create((SingleOnSubscribe<Integer>) emitter -> {
      try {
        CognitoUserPool userPool = getUserPool();
        // A null user maps to -5, the same code as an internal error. The address is trimmed and
        // lower-cased, as sign-up and sign-in name the user.
        CognitoUser user = userPool.getUser(md5Hex(username.trim().toLowerCase(Locale.US)));
        if (user == null) {
          // user does not exist
          if (!emitter.isDisposed()) {
            emitter.onSuccess(-5);
          }
        } else {
          user.forgotPasswordInBackground(new ForgotPasswordCallback(this, emitter));
        }
      } catch (NoSuchAlgorithmException | IllegalStateException e) {
        Timber.e(e);
        CrashReporter.logError(e);
        if (!emitter.isDisposed()) {
          emitter.onSuccess(-5); // internal error
        }
      }
    });
  }
}
