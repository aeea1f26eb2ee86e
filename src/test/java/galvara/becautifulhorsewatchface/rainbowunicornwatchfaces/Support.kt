/*
 * Helpers the tests share; each one reads or drives the Robolectric application and its main
 * looper.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces

import android.app.Activity
import android.os.Looper
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornSelectWatchBGActivity
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import utils.UnicornPreferenceBilling

fun prefs() = UnicornPreferenceBilling(RuntimeEnvironment.getApplication())

/** Runs the main looper until done holds, waiting for work on other threads. */
fun settle(done: () -> Boolean) {
    // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, let other threads post
    // their work before the final assertion fails.
    repeat(500) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(done())
}

/** The short class name of the next screen that the activity started. */
fun next(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.shortClassName

/** Opens the shortcut screen the way home's Shortcuts button does. */
fun openShortcuts() = Robolectric.buildActivity(UnicornSelectWatchBGActivity::class.java).setup().get().let { home ->
    home.binding.bottomNavigation.getChildAt(0).performClick()
    // setup returns the controller, whose intent the tests read; building it with home's started
    // intent hands that intent's extras over.
    Robolectric.buildActivity(UnicornShortcutActivity::class.java, shadowOf(home).nextStartedActivity).setup()
}

/**
 * Null when no dialog was shown or the latest one was dismissed.
 */
fun alertTitle() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { shadowOf(it).title.toString() }

fun clickAlert(button: Int) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
    // Runs what the click posted, such as dismissing the dialog.
    shadowOf(Looper.getMainLooper()).idle()
}
