package com.bradador.crewmanagement.auth;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.Singleton;

import j.a.b_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CognitoAuthService implements AuthService {

  /**
   * Produces 32 lowercase hex characters from the 16-byte digest. "%02x" zero-pads each byte, for
   * example byte 10 becomes "0a" and byte -1 becomes "ff".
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
  public e.a.q<Integer> signUp(String email, String password) {
    b_2.a("signUp");

    return e.a.q.a((e.a.t<Integer>) emitter -> {
      try {
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        // The plain email travels as an attribute; the hashed form is the username.
        cognitoUserAttributes.a("email", email);
        CognitoUserPool userPool = getUserPool();
        userPool.a(md5Hex(email), password, cognitoUserAttributes, null, new SignUpCallback(this, emitter));
      } catch (NoSuchAlgorithmException | IllegalStateException e) {
        CrashReporter.logError(e);
        b_2.b(e);
        if (!emitter.a()) {
          emitter.b(-5); // internal error
        }
      }
    });
  }

  @Override
  public e.a.q<Integer> resendConfirmationCode(String username) {
    b_2.a("resendConfirmationCode: %s", username);

    return e.a.q.a((e.a.t<Integer>) emitter -> {
      try {
        CognitoUserPool userPool = getUserPool();
        // The username is trimmed before hashing here. signUp, signIn and forgotPassword hash it
        // untrimmed.
        CognitoUser user = userPool.a(md5Hex(username.trim()));
        if (user == null) {
          // user does not exist
          if (!emitter.a()) {
            emitter.b(-5); // internal error
          }
        } else {
          user.a(new VerificationCallback(this, emitter));
        }
      } catch (NoSuchAlgorithmException | IllegalStateException e) {
        b_2.b(e);
        CrashReporter.logError(e);
        if (!emitter.a()) {
          emitter.b(-5);
        }
      }
    });
  }

  @Override
  public e.a.q<Integer> signIn(String username, String password, Context context) {
    b_2.a("signIn");

    return e.a.q.a((e.a.t<Integer>) emitter -> {
      try {
        CognitoUserPool userPool = getUserPool();
        // A null user is signalled with an IllegalArgumentException rather than a numeric code.
        CognitoUser user = userPool.a(md5Hex(username));
        if (user == null) {
          // user does not exist
          if (!emitter.a()) {
            emitter.a(new IllegalArgumentException("No such user: " + username));
          }
        } else {
          user.a(new SignInCallback(this, username, context, emitter, password));
        }
      } catch(NoSuchAlgorithmException | IllegalStateException e) {
        b_2.b(e);
        CrashReporter.logError(e);
        if (!emitter.a()) {
          emitter.b(-5); // internal error
        }
      }
    });
  }

  /**
   * Never returns null. The two exception messages distinguish a missing CognitoManager from a
   * manager whose pool isn't set.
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
  public e.a.q<Singleton> signOut() {
    b_2.a("signOut");

    return e.a.q.a((e.a.t<Singleton>) emitter -> {
      // There is no try here, so an IllegalStateException from getUserPool is not converted to a
      // code.
      CognitoUserPool userPool = getUserPool();
      CognitoUser currentUser = userPool.a();
      // With no current user, sign-out still completes with Singleton.INSTANCE.
      if (currentUser != null) {
        currentUser.c();
      }
      emitter.b(Singleton.INSTANCE);
    });
  }

  @Override
  public e.a.q<Integer> forgotPassword(String username) {
    b_2.a("forgotPassword: %s", username);

    return e.a.q.a((e.a.t<Integer>) emitter -> {
      try {
        CognitoUserPool userPool = getUserPool();
        // A null user maps to -5, the same code as an internal error.
        CognitoUser user = userPool.a(md5Hex(username));
        if (user == null) {
          // user does not exist
          if (!emitter.a()) {
            emitter.b(-5);
          }
        } else {
          user.a(new ForgotPasswordCallback(this, emitter));
        }
      } catch (NoSuchAlgorithmException | IllegalStateException e) {
        b_2.b(e);
        CrashReporter.logError(e);
        if (!emitter.a()) {
          emitter.b(-5); // internal error
        }
      }
    });
  }
}
