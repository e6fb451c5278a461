// Stand-in for the AWS Cognito Identity Provider model exception LimitExceededException (AWS Android SDK, not
// served here), thrown by the in-memory user pool of this stand-in.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class LimitExceededException extends AmazonServiceException {

    public LimitExceededException(String message) {
        super(message);
    }
}
