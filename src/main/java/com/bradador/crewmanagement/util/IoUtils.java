/*
 * Reads streams fully into bytes or a UTF-8 string and classifies exceptions as network errors.
 * readString builds on readAllBytes, and the network checks treat any IOException, including host
 * lookup failures and socket timeouts, as a network error.
 */
package com.bradador.crewmanagement.util;

import com.amazonaws.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class IoUtils {

    /**
     * Reads in 4 KB chunks until read returns -1; the input stream is left open for the caller to
     * close.
     */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        final byte[] buffer = new byte[4096];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (true) {
                int readBytes = input.read(buffer);
                if (readBytes == -1) {
                    break;
                }

                out.write(buffer, 0, readBytes);
            }
            return out.toByteArray();
        } finally {
            out.close();
        }
    }

    public static  String readString(InputStream input) throws IOException {
        // Decodes the bytes as UTF-8 using the charset constant from the AWS SDK's StringUtils.
        return new String(readAllBytes(input), StringUtils.UTF8);
    }

    private static boolean isNetworkErrorCause(Throwable e) {
        // UnknownHostException and SocketTimeoutException are IOException subclasses, so the
        // result is true for any IOException; a null argument gives false.
        return e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof IOException;
    }

    public static boolean isNetworkError(Exception e) {
        // Checks the exception and its direct cause only, one level deep; an IOException wrapped
        // two levels down is not detected.
        return isNetworkErrorCause(e) || isNetworkErrorCause(e.getCause());
    }

    /**
     * Chosen for arguments typed as Throwable, and unlike the Exception overload it never looks at
     * the cause.
     */
    public static boolean isNetworkError(Throwable e) {
        return e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof IOException;

    }
}
