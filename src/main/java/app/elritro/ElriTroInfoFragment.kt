/*
 * Shows a golf course's detail info as a vertical list of cards inside the hosting
 * ElriTroActivity, whose view model it shares. onCreateView sets up the scroll view and the
 * RecyclerView with an empty list. init then rebuilds the cards from vm.golfInfoView, sorts them
 * by view type and, half a second later, may scroll to the event or notice card named by
 * mSectionType. Because init dereferences mRecycleViewHelper, it must run after onCreateView.
 * Clicks from inside the cards come back to onClick, which reads each button's view tag to open a
 * phone popup or another screen and to log the tap.
 */
package app.elritro

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.telrerex.MainApplication
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupHelper
import com.telrerex.helper.ListAdapterManager
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.base.BaseFragment
import com.telrerex.view.elritro.BlogMoreActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.elritro.ReplyDetailActivity
import com.dramedex.tf1.telrerex.data.model.daumreview.Document
import com.dramedex.tf1.telrerex.data.model.elritro.GolfInfoView
import com.dramedex.tf1.telrerex.data.model.elritro.TagInfo
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.dramedex.tf1.telrerex.view.elritro.adapter.ElriTroInfoAdapter
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.dramedex.tf1.telrerex.view.tags.TagPopularActivity
import java.util.Locale
import app.common.model.SelectableItem

/**
 * 골프장 상세 - 골프장 상세 정보 화면
 */
    class ElriTroInfoFragment : BaseFragment(), View.OnClickListener {

    var mRootView: View? = null
    var mRecycleViewHelper: ListAdapterManager? = null
    /**
     * Adapter that picks each card's layout from the viewType stored in its SelectableItem.
     */
    var mAdapter: ElriTroInfoAdapter? = null
    var mGfDeatilActivity: ElriTroActivity? = null
    var mCourseName: String? = null
    /**
     * Section the screen should jump to; matched case-insensitively by substring ("event" or
     * "noti") and cleared after a successful jump, so it fires at most once.
     */
    var mSectionType: String? = null
    /**
     * Outer scroll view; both the section jump and scrollToBottom move this view, not the
     * RecyclerView.
     */
    var mScrollView: NestedScrollView? = null
    /**
     * View model taken from the host activity, so the card data and the youtubePause flag are
     * shared with it.
     */
    var vm: ElriTroViewModel? = null

    companion object{
        /**
         * 생성자 싱글톤
         */
        fun setFragment(act: ElriTroActivity, newFragment: ElriTroInfoFragment): ElriTroInfoFragment {
            // Reuses a ElriTroInfoFragment already held by the activity's fragment manager, for
            // example after recreation. newFragment is used only when none exists.
            return act.supportFragmentManager.fragments.filterIsInstance<ElriTroInfoFragment>().firstOrNull() ?: newFragment
        }
    }

    /**
     * 섹션 타입(이벤트/공지)에 따라 해당 카드로 부드럽게 스크롤한다.
     */
    private fun scheduleSectionScroll() {
        // The 500 ms delay gives the RecyclerView time to lay out the cards built by
        // buildInfoItems; getChildAt only returns views that are already attached.
        mRecycleViewHelper!!.recycleView.postDelayed({
            val info = vm?.golfInfoView?.golfNoticeInfo

            // 이벤트에 접근한 경우, 이벤트
            if (mSectionType?.lowercase(Locale.getDefault())?.contains("event") == true &&
                info?.eventContents != null && info.eventContents != "") {
                mGfDeatilActivity!!.collapseToolbar()
                // Child 0 is the INFO card, which buildInfoItems always adds, so the event card is
                // looked for at index 1.
                val childAt = mRecycleViewHelper!!.recycleView.getChildAt(1)
                smoothScrollToView(childAt)
                mSectionType = null // 한 번만 실행
            }

            // 공지에 접근한 경우, 공지
            else if (mSectionType?.lowercase(Locale.getDefault())?.contains("noti") == true &&
                info != null && "Y" == info.noticeYN) {
                mGfDeatilActivity!!.collapseToolbar()
                // 이벤트 카드가 있으면 index 2, 없으면 index 1
                val eventCardIndex = if (info.eventContents != null && info.eventContents != "") 2 else 1
                val childAt = mRecycleViewHelper!!.recycleView.getChildAt(eventCardIndex)
                smoothScrollToView(childAt)
                mSectionType = null // 한 번만 실행
            }
        }, 500)
    }


    /**
     * Recyclerview 초기화 및 생성
     */
    private fun setupRecyclerView(rootView: View?) {
        mAdapter = ElriTroInfoAdapter(mGfDeatilActivity)
        mRecycleViewHelper = ListAdapterManager.Builder()
            .recyclerView(rootView!!.findViewById<RecyclerView>(ViewIds.recyclerView))
            .linearLayoutManager(LinearLayoutManager(context))
            .adapter(mAdapter)
            .setClickListener(View.OnClickListener { view -> this.onClick(view) })
            .build()
        // Gives the helper a non-null list so that the adapter has data before init first fills
        // it.
        mRecycleViewHelper?.setArrayList(ArrayList())
    }

    /**
     * 골프장 상세 정보 화면 Recyclerview 버퍼 생성 함수
     */
    private fun buildInfoItems() {
        try {
            // Without the detail data the previous list is left untouched and no refresh happens.
            if (vm?.golfInfoView == null) return
            // Starts from a fresh list each time, so calling init again does not duplicate cards.
            mRecycleViewHelper!!.setArrayList(ArrayList())
            // Every card holds the same golfInfoView; only the view type differs, and the adapter
            // picks what to show from it.
            mRecycleViewHelper!!.arrayList.add(SelectableItem(vm?.golfInfoView, ElriTroInfoAdapter.VIEW_TYPE.INFO.value))

            val golfNoticeInfo = vm?.golfInfoView?.golfNoticeInfo
            if (golfNoticeInfo != null && "Y" == golfNoticeInfo.noticeYN) {
                mRecycleViewHelper!!.arrayList.add(SelectableItem(vm?.golfInfoView, ElriTroInfoAdapter.VIEW_TYPE.NOTICE.value))
            }

            val eventContents = golfNoticeInfo?.eventContents
            if (eventContents != null && eventContents != "") {
                mRecycleViewHelper!!.arrayList.add(SelectableItem(vm?.golfInfoView, ElriTroInfoAdapter.VIEW_TYPE.EVENT.value))
            }

            val golfInfoView = vm?.golfInfoView
            val starGrade = golfInfoView?.oldStarGrade
            // A missing grade counts as 0, and the card appears only when all five are non-zero;
            // for example green 4, scene 3, caddie 5, facility 4 with food null gives no
            // STAR_GRADE card.
            val hasGrade = starGrade != null &&
                    (starGrade.green ?: 0) != 0 &&
                    (starGrade.scene ?: 0) != 0 &&
                    (starGrade.caddie ?: 0) != 0 &&
                    (starGrade.facility ?: 0) != 0 &&
                    (starGrade.food ?: 0) != 0
            if (hasGrade) {
                mRecycleViewHelper!!.arrayList.add(SelectableItem(vm?.golfInfoView, ElriTroInfoAdapter.VIEW_TYPE.STAR_GRADE.value))
            }

            val reviewCnt = golfInfoView?.oldReviewCnt ?: 0
            if (reviewCnt > 0) {
                mRecycleViewHelper!!.arrayList.add(SelectableItem(vm?.golfInfoView, ElriTroInfoAdapter.VIEW_TYPE.REPLY_LIST.value))
            }

            // Insertion order does not matter here, because the sort that follows sets the final
            // order by view type.
            sortAndRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 전화번호 팝업 함수
     *
     * @param phoneNum 전화번호
     */
    private fun showPhonePopup(phoneNum: String) {
        try {
            // Logging failures, including a null static activity or golfInfo, are swallowed so
            // that the popup still opens.
            LogHelper.getInstance().logElriTroPhoneTab(ElriTroActivity._elriTroActivity!!.golfInfo!!.golfInfoName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mGfDeatilActivity!!.showPopup({ window ->
            try {
                PopupHelper.setTitle(window, "전화연결")
                PopupHelper.setContent(window, phoneNum)
                PopupHelper.setOKBtn(window, "전화")
                PopupHelper.setCancelBtn(window, "닫기")

                window!!.contentView.findViewById<View>(ViewIds.popup_default_cancel_btn)
                    .setOnClickListener(View.OnClickListener { v: View? ->
                        window.dismiss()
                        (activity as BaseActivity).dismissPopup(window)
                    })
                window.contentView.findViewById<View>(ViewIds.popup_default_ok_btn)
                    .setOnClickListener(View.OnClickListener { v: View? ->
                        try {
                            // Removes hyphens and trims leading and trailing whitespace or control
                            // characters, for example " 031-123-4567 " becomes "0311234567".
                            val phoneText = phoneNum.replace("-", "").trim { it <= ' ' }

                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + phoneText)
                                )
                            )
                        } catch (e: Exception) {
                            // If no app can handle the intent, the popup is closed and a toast
                            // explains that the phone app could not be opened.
                            e.printStackTrace()
                            window.dismiss()
                            (activity as BaseActivity).dismissPopup(window)
                            Toast.makeText(context, "전화 앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
                        }
                    })
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Recyclerview 업데이트 함수
     */
    private fun sortAndRefresh() {
        val adapterList = mRecycleViewHelper!!.arrayList
        // Sorts in ascending numeric viewType order, so the values of the VIEW_TYPE constants
        // decide the order of the cards on screen.
        adapterList.sortWith { a: SelectableItem, b: SelectableItem ->
            Integer.compare(
                a.viewType,
                b.viewType
            )
        }

        // Rebinds the whole list, since cards may have been added or removed anywhere.
        mRecycleViewHelper!!.adapter.notifyDataSetChanged()
    }

    /**
     * init 함수
     */
    public fun init() {
        buildInfoItems()
        scheduleSectionScroll()
    }

    /**
     * onClick 버튼 이벤트
     */
    override fun onClick(view: View) {
        if (view.id == ViewIds.gf_btn_phone) {
            // 전화걸기
            if (null != mGfDeatilActivity) {
                // The adapter stores the payload each button needs in its view tag: a phone string
                // here, and a Document, TagInfo or GolfInfoView in the branches below.
                val phoneNum = view.tag as String
                showPhonePopup(phoneNum)
            }
        } else if (view.id == ViewIds.review_btn_seemore) {
            // 블로그 더보기
            BlogMoreActivity.startActivity(getContext(), mCourseName)
            MainApplication.getMainApplication().logHelper.logElriTroReviewSeeMoreTab(
                mCourseName
            )
        } else if (view.id == ViewIds.review_blog_wrapper) {
            // 블로그 ListItem 클릭
            val document = view.tag as Document
            KakaoWebActivity.startActivity(activity as BaseActivity?, document.url, mCourseName)
            MainApplication.getMainApplication().logHelper.logElriTroReviewTab(mCourseName)
        } else if (view.id == ViewIds.main_tag_name_wrapper) {
            val ti = view.tag as TagInfo

            val tag = Tag()
            tag.tagName = ti.tagName
            // A tag without a sequence number is sent with 0.
            tag.tagSeq = ti.tagSeq ?: 0

            // The tag screen also gets the host's selected calendar date, so it is opened only
            // when the host activity is still attached.
            val activity = this.activity as ElriTroActivity?
            if (null != activity) {
                TagPopularActivity.startActivity(
                    getContext(), tag,
                    activity.calendarDateStr
                )
            }
            try {
                MainApplication.getMainApplication().logHelper.logElriTroTagTab(
                    mCourseName,
                    tag.tagName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (view.id == ViewIds.reply_btn_seemore) {
            // Passes the whole GolfInfoView from the tag to the reply detail screen.
            ReplyDetailActivity.startActivity(
                getActivity(),
                view.tag as GolfInfoView
            )
            try {
                MainApplication.getMainApplication().logHelper.logElriTroEvaluationSeeMoreTab(
                    mCourseName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * oncreateview 함수
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mGfDeatilActivity = this.activity as ElriTroActivity?
        vm = (activity as ElriTroActivity).vm
        mRootView = inflater.inflate(LayoutIds.fragment_elritro_info, container, false)
        if (mGfDeatilActivity != null) {
            mGfDeatilActivity!!.updatePaddingByBannerState()
        }
        mScrollView = mRootView?.findViewById<NestedScrollView>(ViewIds.scrollView)
        val scrollBounds = Rect()
        mScrollView?.getGlobalVisibleRect(Rect())

        // On every scroll, checks whether the YouTube view in the INFO card at position 0 is still
        // visible on screen and sets youtubePause to true once it has scrolled out of view.
        mScrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            try {
                // Before that card is bound, the cast fails and the exception is only printed, so
                // youtubePause keeps its previous value.
                val holder = mRecycleViewHelper!!.recycleView
                    .findViewHolderForAdapterPosition(0) as ElriTroInfoAdapter.GfInfoViewHolder

                // 뷰모델 youtubePause값 변경
                vm?.youtubePause?.value =
                    !holder.itemView.findViewById<View>(ViewIds.cv_youtube)
                        .getGlobalVisibleRect(scrollBounds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        setupRecyclerView(mRootView)
        runListener(mGfDeatilActivity!!)
        // Passes the current mSectionType back in, so a section set through setOptions before the
        // view was created is kept.
        setOptions(mGfDeatilActivity?.mCourseName, mSectionType)
        return mRootView
    }

    /**
     * 스크롤을 최하단으로 유도하는 함수
     */
    public fun scrollToBottom() {
        try {
            if (mScrollView != null) {
                // Posting waits until the pending layout pass is done, so fullScroll can reach the
                // real bottom of the content.
                mScrollView!!.post(Runnable {
                    mScrollView?.fullScroll(View.FOCUS_DOWN)
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 해당 스크롤 함수
     *
     * @param view 스크롤할 뷰
     */
    private fun smoothScrollToView(view: View) {
        try {
            // This scrolls to the child's top position within the scroll view's content.
            val rect = Rect()
            // The drawing rect is in the child's own coordinates; converting it into the scroll
            // view's coordinates yields the child's top offset within the scrolled content.
            view.getDrawingRect(rect)
            mScrollView!!.offsetDescendantRectToMyCoords(view, rect)
            // Scrolls only vertically; any exception, such as a missing scroll view, is swallowed
            // and leaves the position as it was.
            mScrollView!!.smoothScrollTo(0, rect.top)
        } catch (e: Exception) {
        }
    }

    /**
     * setMenuVisibility 함수
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
    }

    /**
     * 골프장 상세 정보 화면 셋옵션 변수 함수
     */
    fun setOptions(courseName: String?, sectionType: String?) {
        // Stores values only; they take effect when init and the click handlers read them later.
        this.mCourseName = courseName
        this.mSectionType = sectionType
    }

    /**
     * 프래그먼트 visble 함수
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Logs a tab view each time the fragment becomes visible to the user, including on
            // repeat visits.
            MainApplication.getMainApplication().logHelper.logElriTroTabViewChanged("골프장정보")
        }
    }
}
