/*
 * Array adapter for a dropdown list that draws the row at selectedPosition in the title color and
 * every other row in one fixed color parsed from a hex string.
 */
package ui.dropdown

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.R

class DropdownAdapter(context: Context?, data: Array<String>?) : ArrayAdapter<String>(
    context!!, R.layout.dropdown_menu_popup_item, data
) {
    /**
     * -1 matches no row because positions start at 0, so nothing is highlighted until a caller
     * sets this.
     */
    @JvmField
    var selectedPosition = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getView(position, convertView, parent) as TextView
        Log.e("ItemPosition__", "getView: $selectedPosition")
        var text = Color.parseColor("#80C19DCB")
        if (position == selectedPosition) {
            text = ContextCompat.getColor(context, R.color.title_color)
        }
        // The color is set on every bind because a recycled row may still carry the highlight
        // color from an earlier position.
        textView.setTextColor(text)
        return textView
    }
}
