// Stand-in for the Facebook SDK, which can't be had here: it sets nothing up and sends nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
