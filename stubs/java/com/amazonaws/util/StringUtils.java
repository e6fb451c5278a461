// Stand-in for com.amazonaws.util.StringUtils of the AWS Android SDK (core); only the UTF8
// charset constant that util/IoUtils reads.
package com.amazonaws.util;

import java.nio.charset.Charset;

public class StringUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");
}
