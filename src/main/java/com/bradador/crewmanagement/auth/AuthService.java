package com.bradador.crewmanagement.auth;

import android.content.Context;

import com.bradador.crewmanagement.util.Singleton;

/**
 * Defines methods to perform authentication requests
 */
public interface AuthService {

  e.a.q<Integer> signUp(String username, String password);

  e.a.q<Integer> resendConfirmationCode(String username);

  e.a.q<Integer> signIn(String username, String password, Context context);

  e.a.q<Singleton> signOut();

  e.a.q<Integer> forgotPassword(String username);
}
