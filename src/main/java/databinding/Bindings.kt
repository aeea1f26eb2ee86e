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
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.adContainer)
    @JvmField val shortcutIcons: LinearLayout = root.findViewById(R.id.shortcutIcons)
    @JvmField val linear: LinearLayout = root.findViewById(R.id.linear)
    @JvmField val linearVersions: LinearLayout = root.findViewById(R.id.linearVersions)
    @JvmField val shopToolbar: Toolbar = root.findViewById(R.id.shopToolbar)
    @JvmField val previewToolbar: Toolbar = root.findViewById(R.id.previewToolbar)
    @JvmField val settings: Toolbar = root.findViewById(R.id.settings)
    @JvmField val homeToolbar: Toolbar = root.findViewById(R.id.homeToolbar)
    @JvmField val bottomNavigation: LinearLayout = root.findViewById(R.id.bottomNavigation)
    @JvmField val topLeftLayout: LinearLayout = root.findViewById(R.id.topLeftLayout)
    @JvmField val topRightLayout: LinearLayout = root.findViewById(R.id.topRightLayout)
    @JvmField val bottomLeftLayout: LinearLayout = root.findViewById(R.id.bottomLeftLayout)
    @JvmField val bottomRightLayout: LinearLayout = root.findViewById(R.id.bottomRightLayout)
    @JvmField val applyButton: Button = root.findViewById(R.id.applyButton)
    @JvmField val shortcutSwitch: Switch = root.findViewById(R.id.shortcutSwitch)
    @JvmField val disabledOverlay: View = root.findViewById(R.id.disabledOverlay)
    @JvmField val watchPreview: WatchPreview = root.findViewById(R.id.watchPreview)
    @JvmField val topLeftDropdown: AutoCompleteTextView = root.findViewById(R.id.topLeftDropdown)
    @JvmField val topRightDropdown: AutoCompleteTextView = root.findViewById(R.id.topRightDropdown)
    @JvmField val bottomLeftDropdown: AutoCompleteTextView = root.findViewById(R.id.bottomLeftDropdown)
    @JvmField val bottomRightDropdown: AutoCompleteTextView = root.findViewById(R.id.bottomRightDropdown)
    @JvmField val topLeftInputLayout: TextInputLayout = root.findViewById(R.id.topLeftInputLayout)
    @JvmField val topRightInputLayout: TextInputLayout = root.findViewById(R.id.topRightInputLayout)
    @JvmField val bottomLeftInputLayout: TextInputLayout = root.findViewById(R.id.bottomLeftInputLayout)
    @JvmField val bottomRightInputLayout: TextInputLayout = root.findViewById(R.id.bottomRightInputLayout)
    @JvmField val premiumBanner: TextView = root.findViewById(R.id.premiumBanner)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false) as LinearLayout)
    }
}

/** View binding of res/layout/dialog_shortcut.xml. */
class DialogShortcutBinding private constructor(@JvmField val root: LinearLayout) {
    @JvmField val positiveButton: Button = root.findViewById(R.id.positiveButton)
    @JvmField val negativeButton: Button = root.findViewById(R.id.negativeButton)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogShortcutBinding(inflater.inflate(R.layout.dialog_shortcut, null, false) as LinearLayout)
    }
}
