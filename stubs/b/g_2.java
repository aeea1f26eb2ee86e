// Stand-in for the ads library's entry point: hands out the ads manager.
package b;

import android.app.Activity;

import t7.b_2;

public final class g_2 {
    public static b_2 a(Activity activity) {
        return new b_2();
    }
}
