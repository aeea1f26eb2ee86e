/*
 * Another dialog callback with both handlers empty, so neither button triggers any follow-up here.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import utils.DialogHelper;

public final class IdleDialogCallback implements DialogHelper.Callback {
    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
    }
}
