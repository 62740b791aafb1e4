/*
 * Shows a golf course's review tab as a Compose list hosted inside a data-bound fragment view.
 * onCreateView inflates the binding, takes the view model from the hosting ElriTroActivity, binds
 * it, and then initLayout sets the Compose content, which hands the activity and view model down
 * through composition locals. The list holds two leading items (tag reviews, then a divider or
 * spacer), a sticky header, and then either paged visitor reviews or blog documents, depending on
 * vm.selectedTab. On the blog tab, scrolling to the last blog entry asks for the next page until
 * the server reports the end. requestReviewData asks for the review list only while no response is
 * stored.
 */
package app.elritro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.paging.compose.collectAsLazyPagingItems
import app.resources.LayoutIds
import app.theme.COLOR_GRAY_10
import app.elritro.composeui.UIBlogReviewItem
import app.elritro.composeui.UIElriTroTagReview
import app.elritro.composeui.UIVisitorReviewItem
import com.telrerex.view.custom.base.BaseFragment
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.composeui.ElriTroReviewTab
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import kotlinx.coroutines.flow.collectLatest
import app.databinding.ElriTroReviewBinding

/**
 * 골프장 상세 > [후기]
 *  - lazyColumn 으로 compose 처리
 *  - 방문자 후기 or 블로그 리뷰 (세부 탭 ) 중 원하는 탭으로 구분
 */
class ReviewFragment: BaseFragment() {

    /**
     * setFragment returns the first ReviewFragment already held by the activity's fragment
     * manager, so an existing instance is reused; newFragment is returned only when none is found.
     */
    companion object {
        // 현재 fragment 반환
        fun setFragment(act:  ElriTroActivity,  newFragment: ReviewFragment): ReviewFragment {
            var instance: ReviewFragment? = null
            for (fragment in act.supportFragmentManager.fragments) {
                if (fragment is ReviewFragment) {
                    instance = fragment
                    return instance!!
                }
            }
            return  newFragment
        }
    }

    /**
     * Assigned in onCreateView from the hosting activity; requestReviewData checks isInitialized
     * because it can run before that.
     */
    lateinit var vm: ElriTroViewModel
    /**
     * Stays null until onCreateView inflates the layout, so every use goes through ?. and does
     * nothing before then.
     */
    var binding: ElriTroReviewBinding? = null

    fun initLayout() {
        binding?.composeView?.setContent {
            CompositionLocalProvider(
                LocalElriTroActivity provides activity as ElriTroActivity,
                LocalElriTroViewModel provides vm,
            ) {
                val act = LocalElriTroActivity.current
                // 세부 탭: 블로그 리뷰 또는 방문자 후기 중 선택한
                val lazyListState = rememberLazyListState()
                // Collected on every composition whichever tab is chosen; only the visitor branch
                // reads it.
                val tagReviews = vm!!.visitorReviews.collectAsLazyPagingItems()
                if (vm!!.selectedTab == ElriTroReviewTab.BLOG_REVIEW) {
                    // Keyed on the list state, so the effect starts once per state object; it
                    // lives only while the blog tab is chosen and is cancelled when the tab
                    // switches to visitor.
                    LaunchedEffect(key1 = lazyListState) { // 스크롤 최하단 검출 코드
                        // Set while a page is asked for, so scrolling again before its answer asks for no more.
                        var loading = false
                        // Emits whenever scrolling starts or stops; collectLatest drops the
                        // handling of an older value once a newer one arrives.
                        snapshotFlow { lazyListState.isScrollInProgress }
                            .collectLatest {
                                // With 5 blog documents the rows are 0 tag reviews, 1 divider, 2
                                // header, 3..7 blogs; a last visible index of 7 gives 7 - 3 = 4 =
                                // 5 - 1, so the next page is asked for. A null index makes the
                                // comparison false.
                                val index : Int? = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                                // 앞의 고정 항목 3개를 빼고 마지막 블로그 항목인지 비교
                                if (!loading && index?.minus(3) == vm!!.blogDocument.size - 1 &&
                                    !vm!!.blog.meta.is_end // 서버에서 추가 페이지 내려오는지 여부
                                ) {
                                    // The page number is raised before the request, and the
                                    // callback clears loading once the answer arrives.
                                    loading = true
                                    vm!!.blogPage += 1
                                    vm!!.requestBlog(act.mCourseName,
                                        vm!!.blogFilterOptionName.value[vm!!.blogFilterPosition.intValue].second,
                                        vm!!.blogPage) { loading = false }
                                }
                            }
                    }
                }
                // The interop connection lets this Compose list take part in nested scrolling with
                // View-based scrolling parents around the ComposeView.
                LazyColumn(state = lazyListState,
                    modifier = Modifier
                        .background(Color.White)
                        .nestedScroll(rememberNestedScrollInteropConnection())
                ) {
                    // 태그 리뷰 (UI-0)
                    item { if (vm!!.golfInfoView?.newReviewShow == true) UIElriTroTagReview(vm) }
                    item {
                        // When tagCnts is null this item draws nothing; a null newReviewShow
                        // counts as shown, so the divider appears unless it is explicitly false.
                        vm!!.golfInfoView?.tagCnts?.let {
                            if(it.isNotEmpty() && vm!!.golfInfoView?.newReviewShow != false)
                                Divider(color = COLOR_GRAY_10,
                                    modifier = Modifier
                                        .padding(top = 24.dp, bottom = 30.dp)
                                        .fillMaxWidth()
                                        .height(6.dp)
                                )
                            else Spacer(modifier = Modifier.height(30.dp)) // top
                        }
                    }
                    // 세부 탭: 블로그 리뷰 또는 방문자 후기 중 선택한 타겟 놓고, ui 구분 분.
                    stickyHeader { ReviewComposables.reviewHeaderLambda(this) }
                    if (vm!!.selectedTab == ElriTroReviewTab.VISITOR_REVIEW) {
                        // 1. 방문자 리뷰
                        //  - 데이터 유무에 따라 디자인이 달라짐
                        if (tagReviews.itemCount >= 1 && vm!!.golfInfoView?.newReviewShow != false) {
                            items(tagReviews.itemCount) {
                                // The 17dp gap is added only above the first visitor row.
                                if (it == 0) Spacer(modifier = Modifier.height(17.dp))
                                // Indexing the paging items can return null for rows not yet
                                // loaded, and reading an index lets the pager load further pages.
                                tagReviews[it]?.let { visitorItem ->
                                    if (visitorItem.stateHidden != true) { // 숨김(개별)리뷰
                                        UIVisitorReviewItem(visitorItem)
                                        Spacer(modifier = Modifier.height(29.dp))
                                    }
                                }
                            }
                        } else { item(content = ReviewComposables.reviewEmptyTrueLambda) }
                    } else { // 블로그 리뷰
                        if (vm!!.blogDocument.isEmpty()) item(content = ReviewComposables.reviewEmptyFalseLambda)
                        else {
                            items(vm!!.blogDocument) {
                                UIBlogReviewItem(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /** 리뷰 프래그먼트 (탭) 최초 1회 요청
     */
    fun requestReviewData() {
        if (!::vm.isInitialized) return
        // Runs only while no response is stored, so later calls after the first answer do not
        // fetch again; golfInfoSeq is set and selectedReviewHeader reset before the request.
        if (vm!!.responseReviewData == null) {
            vm!!.requestReviewData.golfInfoSeq = vm!!.golfInfoSeq
            vm!!.selectedReviewHeader = false
            vm!!.getReviewList()
        }
    }

    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_elritro_review, container, false)
        // vm must be assigned before performDataBinding and initLayout, since both read it; the
        // cast throws if the host is not an ElriTroActivity.
        vm = (activity as ElriTroActivity).vm
        performDataBinding()
        initLayout()
        return binding?.root
    }

    fun performDataBinding() {
        // Any exception raised while binding is caught and dropped, so view creation still goes on
        // to initLayout.
        try {
            binding?.vm = vm
            binding?.lifecycleOwner = this
            binding?.executePendingBindings()
        } catch (ignore: Exception) {}
    }
}
