/*
 * Loads golf courses and recommended clubs in init, then searches the courses whenever the query
 * changes. init stores the course list and resets the query, the results and the recommendations,
 * and each setQuery call records the query and publishes matches sorted by name. Views observe the
 * three values as read-only LiveData.
 */
package com.telrerex.view.join.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.join.JoinService
import app.util.AppUtils
import app.util.HangulMatcher
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinableClubList
import com.dramedex.tf1.telrerex.data.model.join.JoinableClubRow
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.launch

class JoinEditorViewModel2(
  val activity: BaseActivity,
  val apiHelper: JoinService
): CommonViewModel(activity) {
  /**
   * Search source, filled only by init after the recommendation request succeeds.
   */
  private val golfInfoList              = ArrayList<GolfInfo>()
  private val query           = MutableLiveData("")
  private val searched        = MutableLiveData(emptyList<GolfInfo>())
  private val recommended     = MutableLiveData(emptyList<JoinableClubRow>())

  fun getQuery()            = query          as LiveData<String>
  fun getRecommendedList()     = recommended     as LiveData<List<JoinableClubRow>>
  fun getSearchedList()         = searched       as LiveData<List<GolfInfo>>

  /**
   * Both lists are fetched before anything is stored, so a failure changes no state. onFailure
   * runs on error responses and on thrown exceptions.
   */
  fun init(onFailure : () -> Unit) {
    viewModelScope.launch {
      try {
        val gList = StaticDataHelper.getInstance().getGolfInfoAll()
        val response = apiHelper.requestGolfListRecomm()
        if (response.isError()) {
          onFailure()
          return@launch ErrorCodes.takeAction(activity, response.error) { }
        }
        golfInfoList.addAll(gList)
        query.setValue("")
        searched.setValue(emptyList())
        // The response data is turned into a string and parsed by Gson as JoinableClubList, and
        // only its list is kept.
        recommended.setValue((Gson().fromJson("${response.data}", JoinableClubList::class.java)).list)


      } catch (e: Exception) {
        e.printStackTrace()
        onFailure()
        AppUtils.showToast(activity, "Failure... (${e.javaClass.simpleName})", Toast.LENGTH_SHORT)
      }
    }
  }

  fun setQuery(value: String) {
    this.query.setValue(value)


    viewModelScope.launch {
      // An empty query matches nothing. Otherwise a course matches by name through HangulMatcher,
      // or by substring in area1, area2 or addressShort. Null fields count as empty text, so a
      // null name sorts first.
      val searched = golfInfoList.filter { m ->
          value.isNotEmpty() && (
            (HangulMatcher.matchString(m.golfInfoName ?: "", value)) ||
            ((m.area1 ?: "").contains(value)) ||
            ((m.area2 ?: "").contains(value)) ||
            ((m.addressShort ?: "").contains(value))
          )
      }.sortedWith(Comparator { a: GolfInfo, b: GolfInfo ->
        return@Comparator (a.golfInfoName ?: "").compareTo(b.golfInfoName ?: "")
      })

      this@JoinEditorViewModel2.searched.setValue(searched)
    }
  }
}
