// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken of the AWS
// Android SDK (not served here): the access token of a session, as its JWT string.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoAccessToken {

    private final String jwtToken;

    public CognitoAccessToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getJWTToken() {
        return jwtToken;
    }
}
