// Stand-in for the AWS Android SDK's AuthenticationContinuation (cognitoidentityprovider), which is
// not served here: takes the details the handler gives and then signs the user in.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

public class AuthenticationContinuation {

    private final CognitoUser user;
    private final AuthenticationHandler callback;
    private AuthenticationDetails authenticationDetails;

    public AuthenticationContinuation(CognitoUser user, AuthenticationHandler callback) {
        this.user = user;
        this.callback = callback;
    }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.authenticationDetails = authenticationDetails;
    }

    public void continueTask() {
        user.authenticate(authenticationDetails, callback);
    }
}
