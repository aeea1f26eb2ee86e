/*
 * Listeners and runnables behind the splash and the shortcut screen. The splash waits on
 * SplashTimer and records ownership through PurchasesQueryListener. On the shortcut screen, the
 * switch handler gates the feature behind the stored purchase flag, and ApplyClickListener writes
 * the four corner indices and the switch state to preferences before starting the watch check.
 * After that check, ShortcutMessageSender sends the message off the UI thread and comes back to
 * the UI thread to report the result. The two dialog button listeners act on the install dialog.
 */
package listeners

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.a_2
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.ConfirmCallback
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.EmptyDialogCallback
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.IdleDialogCallback
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.MainThreadCallback
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornSplashActivity
import n5.e_2
import utils.DialogHelper
import utils.UnicornPreferenceBilling

/** Keeps the splash up for its time, then opens the next screen and closes the splash. */
class SplashTimer(private val activity: UnicornSplashActivity, millis: Long) : CountDownTimer(millis, millis) {
    /**
     * The interval equals the total time, so only onFinish does any work.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // The next screen is started before the splash finishes.
        UnicornSplashActivity.openNextScreen(activity)
        activity.finish()
    }
}

/** Stores whether any owned purchase is in the purchased state; a pending one does not count. */
class PurchasesQueryListener(private val activity: UnicornSplashActivity) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: a_2, purchases: List<Purchase>) {
        // The stored flag is replaced on every answer, so a list with no purchases, or with only
        // pending ones, writes false.
        activity.preferences.putBoolean(UnicornPreferenceBilling.PURCHASED,
            purchases.any { it.purchaseState == Purchase.PURCHASED })
    }
}

/**
 * The shortcuts switch is premium: a purchaser's switch shows or hides the shortcuts; anyone else's
 * goes back off and is offered the purchase, settled on the next resume.
 */
class ShortcutToggleClickListener(private val activity: UnicornShortcutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        if (activity.preference.isPurchased()) {
            // The Switch flips its checked state before the click listener runs, so isChecked here
            // is already the new state.
            val enabled = binding.shortcutSwitch.isChecked
            // Off shows the overlay over the shortcut controls; on removes the overlay and shows
            // the preview's corner icons.
            binding.disabledOverlay.visibility = if (enabled) View.GONE else View.VISIBLE
            binding.watchPreview.setShortCutVisible(enabled)
            activity.hasChanges = true
            return
        }
        // The tap has already turned the switch on, so it is turned back off before the offer
        // appears.
        binding.shortcutSwitch.isChecked = false
        // Read on the next resume to settle the switch after the purchase flow.
        activity.pendingToggle = true
        // The dialog is cancelable, and the user's answer goes to ConfirmCallback.
        DialogHelper.show(activity, "Premium", "Shortcuts are a premium feature. Do you want to buy premium?",
            "YES", "NO", true, ConfirmCallback(activity))
    }
}

/** Stores the four shortcuts and the switch, then checks the watch: MainThreadCallback sends or offers the install. */
class ApplyClickListener(private val activity: UnicornShortcutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val preference = activity.preference
        // These are written before connecting because the send later reads the stored values.
        // apply() updates the in-memory preferences at once, so that later read sees them.
        preference.putInt("TOP_LEFT", activity.topLeftIndex)
        preference.putInt("TOP_RIGHT", activity.topRightIndex)
        preference.putInt("BOTTOM_LEFT", activity.bottomLeftIndex)
        preference.putInt("BOTTOM_RIGHT", activity.bottomRightIndex)
        preference.putBoolean("toggle_button_status", activity.binding.shortcutSwitch.isChecked)
        // Cleared here, so leaving the screen after Apply asks nothing.
        activity.hasChanges = false
        activity.connectionHelper.connect(activity, MainThreadCallback(activity))
    }
}

/** Off the UI thread: sends the message to every connected watch, then tells whether any took it. */
class ShortcutMessageSender(
    private val client: e_2,
    private val message: String,
    private val activity: UnicornShortcutActivity
) : Runnable {
    override fun run() {
        client.d()
        // Every connected watch is sent to, even after one has taken it.
        val applied = client.connectedNodes().map { client.sendMessage(it.a(), "/shortcuts", message.toByteArray()) }
            .contains(true)
        // Dialogs must be shown from the UI thread, hence the hop back to it.
        activity.runOnUiThread {
            if (applied) {
                // The empty negative text leaves a single OK button.
                DialogHelper.show(activity, "Shortcuts applied", "The shortcuts are now on your watch.", "OK", "",
                    true, EmptyDialogCallback())
            } else {
                DialogHelper.show(activity, "Watch not reachable", "Check that your watch is connected.", "OK", "",
                    true, IdleDialogCallback())
            }
        }
    }
}

/** Opens the face's Play Store page on the watches and closes the install dialog. */
class DialogPositiveClickListener(private val activity: UnicornShortcutActivity, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The Play Store request is made first, and the dialog is closed after it.
        activity.connectionHelper.openPlayStoreOnWear()
        dialog.dismiss()
    }
}

/** Closes the install dialog. */
class DialogNegativeClickListener(activity: UnicornShortcutActivity, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}
