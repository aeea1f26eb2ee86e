// Stand-in for the interstitial ad: none is ever shown, so the caller always goes on.
package l9;

import android.app.Activity;

public final class e_2 {
    /** Returns whether an ad took over; never here. */
    public boolean a(Activity activity, boolean onBack) {
        return false;
    }
}
