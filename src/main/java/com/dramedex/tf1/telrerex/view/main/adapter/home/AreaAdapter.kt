/*
 * Shows area rows on the home screen and turns a tap on a row into a search screen or a web page.
 * onCreateViewHolder inflates row_area_item and pairs it with a SetItemViewModel. onBindViewHolder
 * hands each item to AreaViewHolder.bind, which loads the image, picks which count to show from
 * the parent holder's mViewType, and stores the Areas object on the row as its tag. onAreaClick
 * reads that tag back and works out curTimeZone from mViewType again. It then acts on areaType and
 * logs the tap. The selected time bucket is never copied into this adapter; both bind and click
 * read it live from areaViewHolder.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.model.SelectableItem
import app.databinding.RowAreaItemBinding
import app.resources.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.main.Areas
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.SetItemViewModel
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity

/**
 * @brief 지역별 티타임 신청 아이템 어댑터
 * */
class AreaAdapter(act: MainActivityKt?, areaViewHolder: HomeAdapter.AreaViewHolder) :
    ItemListAdapter() {
    /**
     * Nullable host activity. The region branch guards it with let, while the near and web
     * branches pass it to startActivity as it is.
     */
    val act: MainActivityKt?
    val areaViewHolder: HomeAdapter.AreaViewHolder //< 메인에서 선택한 시간 분류

    /**
     * 메인에서 선택한 시간 분류
     */
    enum class VIEW_TYPE(val value: Int) {
        /**
         * Each value is compared with areaViewHolder.mViewType. ALL maps to time zone 0, and the
         * other entries map to 1, 2, 4 and 8, which are distinct powers of two.
         */
        ALL(1),  //< 전체 보기
        DAWN(2),  //< 새벽 해당 지역에 대한 카운트 보기
        MORNING(3),  //< 오전 해당 지역에 대한 카운트 보기
        AFTERNOON(4),  //< 오후 해당 지역에 대한 카운트 보기
        NIGHT(5);  //< 야간 해당 지역에 대한 카운트 보기

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListAdapter.BaseViewHolder {
        // attachToRoot is false, so the row is not added to the parent here. The cast throws
        // ClassCastException if the inflated binding is not a RowAreaItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_area_item,
            parent,
            false
        ) as RowAreaItemBinding
        val vm = SetItemViewModel(binding)
        binding.vm = vm
        // Pushes vm into the views at once, so the first bind starts from a bound layout.
        binding.executePendingBindings()
        return AreaViewHolder(binding, vm)
    }

    /**
     * The safe cast means a holder of any other type is skipped without binding.
     */
    override fun onBindViewHolder(viewHolder: ItemListAdapter.BaseViewHolder, i: Int) {
        (viewHolder as? AreaViewHolder)?.bind(getItem(i), viewHolder.itemViewType)
    }

    inner class AreaViewHolder(
        var binding: RowAreaItemBinding,  //< 뷰바인딩
        var vm: SetItemViewModel  //< 뷰바인딩 모델
    ) : ItemListAdapter.BaseViewHolder(binding.root) {
        //< 선택한 시간 분류 체크
        var curTimeZone = 0

        /**
         * @brief 생성을 위한 bind
         * @param item 아이템 객체
         */
        override fun bind(item: SelectableItem?) {}

        /**
         * @brief 데이터가 나타날 위치 설정 ( 뷰 생성이 되고 그 데이터에 대한 뷰 설정 )
         * @param item 아이템 객체
         * @param viewType 아이템 뷰 타입
         */
        fun bind(item: SelectableItem?, viewType: Int) {
            // Returns without touching the row when the item or its content is not an Areas.
            val areas = item?.content as? Areas ?: return
            // Any exception thrown while loading the image or setting views is caught and dropped,
            // so the steps after the failing one do not run for this row.
            try {
                // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache. The
                // placeholder is shown until the load completes.
                Glide.with(binding.root.context)
                    .load(areas.imageUrl)
                    .placeholder(R.drawable.bg_area_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivImage)
                vm.setItemTextOF.set(areas.area1)
                // An area1 containing "해외" shows the fixed text "추천" and hides tvCntD. A null
                // area1 compares unequal to true, so it goes to the count branch.
                if (areas.area1?.contains("해외") == true) {
                    vm.setItemCntOf.set("추천")
                    binding.tvCntD.visibility = View.GONE
                } else {
                    binding.tvCntD.visibility = View.VISIBLE
                    // Example: mViewType 3 (MORNING) shows time2Cnt and sets curTimeZone to 2.
                    // AFTERNOON reads time4Cnt and NIGHT reads time8Cnt, so the field suffix
                    // matches the zone value. A value that matches no entry changes neither the
                    // count nor curTimeZone.
                    when (areaViewHolder.mViewType) {
                        VIEW_TYPE.ALL.value -> {
                            vm.setItemCntOf.set(areas.timeCnt.toString())
                            curTimeZone = 0
                        }
                        VIEW_TYPE.DAWN.value -> {
                            vm.setItemCntOf.set(areas.time1Cnt.toString())
                            curTimeZone = 1
                        }
                        VIEW_TYPE.MORNING.value -> {
                            vm.setItemCntOf.set(areas.time2Cnt.toString())
                            curTimeZone = 2
                        }
                        VIEW_TYPE.AFTERNOON.value -> {
                            vm.setItemCntOf.set(areas.time4Cnt.toString())
                            curTimeZone = 4
                        }
                        VIEW_TYPE.NIGHT.value -> {
                            vm.setItemCntOf.set(areas.time8Cnt.toString())
                            curTimeZone = 8
                        }
                    }
                }

                // 지역 클릭 이벤트 등록
                binding.clAll.tag = areas
                // The listener and tag are reset on every bind, so a recycled row opens the area
                // it currently shows.
                binding.clAll.setOnClickListener { view -> onAreaClick(view) }
            } catch (e: Exception) {

            }
        }

        /**
         * @brief 지역 클릭 처리
         * @param view 아이템 뷰
         */
        private fun onAreaClick(view: View) {
            // A view whose tag is not an Areas does nothing.
            val areas = view.tag as? Areas ?: return
            try {
                // Recomputed at click time, so the search filter uses the time bucket selected
                // when the user taps, not the one set at bind time.
                when (areaViewHolder.mViewType) {
                    VIEW_TYPE.ALL.value -> {
                        curTimeZone = 0
                    }
                    VIEW_TYPE.DAWN.value -> {
                        curTimeZone = 1
                    }
                    VIEW_TYPE.MORNING.value -> {
                        curTimeZone = 2
                    }
                    VIEW_TYPE.AFTERNOON.value -> {
                        curTimeZone = 4
                    }
                    VIEW_TYPE.NIGHT.value -> {
                        curTimeZone = 8
                    }
                }

                // Only areaType "0", "1" and "2" navigate. A null or other value skips navigation,
                // but the logging below still runs.
                if (areas.areaType != null) {
                    when (areas.areaType) {
                        "0" -> { // 가까운 골프장
                            // Near search: starts from the base condition with an empty search
                            // name and a title from resources, and is sorted by DISTANCE.
                            val conditionNear = SearchCondition.createBaseCondition()
                            conditionNear.searchType = SearchCondition.eSearchType.NEAR.value
                            conditionNear.searchName = ""
                            conditionNear.title =
                                itemView.context.getString(R.string.main_near_title)
                            conditionNear.date = VXCalendarDayAndWeek.getMainFocusDateStr()
                            conditionNear.filter.addTimeZone(curTimeZone)
                            conditionNear.filter.setOrderForGolfClubListMode("DISTANCE")
                            conditionNear.enterType = SearchCondition.eEnterType.MAIN_AREA.value
                            VXSearchResultActivity.startActivity(act, conditionNear)
                            // Only the near branch sends this extra event, in addition to the
                            // general tap logs.
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.psnal_area_close_tap.name)
                        }
                        "1" -> { // 지역 검색
                            // The region branch starts from a plain SearchCondition rather than
                            // createBaseCondition.
                            val condition = SearchCondition()
                            val currentSiGunGu =
                                StaticDataHelper.getInstance().currentSiGunGu
                            // The sigungu seq is set only when a current sigungu is known;
                            // otherwise the default is kept.
                            if (currentSiGunGu != null) {
                                condition.sigunguSeq = currentSiGunGu.seq
                            }
                            condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
                            condition.listType =
                                SearchCondition.eResultListType.GOLF_CLUBS.value
                            val areas1s =
                                StaticDataHelper.getInstance().selectAreasBySection()
                            // Takes the first section area whose area1Name equals area1. For
                            // example, area1 "강원" picks that entry's seq. If no entry matches,
                            // searchSeq keeps its default, and that value flows into areas1s and
                            // keywordSearchData.
                            for (selectAreaItem in areas1s) {
                                if (selectAreaItem.area.area1Name == areas.area1) {
                                    condition.searchSeq = selectAreaItem.area.seq
                                    break
                                }
                            }
                            condition.filter.addTimeZone(curTimeZone)
                            condition.searchType = SearchCondition.eSearchType.REGION.value
                            condition.areas1s = intArrayOf(condition.searchSeq)
                            // A null area1 becomes an empty search name and an empty title.
                            condition.searchName = areas.area1 ?: ""

                            condition.title = areas.area1 ?: ""
                            condition.enterType = SearchCondition.eEnterType.MAIN_AREA.value
                            // Bundles name, region type, seq and title so the recent-history entry
                            // can rebuild this search.
                            condition.keywordSearchData = KeywordSearchData(
                                condition.searchName,
                                eKeywordSearchDataType.REGION_SEARCH,
                                condition.searchSeq,
                                condition.title
                            )
                            condition.keywordSearchData?.title = condition.title
                            // The search is saved to recent history before launch, and it is saved
                            // even when act is null and no screen opens.
                            SearchHelper.getInstance().insertRecentSearchHistory(condition)
                            act?.let { VXSearchResultActivity.startActivity(act, condition) }
                        }
                        "2" -> { // 해외골프 웹뷰
                            // A null link is passed as an empty string.
                            KakaoWebActivity.startActivity(
                                act,
                                areas.link ?: "",
                                areas.area1
                            )
                        }
                    }
                }
                // These general tap events fire for every areaType, after any navigation has
                // started.
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_area_tap.name, "selectType", areas.area1)
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_arealist_tap.value)
                // A per-region event is sent only when area1 exactly equals one of these six
                // labels; any other label adds nothing.
                if(areas.area1 != null) {
                    when(areas.area1){
                        "서울/경기" -> {
                            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_area_seoul_tap.name)
                        }
                        "강원" -> {
                            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_area_kangwon_tap.name)
                        }
                        "충청" -> {
                            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_area_chungcheong_tap.name)
                        }
                        "전라" -> {
                            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_area_jeolla_tap.name)
                        }
                        "경상" -> {
                            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_area_gyeongsang_tap.name)
                        }
                        "제주" -> {
                            LogHelper.getInstance().setLog(LogHelper.EventName.psnal_area_jeju_tap.name)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * @brief 생성자
     * @param act 메인액티비티
     * @param areaViewHolder 시간 분류를 가진 홈 지역 뷰홀더
     */
    init {
        // The vals are declared without initializers, so they must be assigned here from the
        // constructor parameters.
        this.act = act
        this.areaViewHolder = areaViewHolder
    }
}
