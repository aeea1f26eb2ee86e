package l1

import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity

/** The app's lambda under a machine-made name; 2: offers to install the face on the watch. */
class a_2(private val activity: UnicornShortcutActivity, private val id: Int) : Runnable {
    override fun run() {
        if (id == 2) activity.showDialog()
    }
}
