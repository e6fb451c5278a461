// Stand-in for the AWS Android SDK's ForgotPasswordContinuation (cognitoidentityprovider), which is
// not served here. The app stops once the reset code is "mailed" and calls none of its members.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;

public class ForgotPasswordContinuation {

    public ForgotPasswordContinuation(CognitoUser user, ForgotPasswordHandler callback) {
    }
}
