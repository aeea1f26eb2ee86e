/*
 * Robolectric tests of the shortcut screen. They cover which corners a face shows, the stored
 * shortcuts filling the fields and the preview, opening and picking in a corner's dropdown, the
 * discard prompt on leaving, and the premium gate on the switch. Each test opens fresh screens
 * through openShortcuts and sets state through prefs before opening, since the screen reads
 * preferences as it starts.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces

import a3.c_2
import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import databinding.ActivityMainBinding
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.UnicornPreferenceBilling.Companion.PURCHASED

@RunWith(RobolectricTestRunner::class)
class ShortcutScreenTest {
    @Before
    fun noPurchases() = c_2.OWNED.clear()

    /** The preview's icon in a corner (0 top left … 3 bottom right), 0 for none. */
    private fun ActivityMainBinding.icon(corner: Int) =
        (watchPreview.getChildAt(corner) as ImageView).drawable?.let { shadowOf(it).createdFromResId } ?: 0

    /** Which corners a face shows: top left, top right, bottom left, bottom right. */
    private fun corners(face: String): String {
        // The face folder and the watch type are stored before opening, so the new screen starts
        // from them; a folder starting with Digital counts as digital.
        prefs().putString("selected_url", face)
        prefs().putBoolean("watch_type_digital", face.startsWith("Digital"))
        val binding = openShortcuts().get().binding
        return listOf(binding.topLeftLayout, binding.topRightLayout, binding.bottomLeftLayout, binding.bottomRightLayout)
            .joinToString("") { if (it.visibility == View.VISIBLE) "x" else "-" }
    }

    private fun AutoCompleteTextView.color(position: Int) =
        (adapter.getView(position, null, FrameLayout(context)) as TextView).currentTextColor

    @Test
    fun aFaceShowsItsCornersWithTheStoredShortcuts() {
        // With nothing stored beyond the face, the corners hold shortcuts 1 to 4: Alarm, Calendar,
        // Find.Phone and Flash.
        assertEquals("xxxx", corners("Analog watch/free/00"))
        var binding = openShortcuts().get().binding
        assertEquals("Alarm Calendar Find.Phone Flash", listOf(binding.topLeftDropdown, binding.topRightDropdown,
            binding.bottomLeftDropdown, binding.bottomRightDropdown).joinToString(" ") { it.text })
        // Index 1 shows ic_alarm at top left, and index 4 shows ic_flash at bottom right.
        assertEquals(R.drawable.ic_alarm, binding.icon(0))
        assertEquals(R.drawable.ic_flash, binding.icon(3))
        // Index 0 means none: an empty field and no icon.
        prefs().putInt("TOP_LEFT", 0)
        binding = openShortcuts().get().binding
        assertEquals("", binding.topLeftDropdown.text.toString())
        assertEquals(0, binding.icon(0))
        // Digital faces show fewer corners, and which ones depends on the folder.
        assertEquals("xx--", corners("Digital watch/free/00"))
        assertEquals("-x-x", corners("Digital watch/test/left"))
        assertEquals("--xx", corners("Digital watch/test/right"))
    }

    @Test
    fun aCornersDropdownOpensOnItsChoiceAndTakesAPick() {
        val screen = openShortcuts().get()
        val binding = screen.binding
        val titleColor = screen.getColor(R.color.title_color)
        // The top right's stored index is 2, so row 2 is highlighted when the list opens.
        binding.topRightDropdown.performClick()
        assertTrue(binding.topRightDropdown.isPopupShowing)
        assertEquals(titleColor, binding.topRightDropdown.color(2))
        binding.topRightDropdown.dismissDropDown()
        // Pressing the second child of the bottom left input layout opens the bottom left list the
        // same way a field click does, with row 3 highlighted and row 2 not.
        binding.bottomLeftInputLayout.getChildAt(1).performClick()
        assertTrue(binding.bottomLeftDropdown.isPopupShowing)
        assertEquals(titleColor, binding.bottomLeftDropdown.color(3))
        assertNotEquals(titleColor, binding.bottomLeftDropdown.color(2))
        // Opening the lists does not count as a change.
        assertFalse(screen.hasChanges)
        // Row 9 is ic_timer in the shortcut icon order.
        binding.topRightDropdown.onItemClickListener.onItemClick(null, null, 9, 9)
        assertEquals(9, screen.topRightIndex)
        assertEquals(R.drawable.ic_timer, binding.icon(1))
        assertTrue(screen.hasChanges)
    }

    @Test
    fun leavingWithUnsavedChangesAsksFirst() {
        var screen = openShortcuts().get()
        // With no changes, back finishes the screen at once.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        screen = openShortcuts().get()
        screen.hasChanges = true
        // With changes, the up arrow asks to discard first: the negative button keeps the screen
        // open, and the positive button after back closes it.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertEquals("Discard Changes", alertTitle())
        clickAlert(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        clickAlert(AlertDialog.BUTTON_POSITIVE)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSwitchIsPremium() {
        var controller = openShortcuts()
        var binding = controller.get().binding
        // Without the purchase, the banner is shown and the corner icons are hidden.
        assertEquals(View.VISIBLE, binding.premiumBanner.visibility)
        assertEquals(View.GONE, binding.watchPreview.getChildAt(0).visibility)
        // The tap is undone and the premium offer appears. Accepting it, then going through pause
        // and resume, leaves the switch off, the state unstored and the overlay shown.
        binding.shortcutSwitch.performClick()
        assertFalse(binding.shortcutSwitch.isChecked)
        assertEquals("Premium", alertTitle())
        clickAlert(AlertDialog.BUTTON_POSITIVE)
        controller.pause().resume()
        assertFalse(binding.shortcutSwitch.isChecked || prefs().getBoolean("toggle_button_status", true))
        assertEquals(View.VISIBLE, binding.disabledOverlay.visibility)

        // With the flag set before opening, the banner is gone, and the switch turns on, marking a
        // change, removing the overlay and showing the icons.
        prefs().putBoolean(PURCHASED, true)
        controller = openShortcuts()
        binding = controller.get().binding
        assertEquals(View.GONE, binding.premiumBanner.visibility)
        binding.shortcutSwitch.performClick()
        assertTrue(binding.shortcutSwitch.isChecked && controller.get().hasChanges)
        assertEquals(View.GONE, binding.disabledOverlay.visibility)
        assertEquals(View.VISIBLE, binding.watchPreview.getChildAt(0).visibility)
    }
}
