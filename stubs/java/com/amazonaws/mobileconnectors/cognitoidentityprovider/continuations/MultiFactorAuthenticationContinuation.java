// Stand-in for the AWS Android SDK's MultiFactorAuthenticationContinuation (cognitoidentityprovider), which is not
// served here. Only a type: the stand-in pool never asks for an MFA code.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class MultiFactorAuthenticationContinuation {
}
