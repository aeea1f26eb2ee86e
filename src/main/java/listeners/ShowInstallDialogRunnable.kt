/*
 * Shows the activity's install dialog when built with id 2, and does nothing for any other id.
 */
package listeners

import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity

/** 2: offers to install the face on the watch. */
class ShowInstallDialogRunnable(private val activity: UnicornShortcutActivity, private val id: Int) : Runnable {
    override fun run() {
        if (id == 2) activity.showDialog()
    }
}
