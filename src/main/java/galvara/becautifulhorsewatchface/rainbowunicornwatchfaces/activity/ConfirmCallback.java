/*
 * Dialog callback that calls startPurchase on the shortcut activity's billing manager when the
 * user confirms; the negative choice does nothing.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import utils.DialogHelper;

public final class ConfirmCallback implements DialogHelper.Callback {
    public final UnicornShortcutActivity activity;

    public ConfirmCallback(UnicornShortcutActivity unicornShortcutActivity) {
        this.activity = unicornShortcutActivity;
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
        this.activity.getBillingManager().startPurchase();
    }
}
