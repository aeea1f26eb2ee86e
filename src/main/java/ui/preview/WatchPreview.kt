/*
 * Draws a black face area with four square ImageViews pinned to its corners, one for each
 * shortcut. The four setters give each corner a drawable resource, and the visibility calls show
 * or hide all four icons together. CornerItemClickListener and ShortcutToggleClickListener drive
 * them from the shortcut screen.
 */
package ui.preview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** The watch face with its four corner shortcut icons; an icon is a drawable resource, 0 for none. */
class WatchPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The corners are built and added as children in this order, so child 0 is top left and child
     * 3 is bottom right. The setters and the tests rely on these indices.
     */
    private val corners = listOf(Gravity.TOP or Gravity.START, Gravity.TOP or Gravity.END,
        Gravity.BOTTOM or Gravity.START, Gravity.BOTTOM or Gravity.END).map { gravity ->
        val size = (40 * resources.displayMetrics.density).toInt()
        ImageView(context).also { addView(it, LayoutParams(size, size, gravity)) }
    }

    init {
        setBackgroundColor(Color.BLACK)
    }

    /**
     * An icon of 0 clears the corner's image.
     */
    fun setTopLeft(icon: Int) = corners[0].setImageResource(icon)

    fun setTopRight(icon: Int) = corners[1].setImageResource(icon)

    fun setBottomLeft(icon: Int) = corners[2].setImageResource(icon)

    fun setBottomRight(icon: Int) = corners[3].setImageResource(icon)

    fun setShortCutVisible(visible: Boolean) =
        corners.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }

    /** Shows or hides the icons once the switch is settled, and redraws the face. */
    fun refreshShortcuts(visible: Boolean) {
        setShortCutVisible(visible)
        invalidate()
    }
}
