// Stand-in for AppCompat's ActionBar: wraps the platform one.
package k;

import android.app.ActionBar;

public final class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the Up arrow. */
    public void m() {
        bar.setDisplayHomeAsUpEnabled(true);
    }
}
