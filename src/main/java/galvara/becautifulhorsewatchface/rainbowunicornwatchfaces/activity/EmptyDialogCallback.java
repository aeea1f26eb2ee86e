/*
 * Dialog callback whose positive and negative handlers are both empty, for dialogs that need no
 * follow-up.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import utils.DialogHelper;

public final class EmptyDialogCallback implements DialogHelper.Callback {
    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
    }
}
