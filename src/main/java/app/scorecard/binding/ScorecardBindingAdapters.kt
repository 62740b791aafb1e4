/*
 * Data-binding adapters that fill scorecard views. One adapter rebuilds a LinearLayout with one
 * card per course of the view model's round. The others format single text views and switches from
 * score strings. Each is static, so generated binding code can call it by attribute name. Each
 * catches any exception silently, leaving the view as far as it got. Values arrive as strings, so
 * checks compare against literals such as "1", "0" or "-", and numbers are parsed only to pick a
 * color range.
 */
package app.scorecard.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScorecardInsertCourseItemBinding
import app.injection.scorecard.CourseDetailText
import app.resources.R
import app.scorecard.sheet.ScorecardInsertSheet
import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseItem
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout
import com.suke.widget.SwitchButton
import scorecard.insert.ScoreRecordAdapter

object ScorecardBindingAdapters {
    val TAG = "BindingAdapter"


    @JvmStatic
    @BindingAdapter("initScoreInsertLayout")
    fun initScoreInsertLayout(ll: LinearLayout, vm: ScoreCardItemViewModel){

        try{
            // Clears the shared ScorecardInsertSheet.items and every child view first, so a
            // repeated bind rebuilds from scratch instead of appending a second set of course
            // cards.
            ScorecardInsertSheet.items.clear()
            ll.removeAllViews()
            vm.roundItem?.let{ roundItem ->

                for(i in 0 until vm.roundItem.courses.count()){

                    // If an entry is not a CourseItem, the cast throws and the catch ends the
                    // loop, so only the cards added before it stay in the layout.
                    val item = vm.roundItem.courses[i] as CourseItem


                    // Inflated with a null parent and not attached, so the root is added by hand
                    // at the end of the iteration; the detail text is looked up from the course's
                    // lvl through CourseDetailText.
                    val binding: ScorecardInsertCourseItemBinding = DataBindingUtil.inflate(LayoutInflater.from(ll.context), R.layout.layout_scorecard_insert_course_item, null, false)
                    binding.tvCourseName.text = item.courseName
                    binding.tvCourseDetailName.text = CourseDetailText.getCourseDetailDescript(roundItem.courses[i].lvl)


                    // Each course card gets its own ScoreRecordAdapter, all sharing the same view
                    // model, fed with that course's scores and score type.
                    val adapter = ScoreRecordAdapter(vm)
                    binding.rvScoreCard.adapter = adapter
                    binding.rvScoreCard.layoutManager = LinearLayoutManager(binding.rvScoreCard.context, LinearLayoutManager.VERTICAL, false)
                    adapter.updateItems(item.scores, item.scoreType)

                    // Gives clall full width and content height as ConstraintLayout params.
                    val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.clall.layoutParams = lp

                    ll.addView(binding.root)
                }
            }
        } catch(e : Exception) {

        }
    }

    @JvmStatic
    @BindingAdapter("setCourseTeeTextView")
    fun setCourseTeeTextView(textView: AppCompatTextView, score: Score){
        try{

            // Names are joined with " - ", so courses A and B give "A - B"; the separator test is
            // on the accumulated string, so an empty first name makes the next name start without
            // one.
            var courseName = ""
            for(item in score.courses){
                courseName = courseName + if(courseName == "") item.courseName else " - " + item.courseName
            }

            // 스코어 타입이 SMT가 아니고 코스 수가 0보다 크면 코스 수도 넣어줌 ex)"레이크 - 오션 - 언덕(3코스)"
            if(score.scoreType != "SMT" && score.courseCnt > 0){

                // With two courses and a type other than "SMT" this gives "A - B(2코스)"; a count of
                // 0 or less, or "SMT", adds no suffix.
                courseName = courseName + "(" + score.courseCnt + "코스" + ")"

            }

            // 코스이름(코스 수) {티이름} 형태로
            val tvText = SpannableString(courseName + " " + score.teeName)
            // The split point is the total length minus the tee name's length, so the joining
            // space takes the first color. For "A - B(2코스)" plus " Blue", the length is 15, the
            // first span covers 0 to 11, and the second covers 11 to 15.
            tvText.setSpan(ForegroundColorSpan(Color.parseColor("#272833")), 0, tvText.length - score.teeName.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvText.setSpan(ForegroundColorSpan(Color.parseColor("#979797")), tvText.length - score.teeName.count(), tvText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = tvText
        } catch(e : Exception) {

        }

    }


    @JvmStatic
    @BindingAdapter("setFairWaySwitchChecked")
    fun setFairWaySwitchChecked(switchButton: SwitchButton, score: Scores){
        try{
            // Checked only when fairway is exactly "1"; "0" and any other value leave it
            // unchecked.
            switchButton.isChecked = score.fairway == "1"
        }catch (exception : Exception) {

        }
    }


    @JvmStatic
    @BindingAdapter("setFairWayTextViewChecked")
    fun setFairWayTextViewChecked(textView: TextView, fairwayStatus: String?){
        try {
            // Only "0" selects the first label; null, "1" and any other value show the second.
            textView.text = if(fairwayStatus == "0") "페어웨이미안착" else "페어웨이안착"
        } catch (exception : Exception) {

        }

    }


    @JvmStatic
    @BindingAdapter("setPuttingDescriptText")
    fun setPuttingDescriptText(textView: TextView, puttingDescript: String?){
        try{

            var puttingDescription = puttingDescript

            // Null, empty or "-" clears and hides the view; any other value shows the fixed string
            // resource, not the passed text.
            if ((puttingDescription != null)) {

                if (puttingDescription.count() == 0 || puttingDescription == "-") {
                    textView.text = ""
                    textView.visibility = View.GONE
                } else {
                    textView.text = textView.context.getString(R.string.scorecard_insert_putting_list_row_title)
                    textView.visibility = View.VISIBLE
                }

            } else {
                textView.text = ""
                textView.visibility = View.GONE
            }


        }catch (exception : Exception) {

        }
    }

    @JvmStatic
    @BindingAdapter("setScoreDescriptText")
    fun setScoreDescriptText(textView: TextView, hole_score_dis: String?){
        try{

            var score_dis = hole_score_dis

            // Same hide rule as the putting text, but a visible view shows the passed text itself.
            if ((score_dis != null)) {
                if (score_dis.count() == 0 || score_dis == "-") {

                    textView.text = ""
                    textView.visibility = View.GONE
                } else {
                    textView.text = score_dis
                    textView.visibility = View.VISIBLE
                }

            } else {
                textView.text = ""
                textView.visibility = View.GONE
            }
        }catch (exception : Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("setScoreInfoText")
    fun setScoreInfoText(textView: TextView, hole_m_handicap: String?){

        // A null value returns without touching the view, so it keeps whatever text it had.
        hole_m_handicap?.let {holeMHandicap ->
            try{
                val tvText: SpannableStringBuilder = SpannableStringBuilder(holeMHandicap)

                val typeface: Typeface? = ResourcesCompat.getFont(textView.context, R.font.spoqa_medium)

                // Exactly one of "m" and "핸디캡" present means one "|" separator is expected; both
                // absent means plain text; both present falls to the last branch with two
                // separators.
                if((holeMHandicap.contains("m") == false && holeMHandicap.contains("핸디캡") == true )|| (holeMHandicap.contains("m") == true && holeMHandicap.contains("핸디캡") == false)){

                    val firstLineBreakIndex = holeMHandicap.indexOf("|")

                    tvText.setSpan(VXTabLayout.CustomTypefaceSpan(typeface), 0, tvText.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    // For "150m | 3" the separator index is 5: size 14 covers 0 to 4, the "|" at 5
                    // to 6 gets size 12 and the lighter color, and 6 to 8 gets size 14 again. The
                    // whole text also carries the spoqa_medium typeface.
                    tvText.setSpan(AbsoluteSizeSpan(14, true), 0, firstLineBreakIndex - 1 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(12, true), firstLineBreakIndex, firstLineBreakIndex + 1 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


                    tvText.setSpan(ForegroundColorSpan(Color.parseColor("#a1abb5")), firstLineBreakIndex, firstLineBreakIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(14, true), firstLineBreakIndex + 1, tvText.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    textView.text = tvText
                }else if(holeMHandicap.contains("m") == false && holeMHandicap.contains("핸디캡") == false){

                    // With no separator expected, the whole text gets the typeface and size 14.
                    tvText.setSpan(VXTabLayout.CustomTypefaceSpan(typeface), 0, tvText.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(14, true), 0, tvText.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    textView.text = tvText
                }else{

                    // Both markers present: the first and last "|" split the text into three
                    // parts, each separator styled like the single-separator case.
                    val firstLineBreakIndex = holeMHandicap.indexOf("|")
                    val secondLineBreakIndex = holeMHandicap.lastIndexOf("|")

                    tvText.setSpan(VXTabLayout.CustomTypefaceSpan(typeface), 0, tvText.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


                    tvText.setSpan(AbsoluteSizeSpan(14, true), 0, firstLineBreakIndex - 1 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(12, true), firstLineBreakIndex, firstLineBreakIndex + 1 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(ForegroundColorSpan(Color.parseColor("#a1abb5")), firstLineBreakIndex, firstLineBreakIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(14, true), firstLineBreakIndex + 1, secondLineBreakIndex - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(12, true), secondLineBreakIndex, secondLineBreakIndex + 1 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(ForegroundColorSpan(Color.parseColor("#a1abb5")), secondLineBreakIndex, secondLineBreakIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    tvText.setSpan(AbsoluteSizeSpan(14, true), secondLineBreakIndex + 1, tvText.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    textView.text = tvText
                }

            }catch (exception : Exception) {

            }
        }
    }

    @JvmStatic
    @BindingAdapter("setScoreTextColor")
    fun setScoreTextColor(textView: TextView, holeScores : Scores?){

        holeScores?.let{holeScores ->
            try{

                textView.text = holeScores.score

                if(holeScores.score != "-") {
                    // Both strings must parse as integers; a non-numeric value throws, and the
                    // catch leaves the score text set but the color unchanged.
                    val holePar = holeScores.par.toInt()
                    val holeScore = holeScores.score.toInt()

                    // min and limit scale with par. For par 4, min is -2 and limit is 2. For par
                    // 5, min is -(5/2) = -2 and limit is 3.
                    val min = ((holePar.div(2)) * (-1))


                    val limit = if(holePar % 2 == 0) holePar / 2 else (holePar / 2) + 1

                    // 점수 구간에 따라 색상 지정
                    when (holeScore) {
                        in Int.MIN_VALUE until min -> {
                            // Using par 4 as an example, scores below -2 get this color and -2 to
                            // -1 the next one. Then 1 to 2 and 3 to 4 take the two blue shades.
                            // Any value of 0 or above par falls to else.
                            textView.setTextColor(Color.parseColor("#ff7975"))
                        }

                        in min until 0 -> {
                            textView.setTextColor(Color.parseColor("#f7bcba"))
                        }

                        in 1..limit -> {
                            textView.setTextColor(Color.parseColor("#acd1ef"))
                        }

                        in (limit + 1)..holePar -> {
                            textView.setTextColor(Color.parseColor("#59a7e5"))
                        }


                        else -> {
                            textView.setTextColor(Color.parseColor("#818c98"))
                        }
                    }
                } else {
                    // A "-" score shows as text with the same neutral color used by the else
                    // branch.
                    textView.setTextColor(Color.parseColor("#818c98"))
                }
            } catch (exception: Exception){

            }
        }

    }


}
