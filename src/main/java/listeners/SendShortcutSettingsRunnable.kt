/*
 * Runs sendShortcutSettings with the stored switch state, off when unset, but only when built with
 * id 1. Any other id does nothing.
 */
package listeners

import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity

/** 1: sends the stored shortcut settings. */
class SendShortcutSettingsRunnable(private val activity: UnicornShortcutActivity, private val id: Int) : Runnable {
    override fun run() {
        if (id == 1) activity.sendShortcutSettings(activity.preference.getBoolean("toggle_button_status", false))
    }
}
