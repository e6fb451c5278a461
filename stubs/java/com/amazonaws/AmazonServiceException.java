// Stand-in for com.amazonaws.AmazonServiceException of the AWS Android SDK (core): an error the
// service answered with. The Cognito model exceptions extend it.
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {

    public AmazonServiceException(String message) {
        super(message);
    }
}
