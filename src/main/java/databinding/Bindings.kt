/*
 * View bindings for two layouts. Each class inflates its layout without a parent and looks up
 * every child view once, in its constructor, into public fields. Screens create
 * ActivityMainBinding through inflate, pass root to setContentView, and then reach the views
 * through the fields; listeners read the same fields through the activity. DialogShortcutBinding
 * holds the install dialog's two buttons. Every lookup uses requireViewById, so a layout that
 * lacks any of these ids fails when the binding is built, not when the field is first used.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.R
import ui.preview.WatchPreview

/** View binding of res/layout/activity_main.xml, the layout that every screen shares. */
class ActivityMainBinding private constructor(@JvmField val root: LinearLayout) {
    /**
     * Field initializers run in declaration order right after root is assigned, so every field is
     * filled before inflate returns.
     */
    @JvmField val adContainer: FrameLayout = root.requireViewById(R.id.adContainer)
    @JvmField val shortcutIcons: LinearLayout = root.requireViewById(R.id.shortcutIcons)
    @JvmField val linear: LinearLayout = root.requireViewById(R.id.linear)
    @JvmField val linearVersions: LinearLayout = root.requireViewById(R.id.linearVersions)
    /**
     * Four toolbars share the layout, and each screen shows the one it needs: the shop screen, for
     * example, shows shopToolbar and hides homeToolbar.
     */
    @JvmField val shopToolbar: Toolbar = root.requireViewById(R.id.shopToolbar)
    @JvmField val previewToolbar: Toolbar = root.requireViewById(R.id.previewToolbar)
    @JvmField val settings: Toolbar = root.requireViewById(R.id.settings)
    @JvmField val homeToolbar: Toolbar = root.requireViewById(R.id.homeToolbar)
    @JvmField val bottomNavigation: LinearLayout = root.requireViewById(R.id.bottomNavigation)
    @JvmField val topLeftLayout: LinearLayout = root.requireViewById(R.id.topLeftLayout)
    @JvmField val topRightLayout: LinearLayout = root.requireViewById(R.id.topRightLayout)
    @JvmField val bottomLeftLayout: LinearLayout = root.requireViewById(R.id.bottomLeftLayout)
    @JvmField val bottomRightLayout: LinearLayout = root.requireViewById(R.id.bottomRightLayout)
    /**
     * Apply stores the four corner choices and the switch state.
     */
    @JvmField val applyButton: Button = root.requireViewById(R.id.applyButton)
    @JvmField val shortcutSwitch: Switch = root.requireViewById(R.id.shortcutSwitch)
    /**
     * Shown while the shortcuts switch is off, and hidden when a purchaser turns the switch on.
     */
    @JvmField val disabledOverlay: View = root.requireViewById(R.id.disabledOverlay)
    @JvmField val watchPreview: WatchPreview = root.requireViewById(R.id.watchPreview)
    /**
     * The four corner fields. DropdownClickListener and CornerItemClickListener choose among them
     * by slot number, 1 to 4 in this order.
     */
    @JvmField val topLeftDropdown: AutoCompleteTextView = root.requireViewById(R.id.topLeftDropdown)
    @JvmField val topRightDropdown: AutoCompleteTextView = root.requireViewById(R.id.topRightDropdown)
    @JvmField val bottomLeftDropdown: AutoCompleteTextView = root.requireViewById(R.id.bottomLeftDropdown)
    @JvmField val bottomRightDropdown: AutoCompleteTextView = root.requireViewById(R.id.bottomRightDropdown)
    @JvmField val topLeftInputLayout: TextInputLayout = root.requireViewById(R.id.topLeftInputLayout)
    @JvmField val topRightInputLayout: TextInputLayout = root.requireViewById(R.id.topRightInputLayout)
    @JvmField val bottomLeftInputLayout: TextInputLayout = root.requireViewById(R.id.bottomLeftInputLayout)
    @JvmField val bottomRightInputLayout: TextInputLayout = root.requireViewById(R.id.bottomRightInputLayout)
    /**
     * Visible to users without the purchase. The shop screen shows it and starts the purchase when
     * it is tapped.
     */
    @JvmField val premiumBanner: TextView = root.requireViewById(R.id.premiumBanner)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false) as LinearLayout)
    }
}

/** View binding of res/layout/dialog_shortcut.xml. */
class DialogShortcutBinding private constructor(@JvmField val root: LinearLayout) {
    /**
     * The tests press these by the ids positiveButton and negativeButton on the shown dialog, so
     * renaming the ids breaks them.
     */
    @JvmField val positiveButton: Button = root.requireViewById(R.id.positiveButton)
    @JvmField val negativeButton: Button = root.requireViewById(R.id.negativeButton)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogShortcutBinding(inflater.inflate(R.layout.dialog_shortcut, null, false) as LinearLayout)
    }
}
