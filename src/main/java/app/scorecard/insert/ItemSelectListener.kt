package app.scorecard.insert

import com.dramedex.tf1.telrerex.data.model.scorecard.Scores

/**
 * Events of a VXScoreNumberPicker: an item tapped, the wheel snapped to an item, the list
 * refreshed, or the wheel being scrolled.
 */
interface ItemSelectListener {
    fun onRefreshed(list: ArrayList<Scores>, pos: Int, item: Scores)
    fun onItemSelected(position: Int, scores: Scores?)
    fun onItemSnaped(position: Int, scores: Scores?)
    fun onScrolling()
}
