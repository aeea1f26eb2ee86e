// Stand-in for AppCompatActivity: the platform Activity, with a Toolbar as its action bar.
package k;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class e_2 extends Activity {
    /** Makes the toolbar this screen's action bar. */
    public final void w(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when the screen has none. */
    public final a_2 u() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
