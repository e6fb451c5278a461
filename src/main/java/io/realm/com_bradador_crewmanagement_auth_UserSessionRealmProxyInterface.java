/*
 * Realm's proxy for a user session implements these accessor pairs, one read and one write each,
 * for three String fields: access token, ID token and email.
 */
package io.realm;

public interface com_bradador_crewmanagement_auth_UserSessionRealmProxyInterface {
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$idToken();
    public void realmSet$idToken(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
