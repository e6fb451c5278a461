// Stand-in for the AWS Cognito Identity Provider model exception UserNotFoundException (AWS Android SDK, not
// served here), thrown by the in-memory user pool of this stand-in.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotFoundException extends AmazonServiceException {

    public UserNotFoundException(String message) {
        super(message);
    }
}
