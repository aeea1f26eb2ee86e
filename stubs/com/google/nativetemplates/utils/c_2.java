// Stand-in for the native ad loader: no ad is loaded, so the container stays empty.
package com.google.nativetemplates.utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class c_2 {
    public static void e(Context context, Activity activity, ViewGroup container) {
    }
}
