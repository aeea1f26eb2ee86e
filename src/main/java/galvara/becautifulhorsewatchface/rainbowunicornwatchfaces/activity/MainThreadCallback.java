/*
 * Handles install results from ConnectionHelper by moving the follow-up onto the main thread. When
 * the app is installed on some watches, it posts a runnable that sends the shortcut settings. When
 * it is installed on none, it posts one that shows an install dialog.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import android.os.Handler;
import android.os.Looper;

import listeners.SendShortcutSettingsRunnable;
import listeners.ShowInstallDialogRunnable;

import wear.connection.ConnectionHelper;

public final class MainThreadCallback implements ConnectionHelper.ConnectionListener {
    public final UnicornShortcutActivity activity;

    public MainThreadCallback(UnicornShortcutActivity unicornShortcutActivity) {
        this.activity = unicornShortcutActivity;
    }

    @Override
    public void onInstalledOnSome() {
        new Handler(Looper.getMainLooper()).post(new SendShortcutSettingsRunnable(this.activity, 1));
    }

    @Override
    public void onNoneInstalled() {
        new Handler(Looper.getMainLooper()).post(new ShowInstallDialogRunnable(this.activity, 2));
    }
}
