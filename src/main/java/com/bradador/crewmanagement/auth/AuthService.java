/*
 * Declares the authentication operations as RxJava Singles. CognitoAuthService reports each
 * outcome except sign-out as an integer status code, and sign-out emits a marker value.
 */
package com.bradador.crewmanagement.auth;

import android.content.Context;

import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;

/**
 * Defines methods to perform authentication requests
 */
public interface AuthService {

  Single<Integer> signUp(String username, String password);

  Single<Integer> resendConfirmationCode(String username);

  Single<Integer> signIn(String username, String password, Context context);

  Single<Singleton> signOut();

  Single<Integer> forgotPassword(String username);
}
