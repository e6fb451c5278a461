// Stand-in for the AWS Android SDK's ChallengeContinuation (cognitoidentityprovider), which is not
// served here. Only a type: the stand-in pool never asks for a challenge.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class ChallengeContinuation {
}
