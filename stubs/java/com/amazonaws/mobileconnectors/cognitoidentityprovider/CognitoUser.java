// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser of the AWS
// Android SDK (not served here): a user of the in-memory CognitoUserPool stand-in. Each call
// answers its handler at once, on the caller's thread.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;

public class CognitoUser {

    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void resendConfirmationCodeInBackground(VerificationHandler callback) {
        CognitoUserCodeDeliveryDetails details;
        try {
            details = pool.resendConfirmationCode(userId);
        } catch (AmazonClientException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(details);
    }

    /** Asks the handler for the authentication details; the continuation then signs in. */
    public void getSessionInBackground(AuthenticationHandler callback) {
        // Always asks for authentication details, unlike the SDK, which first answers with a
        // cached session that is still valid.
        callback.getAuthenticationDetails(new AuthenticationContinuation(this, callback), userId);
    }

    public void forgotPasswordInBackground(ForgotPasswordHandler callback) {
        try {
            pool.forgotPassword(userId);
        } catch (AmazonClientException e) {
            callback.onFailure(e);
            return;
        }
        callback.getResetCode(new ForgotPasswordContinuation(this, callback));
    }

    /**
     * Only forgets the pool's current user; the SDK also clears the user's cached tokens.
     */
    public void signOut() {
        pool.signOut(userId);
    }

    /** Called by AuthenticationContinuation.continueTask. */
    public void authenticate(AuthenticationDetails details, AuthenticationHandler callback) {
        CognitoUserSession session;
        try {
            session = pool.authenticate(details.getUserId() != null ? details.getUserId() : userId,
                    details.getPassword());
        } catch (AmazonClientException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(session, null);
    }
}
