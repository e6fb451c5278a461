// Stand-in for com.amazonaws.AmazonClientException of the AWS Android SDK (core), which is not
// served here: the base of every error the SDK hands to a handler's onFailure.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
