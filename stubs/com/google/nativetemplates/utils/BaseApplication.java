// Stand-in for the app-open ad holder: no app-open ad is shown.
package com.google.nativetemplates.utils;

import android.app.Activity;

public final class BaseApplication {
    public static final BaseApplication k = new BaseApplication();

    public void b(Activity activity) {
    }
}
