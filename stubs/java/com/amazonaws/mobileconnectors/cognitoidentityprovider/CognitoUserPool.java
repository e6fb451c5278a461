// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool of the AWS
// Android SDK, which is not served here and would talk to the Cognito service. This one keeps the
// user pool in memory: sign-up records an unconfirmed user with its password (as a digest) and
// e-mail; sign-in checks the user, the password and the confirmation and answers a session made
// from the user; resend and forgot-password answer delivery details; sign-out ends the current
// user. The "...InBackground" calls answer their handler at once, on the caller's thread.
// The confirmation of an e-mail happens outside the app (a link in the e-mail): adminConfirmSignUp
// stands in for that step, for tests and tries. Nothing is sent anywhere.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CognitoUserPool {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** One user of the pool. */
    private static final class Account {
        final String sub = UUID.randomUUID().toString();
        final byte[] passwordDigest;
        final String email;
        boolean confirmed;

        Account(byte[] passwordDigest, String email) {
            this.passwordDigest = passwordDigest;
            this.email = email;
        }
    }

    private final String userPoolId;
    private final Map<String, Account> accounts = new HashMap<>();
    private String currentUserId;

    public CognitoUserPool(Context context, AWSConfiguration awsConfiguration) {
        JSONObject pool = awsConfiguration.optJsonObject("CognitoUserPool");
        this.userPoolId = pool == null ? "local" : pool.optString("PoolId", "local");
    }

    public void signUpInBackground(String userId, String password, CognitoUserAttributes userAttributes,
                                   Map<String, String> validationData, SignUpHandler callback) {
        CognitoUserCodeDeliveryDetails details;
        try {
            details = signUp(userId, password, userAttributes);
        } catch (AmazonClientException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(getUser(userId), false, details);
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /** Like the SDK, never null: without a signed-in user the user has no id. */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, currentUserId);
    }

    /**
     * Not an SDK member: confirms the user's e-mail, the step the link in the confirmation e-mail
     * performs outside the app (Cognito's AdminConfirmSignUp).
     */
    public synchronized void adminConfirmSignUp(String userId) {
        account(userId).confirmed = true;
    }

    private synchronized CognitoUserCodeDeliveryDetails signUp(String userId, String password,
                                                               CognitoUserAttributes attributes) {
        if (accounts.containsKey(userId)) {
            throw new UsernameExistsException("User already exists");
        }
        if (!meetsPasswordPolicy(password)) {
            throw new InvalidPasswordException("Password does not conform to policy");
        }
        String email = attributes.getAttributes().get("email");
        accounts.put(userId, new Account(digest(password), email));
        return delivery(email);
    }

    synchronized CognitoUserCodeDeliveryDetails resendConfirmationCode(String userId) {
        Account account = account(userId);
        if (account.confirmed) {
            throw new InvalidParameterException("User is already confirmed.");
        }
        return delivery(account.email);
    }

    synchronized CognitoUserCodeDeliveryDetails forgotPassword(String userId) {
        Account account = account(userId);
        if (!account.confirmed) {
            throw new InvalidParameterException(
                    "Cannot reset password for the user as there is no registered/verified email");
        }
        return delivery(account.email);
    }

    synchronized CognitoUserSession authenticate(String userId, String password) {
        Account account = account(userId);
        if (password == null || !MessageDigest.isEqual(account.passwordDigest, digest(password))) {
            throw new NotAuthorizedException("Incorrect username or password.");
        }
        if (!account.confirmed) {
            throw new UserNotConfirmedException("User is not confirmed.");
        }
        currentUserId = userId;
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject id = claims(userId, account, now).put("token_use", "id").put("email", account.email)
                    .put("email_verified", true);
            JSONObject access = claims(userId, account, now).put("token_use", "access");
            return new CognitoUserSession(new CognitoIdToken(jwt(id)), new CognitoAccessToken(jwt(access)));
        } catch (JSONException e) {
            throw new AmazonClientException("Could not build the tokens", e);
        }
    }

    synchronized void signOut(String userId) {
        if (userId != null && userId.equals(currentUserId)) {
            currentUserId = null;
        }
    }

    private Account account(String userId) {
        Account account = userId == null ? null : accounts.get(userId);
        if (account == null) {
            throw new UserNotFoundException("User does not exist.");
        }
        return account;
    }

    private JSONObject claims(String userId, Account account, long now) throws JSONException {
        return new JSONObject().put("sub", account.sub).put("cognito:username", userId)
                .put("iss", "local://" + userPoolId).put("iat", now).put("exp", now + 3600);
    }

    /** An unsigned JWT (alg "none"): header and claims, base64url, no signature. */
    private static String jwt(JSONObject claims) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(UTF8), flags) + "."
                + Base64.encodeToString(claims.toString().getBytes(UTF8), flags) + ".";
    }

    private static CognitoUserCodeDeliveryDetails delivery(String email) {
        return new CognitoUserCodeDeliveryDetails(email, "EMAIL", "email");
    }

    /** Cognito's default policy: at least 8 characters, upper and lower case, a digit, a symbol. */
    private static boolean meetsPasswordPolicy(String password) {
        return password != null && password.length() >= 8
                && password.matches(".*[A-Z].*") && password.matches(".*[a-z].*")
                && password.matches(".*[0-9].*") && password.matches(".*[^A-Za-z0-9].*");
    }

    private static byte[] digest(String password) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(password.getBytes(UTF8));
        } catch (NoSuchAlgorithmException e) {
            throw new AmazonClientException("SHA-256 missing", e);
        }
    }
}
