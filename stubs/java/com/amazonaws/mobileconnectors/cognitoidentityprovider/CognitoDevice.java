// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice of the AWS
// Android SDK (not served here). The stand-in pool tracks no devices and hands none out.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
}
