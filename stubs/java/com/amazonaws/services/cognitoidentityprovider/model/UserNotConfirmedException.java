// Stand-in for the AWS Cognito Identity Provider model exception UserNotConfirmedException (AWS Android SDK, not
// served here), thrown by the in-memory user pool of this stand-in.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotConfirmedException extends AmazonServiceException {

    public UserNotConfirmedException(String message) {
        super(message);
    }
}
