// Stand-in for the AWS Android SDK's ForgotPasswordHandler (cognitoidentityprovider), which is not
// served here. Only the members the app implements: the SDK's onSuccess() follows a confirmed new
// password, a step the app never takes.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;

public interface ForgotPasswordHandler {

    void getResetCode(ForgotPasswordContinuation continuation);

    void onFailure(Exception exception);
}
