// Stand-in for the in-app update screen (Play Store): no update can be found here, so it
// finishes at once with RESULT_OK.
package inappupdate.updateimmediate.updateflexible;

import android.app.Activity;
import android.os.Bundle;

public final class InAppUpdate extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setResult(RESULT_OK);
        finish();
    }
}
