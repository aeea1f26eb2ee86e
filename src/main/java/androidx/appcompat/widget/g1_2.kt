package androidx.appcompat.widget

import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity

/** The app's lambda under a machine-made name; 1: sends the stored shortcut settings. */
class g1_2(private val activity: UnicornShortcutActivity, private val id: Int) : Runnable {
    override fun run() {
        if (id == 1) activity.sendShortcutSettings(activity.preference.getBoolean("toggle_button_status", false))
    }
}
