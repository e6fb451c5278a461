// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession of the
// AWS Android SDK (not served here): the tokens of a signed-in user.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;

public class CognitoUserSession {

    private final CognitoIdToken idToken;
    private final CognitoAccessToken accessToken;

    public CognitoUserSession(CognitoIdToken idToken, CognitoAccessToken accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public CognitoIdToken getIdToken() {
        return idToken;
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }
}
