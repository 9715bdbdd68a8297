// Stand-in for the Facebook SDK's app-event logger: it logs nothing and sends nothing.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
