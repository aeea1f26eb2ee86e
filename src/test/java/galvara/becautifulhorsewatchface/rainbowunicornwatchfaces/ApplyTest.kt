/*
 * Robolectric tests of Apply on the shortcut screen and of the watch check behind it, driven by
 * the static PairedWatch.ALL list that each test fills with the watches it needs. A watch that
 * takes the message records it in received. Otherwise Apply leads to the install dialog, whose
 * buttons the tests press through the DialogShortcutBinding ids. Steps that finish on another
 * thread or in a later loop are awaited through settle, which is given the condition to reach.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces

import android.app.Dialog
import android.content.Intent
import android.view.View
import m6.PairedWatch
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wear.connection.ConnectionHelper
import wear.connection.InstallationListener

/** The check's outcomes: a watch with the face connected (sent), none with the face, none connected (install). */
@RunWith(RobolectricTestRunner::class)
class ApplyTest {
    @Before
    fun noWatches() = PairedWatch.ALL.clear()

    /** Applies on a new shortcut screen and returns the install dialog that it shows. */
    private fun installDialog(): Dialog {
        // Presses Apply on a fresh screen and waits until a dialog shows; with the watches these
        // tests set up, that dialog is the install dialog.
        openShortcuts().get().binding.applyButton.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Remote intents are taken from the broadcasts the application has sent, in the order they
     * were sent.
     */
    private fun remoteIntents() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .filter { it.action == "com.google.android.wearable.intent.action.REMOTE_INTENT" }

    @Test
    fun applyStoresTheChoiceAndSendsItToTheWatch() {
        // With this watch the check finds the face, so Apply sends the settings instead of
        // offering the install.
        val watch = PairedWatch("node-1", "Watch", true, true, "com.example.companion")
        PairedWatch.ALL.add(watch)
        val screen = openShortcuts().get()
        // Picks row 9 in the top right, the same path as a tap in its dropdown.
        screen.binding.topRightDropdown.onItemClickListener.onItemClick(null, null, 9, 9)
        screen.binding.applyButton.performClick()
        assertFalse(screen.hasChanges)
        val stored = listOf("TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT").map { prefs().getInt(it, 0) }
        // The other corners keep their defaults of 1, 3 and 4, and the switch is off, so false is
        // stored.
        assertEquals(listOf(1, 9, 3, 4), stored)
        assertFalse(prefs().getBoolean("toggle_button_status", true))
        settle { alertTitle() == "Shortcuts applied" }
        // The message carries the switch state and then the four indices in corner order: false,
        // 1, 9, 3, 4.
        assertEquals(listOf("toggleShort_false_1_9_3_4"), watch.received)
    }

    @Test
    fun withNoWatchToTakeItTheUserIsTold() {
        // No watch is added, so the send finds no connected node and reports that the watch is not
        // reachable.
        openShortcuts().get().sendShortcutSettings(true)
        settle { alertTitle() == "Watch not reachable" }
    }

    @Test
    fun withNoWatchAtAllTheCheckSaysNoneIsConnected() {
        val app = RuntimeEnvironment.getApplication()
        val helper = ConnectionHelper(app)
        var found = ""
        // With no watch at all, connect answers onNoneInstalled.
        helper.connect(app, object : ConnectionHelper.ConnectionListener {
            override fun onNoneInstalled() { found = "connect" }
            override fun onInstalledOnSome() {}
        })
        settle { found == "connect" }
        helper.verifyInstallation(object : InstallationListener {
            override fun onWearNodesEmpty() { found = "no face" }
            override fun onConnectedNodesEmpty() { found = "none connected" }
            override fun onNodesFound() { found = "found" }
        })
        // Waits for verifyInstallation to answer, then checks that it reported no connected watch
        // rather than no face.
        settle { found != "connect" }
        assertEquals("none connected", found)
    }

    @Test
    fun aConnectedWatchWithoutTheFaceIsOfferedTheInstall() {
        PairedWatch.ALL.add(PairedWatch("node-1", "Watch", true, false, null))
        val dialog = installDialog()
        // Declining closes the dialog and sends nothing to a watch.
        dialog.findViewById<View>(R.id.negativeButton).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(remoteIntents().isEmpty())
    }

    @Test
    fun installOpensThePlayStoreOnTheWatch() {
        PairedWatch.ALL.add(PairedWatch("node-1", "Watch", false, true, "com.example.companion"))
        var dialog = installDialog()
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        assertFalse(dialog.isShowing)
        // Exactly one remote intent went to the watch. It is aimed at the watch's companion
        // package and node, wraps a market URI for this app, and carries a receiver for the
        // result.
        val remote = remoteIntents().single()
        assertEquals("com.example.companion", remote.`package`)
        assertEquals("node-1", remote.getStringExtra("com.google.android.wearable.intent.extra.NODE_ID"))
        val store = remote.getParcelableExtra<Intent>("com.google.android.wearable.intent.extra.INTENT")!!
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().packageName, store.dataString)
        assertNotNull(remote.getParcelableExtra("com.google.android.wearable.intent.extra.RESULT_RECEIVER"))
        // Without a companion package the wearable app takes it; a watch that can't be looked up gets the toast.
        PairedWatch.ALL[0] = PairedWatch("node-1", "Watch", false, true, null)
        installDialog().findViewById<View>(R.id.positiveButton).performClick()
        // The second remote intent, from this second dialog, goes to the fallback package.
        assertEquals("com.google.android.wearable.app", remoteIntents()[1].`package`)
        // The third dialog is opened while the watch still exists; the watch is then removed
        // before the dialog's install button is pressed.
        dialog = installDialog()
        PairedWatch.ALL.clear()
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Play Store Request Failed"))
        // The failed request adds no remote intent, so the count stays at two.
        assertEquals(2, remoteIntents().size)
    }
}
