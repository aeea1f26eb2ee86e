/*
 * Click and pick handlers for the four corner fields of the shortcut screen, each told its corner
 * by a slot number. A click on a field, or on its end icon, copies that corner's current index
 * from the activity into the shared DropdownAdapter's highlight and opens the list. A pick writes
 * the chosen position back into the activity's index for that corner, sets the preview's icon and
 * marks the screen as changed. The activity's indices are the state both sides share, and they
 * reach preferences only when Apply runs.
 */
package listeners

import android.view.View
import android.widget.AdapterView
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornShortcutActivity as Screen
import ui.dropdown.DropdownAdapter as Adapter

/**
 * Opens a corner's dropdown with that corner's current shortcut highlighted. Slots: 1 top left,
 * 2 top right, 3 bottom left, 4 bottom right.
 */
open class DropdownClickListener(
    private val activity: Screen,
    private val adapter: Adapter,
    private val slot: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding
        // Slot selects the pair of current index and field: slot 3 gives bottomLeftIndex and
        // bottomLeftDropdown. Any slot other than 1, 2 or 3 falls through to bottom right.
        val (index, dropdown) = when (slot) {
            1 -> activity.topLeftIndex to binding.topLeftDropdown
            2 -> activity.topRightIndex to binding.topRightDropdown
            3 -> activity.bottomLeftIndex to binding.bottomLeftDropdown
            else -> activity.bottomRightIndex to binding.bottomRightDropdown
        }
        // The highlight is set and the rows redrawn before the list opens, so the open list shows
        // the current choice in its highlight colour.
        adapter.selectedPosition = index
        adapter.notifyDataSetChanged()
        // showDropDown opens the full list whatever text the field holds.
        dropdown.showDropDown()
    }
}

/** The end icon of a corner's field opens its dropdown as a click on the field does. */
open class DropdownEndIconClickListener(activity: Screen, adapter: Adapter, slot: Int) :
    DropdownClickListener(activity, adapter, slot)

/**
 * Each subclass fixes the slot, so a corner's handler needs only the activity and the adapter.
 */
class TopRightClickListener(activity: Screen, adapter: Adapter) : DropdownClickListener(activity, adapter, 2)

class BottomLeftClickListener(activity: Screen, adapter: Adapter) : DropdownClickListener(activity, adapter, 3)

class BottomRightClickListener(activity: Screen, adapter: Adapter) : DropdownClickListener(activity, adapter, 4)

class TopRightEndIconClickListener(activity: Screen, adapter: Adapter) :
    DropdownEndIconClickListener(activity, adapter, 2)

class BottomLeftEndIconClickListener(activity: Screen, adapter: Adapter) :
    DropdownEndIconClickListener(activity, adapter, 3)

class BottomRightEndIconClickListener(activity: Screen, adapter: Adapter) :
    DropdownEndIconClickListener(activity, adapter, 4)

/**
 * A pick in a corner's dropdown becomes that corner's shortcut: its index, the highlight and the
 * preview's icon, unsaved until Apply. Slots as in DropdownClickListener.
 */
open class CornerItemClickListener(
    private val activity: Screen,
    private val adapter: Adapter,
    private val slot: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val preview = activity.binding.watchPreview
        // The dropdown's row position is used directly as the icon index, so the adapter's rows
        // must keep the order of the shortcut icons; row 0 gives no icon.
        val icon = activity.getShortcutIcon(position)
        when (slot) {
            // For example, a pick of row 9 in the top right sets topRightIndex to 9 and shows
            // ic_timer in that corner.
            1 -> { activity.topLeftIndex = position; preview.setTopLeft(icon) }
            2 -> { activity.topRightIndex = position; preview.setTopRight(icon) }
            3 -> { activity.bottomLeftIndex = position; preview.setBottomLeft(icon) }
            else -> { activity.bottomRightIndex = position; preview.setBottomRight(icon) }
        }
        // Only the highlight value changes here; the next click on the field redraws the rows with
        // it.
        adapter.selectedPosition = position
        // Picking the same row again still counts as a change.
        activity.hasChanges = true
    }
}

/**
 * Same fixed-slot pattern as the click listeners.
 */
class TopLeftItemClickListener(activity: Screen, adapter: Adapter) : CornerItemClickListener(activity, adapter, 1)

class TopRightItemClickListener(activity: Screen, adapter: Adapter) : CornerItemClickListener(activity, adapter, 2)

class BottomLeftItemClickListener(activity: Screen, adapter: Adapter) : CornerItemClickListener(activity, adapter, 3)

class BottomRightItemClickListener(activity: Screen, adapter: Adapter) : CornerItemClickListener(activity, adapter, 4)
