// Stand-in for the Wear Data Layer's Wearable entry point.
package m6;

import android.content.Context;

import n6.e2_2;

public final class r_2 {
    /** The Wearable API. */
    public static final n5.a_2 c = new n5.a_2();

    /** The node client. */
    public static e2_2 a(Context context) {
        return new e2_2();
    }
}
