/*
 * Realm model for the stored sign-in session: the user's email plus the ID and access tokens from
 * Cognito. Its realmGet$ and realmSet$ methods read and write the plain fields directly.
 */
package com.bradador.crewmanagement.auth;

import android.text.TextUtils;

import com.bradador.crewmanagement.util.CrashReporter;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_auth_UserSessionRealmProxyInterface;

import java.security.NoSuchAlgorithmException;

public class UserSession extends RealmObject implements com_bradador_crewmanagement_auth_UserSessionRealmProxyInterface {

  private String email;
  private String idToken;
  private String accessToken;

  /**
   * Realm needs a public no-argument constructor to create instances when reading rows.
   */
  public UserSession() {
  }

  public UserSession(String email, String idToken, String accessToken) {
    this.email = email;
    this.idToken = idToken;
    this.accessToken = accessToken;
  }

  public String getEmail() {
    return email;
  }

  public String getUserId() {
    // Returns null for a null or empty email, or when MD5 is unavailable. Otherwise it returns the
    // same hash CognitoAuthService uses as the pool username, so an email that differs in case or
    // spacing gives a different id.
    if (TextUtils.isEmpty(email)) return null;
    try {
      return CognitoAuthService.md5Hex(email);
    } catch (NoSuchAlgorithmException e) {
      CrashReporter.logError(e);
      return null;
    }
  }

    @Override
    public String realmGet$accessToken() {
        return this.accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public String realmGet$idToken() {
        return this.idToken;
    }

    @Override
    public void realmSet$idToken(String value) {
        this.idToken = value;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }
}
