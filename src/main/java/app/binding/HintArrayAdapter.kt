package app.binding

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class HintArrayAdapter (
        context: Context,
        var resource: Int,
        var list: ArrayList<String>?// Array to pass to super constructor
) : ArrayAdapter<String>(context, resource, list!!) {

    /**
     * Hides the last entry, which holds the hint; an empty list reports zero instead of minus one.
     */
    override fun getCount(): Int {// To remove the last item in adapter which is the hint
        val items = list
        return if (items == null) {
            super.getCount()
        } else if (items.size > 0) {
            super.getCount() - 1
        } else {
            super.getCount()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        // Only the hidden last entry matches here: four entries give a count of 3, so position 3
        // shows entry 3 as a hint with no text.
        if (position == count) {
            (v.findViewById<View>(android.R.id.text1) as? TextView)?.let {
                it.text = ""
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)//set text size
                it.hint = getItem(count) // Set hint as last item
            }
        }
        return v
    }
}
