// Stand-in for Play Billing's internal logger and response-bundle readers.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    private p_2() {}

    public static void d(String tag, String message) { Log.v(tag, message); }

    public static void e(String tag, String message) { Log.w(tag, message); }

    public static void f(String tag, String message, Throwable error) { Log.w(tag, message, error); }

    /** The RESPONSE_CODE of a service answer; an answer without one is ERROR (6). */
    public static int a(Bundle response, String tag) {
        if (response == null || !response.containsKey("RESPONSE_CODE")) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return response.getInt("RESPONSE_CODE");
    }

    /** The DEBUG_MESSAGE of a service answer, or "". */
    public static String c(Bundle response, String tag) {
        String message = response == null ? null : response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
