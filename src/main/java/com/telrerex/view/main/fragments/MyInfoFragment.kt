/*
 * Builds the user info panel as a fragment: on each resume it asks the view model for drawer data,
 * and drawLayout turns the returned JSON into a DrawerResult kept on the view model. drawLayout
 * fills the view model's observable fields, which the layout reads through data binding, and sets
 * some views directly: the notice alarm flag on the main fragment, a random banner, the version
 * label, booking manager views and submenu rows. binding and vm are lateinit, so they must be
 * assigned before onCreateView runs. The expand and collapse state of the menu groups stays on the
 * views between redraws, and drawLayout matches the arrows to it.
 */
package com.telrerex.view.main.fragments

import app.databinding.DrawerKakaoGolfOnlySubmenuBinding
import app.databinding.MyInfoFragmentBinding
import app.resources.R
import app.util.AppUtils
import app.util.ImageHelper
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.DirectionHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.ReadDoneHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.Version
import com.dramedex.tf1.telrerex.data.model.drawer.DrawerResult
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel
import com.squareup.picasso.Callback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import org.json.JSONObject

class MyInfoFragment : MyInfoFragmentBase() {

    companion object {
        /**
         * Returns the MyInfoFragment already held by the activity's fragment manager, taking the
         * first match, and returns newFragment only when none exists, so the argument is ignored
         * if an instance is already there.
         */
        fun setFragment(act: MainActivityKt, newFragment: MyInfoFragment): MyInfoFragment {
            return act.supportFragmentManager.fragments.find { it is MyInfoFragment } as? MyInfoFragment ?: newFragment
        }
    }

    /**
     * Set in onAttach and used as the Context for banner handling and submenu inflation; stays
     * null until the fragment is attached.
     */
    var act: MainActivityKt? = null
    val TAG = "MyInfoActivity"
    lateinit var binding: MyInfoFragmentBinding
    lateinit var vm: MyInfoFgViewModel

    /**
     * ReadDoneHelper key that stores, as a millisecond string, the time of the newest notice
     * already seen.
     */
    val KEY_ALARM_LAST_MILLISECOND = "ALARM_LAST_MILLISECOND"

    /**
     * Banner picked at random by the most recent drawLayout call.
     */
    var mBanner: Banner? = null

    var popupWindow: PopupWindow? = null

    /**
     * Expandable menu groups; JOIN has no branch in toggleExpandLayout, so toggling it does
     * nothing.
     */
    enum class eMenuGroup {
        MY_BOOKING,
        JOIN,
        SELF_CHECKIN,
        KAKAOGOLF_ONLY,
        BOOKING_PLUS_PAY,
    }

    /**
     * Sets the lifecycle owner so LiveData-backed bindings update, and executePendingBindings
     * applies vm values at once rather than on the next frame; any failure is ignored.
     */
    private fun performDataBinding() {
        try {
            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()
        } catch (e: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        // The host activity is available by this point and is cast before super; a host that is
        // not MainActivityKt throws ClassCastException here.
        activity?.let {
            act = it as MainActivityKt
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only binds and returns the existing root; the view is not inflated here, so binding must
        // already hold a layout.
        performDataBinding()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the panel data is fetched again each time the
        // fragment is resumed.
        vm.requestDrawerInfo()
    }

    /**
     * For each group, flips the group's expansion state and switches its arrow to match: up when
     * expanded, down when collapsed.
     */
    fun toggleExpandLayout(menuGroup: eMenuGroup) {
        try {
            when (menuGroup) {
                eMenuGroup.MY_BOOKING -> {
                    binding.includeMyBooking.elMybooking.run {
                        val enable = !isExpanded
                        isExpanded = enable
                        if (isExpanded) {
                            binding.includeMyBooking.ivMybookingArrow.setImageResource(R.drawable.icon_arrow_up)
                        } else {
                            binding.includeMyBooking.ivMybookingArrow.setImageResource(R.drawable.icon_arrow_down)
                        }
                    }
                }
                eMenuGroup.SELF_CHECKIN -> {
                    binding.includeCyvavia.elCyvavia.run {
                        val enable = !isExpanded
                        isExpanded = enable
                        if (isExpanded) {
                            binding.includeCyvavia.ivCyvaviaArrow.setImageResource(R.drawable.icon_arrow_up)
                        } else {
                            binding.includeCyvavia.ivCyvaviaArrow.setImageResource(R.drawable.icon_arrow_down)
                        }
                    }
                }
                eMenuGroup.KAKAOGOLF_ONLY -> {
                    binding.includeKakaogolfonly.elKakaogolfonly.run {
                        val enable = !isExpanded
                        isExpanded = enable
                        if (isExpanded) {
                            binding.includeKakaogolfonly.ivKakaogolfonlyArrow.setImageResource(R.drawable.icon_arrow_up)
                        } else {
                            binding.includeKakaogolfonly.ivKakaogolfonlyArrow.setImageResource(R.drawable.icon_arrow_down)
                        }
                    }
                }
                eMenuGroup.BOOKING_PLUS_PAY -> {
                    binding.includeBookingPlusPay.elBookingPlusPay.run {
                        val enable = !isExpanded
                        isExpanded = enable
                        if (isExpanded) {
                            binding.includeBookingPlusPay.ivBookingPlusPayArrow.setImageResource(R.drawable.icon_arrow_up)
                        } else {
                            binding.includeBookingPlusPay.ivBookingPlusPayArrow.setImageResource(R.drawable.icon_arrow_down)
                        }
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    fun showProgressBar() {
        try {
            // progressBar is reached with a safe call, so a null view is skipped without error;
            // exceptions are ignored the same way.
            binding.progressBar?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    fun hideProgressBar () {
        try {
            binding.progressBar?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * All steps run inside one try, so an exception in any step stops the rest of the drawing and
     * leaves the later views as they were.
     */
    fun drawLayout(jsonObject: JSONObject) {

        try {

            // The profile is filled from stored user info before the JSON is parsed, so it is
            // drawn even if the parse fails.
            val userInfo = UserInfoManager.getInstance().userInfo

            // 프로필
            AppUtils.updateProfileImage(userInfo, binding.includeProfile.ivPhoto)
            vm.setNameOF.set(userInfo.getNickname())
            vm.setJoinPointOF.set("${userInfo.getJoinPoint()}")

            // Converts the JSONObject to a string and parses it with Gson, replacing the previous
            // drawerResult on every call.
            vm.drawerResult = Gson().fromJson(jsonObject.toString(), DrawerResult::class.java)

            //쿠폰 개수
            if (vm.drawerResult.couponCnt > 99) {
                // Caps the badge text: a count of 100 shows "99+", and 99 shows "99".
                vm.setCouponOF.set("99+")
            } else {
                vm.setCouponOF.set("${vm.drawerResult.couponCnt}")
            }

            // 보유 캐쉬
            vm.setCashOF.set(AppUtils.numberWithComma(vm.drawerResult.cash))
            // 관심
            vm.setInterestOF.set("${vm.drawerResult.interestGolfCnt + vm.drawerResult.interestTimeCnt}")
            // 국내, 해외 투어
            vm.drawerResult.service?.tour?.let { tour ->
                when (tour.status?.toInt()) {
                    // Status 0 or 2 shows the tour entry; 1, any other value and a null status
                    // hide it. A null tour leaves the flag at its previous value.
                    0 -> {
                        vm.setShowInTourOF.set(true)
                    }
                    1 -> {
                        //hidden
                        vm.setShowInTourOF.set(false)
                    }
                    2 -> {
                        vm.setShowInTourOF.set(true)
                    }
                    else -> {
                        vm.setShowInTourOF.set(false)
                    }
                }
            }

            vm.drawerResult.service?.overseasTour?.let { overseasTour ->
                when (overseasTour.status?.toInt()) {
                    // Same mapping as the tour entry: 0 or 2 shows, anything else hides, and a
                    // null overseasTour leaves the flag unchanged.
                    0 -> {
                        vm.setShowOverSeaOf.set(true)
                    }
                    1 -> {
                        vm.setShowOverSeaOf.set(false)
                    }
                    2 -> {
                        vm.setShowOverSeaOf.set(true)
                    }
                    else -> {
                        vm.setShowOverSeaOf.set(false)
                    }
                }
            }

            vm.drawerResult.cyvaViaInfo?.let { cyvaViaInfo ->
                vm.setShowCyvaViaOf.set(cyvaViaInfo.viewStatus == "0")
                vm.setShowBioCheckinOf.set(cyvaViaInfo.bioAuthInfo.viewStatus == "0")
                vm.setShowNameTagCheckinOf.set(cyvaViaInfo.smartNameTagInfo.viewStatus == "0")

                vm.setShowCyvaViaNamgeTagCompleteOf.set(cyvaViaInfo.smartNameTagInfo.regStatus == "1")
            }

            val history = ReadDoneHelper.getInstance().getHistory(KEY_ALARM_LAST_MILLISECOND)
            // With no stored history the marker is 0, so any notice date that parses counts as
            // unread.
            val lastMillis: Long = if (history != null) {
                history.toLong()
            } else {
                0
            }

            // 공지사항 - newsMaxSeq 읽은 적이 없으면 뉴스 노출
            if (!TextUtils.isEmpty(vm.drawerResult.newsMaxSeq)) {
                // The parsed time is stored as the new read marker before the comparison result is
                // used. A newer notice therefore raises the alarm flag once, and the next draw
                // with the same value compares equal and clears it. If parsing fails, millis stays
                // 0, nothing is stored and the flag becomes false.
                val converted = AppUtils.stringToDateTime2(vm.drawerResult.newsMaxSeq)

                var millis = 0L
                converted?.let { millis = it.time }
                if (converted != null) {
                    ReadDoneHelper.getInstance().history(KEY_ALARM_LAST_MILLISECOND, millis.toString())
                }
                MainActivityKt.mainInstance?.mainFragment?.vm?.dataShowAlarmCnt?.value =
                    millis > lastMillis
            } else {
                // An empty newsMaxSeq always turns the alarm flag on.
                MainActivityKt.mainInstance?.mainFragment?.vm?.dataShowAlarmCnt?.value =
                    true
            }

            val rect = Rect()
            binding.root.getHitRect(rect)
            // Registered again on every draw, replacing the previous listener; each scroll hands
            // the scroll view to BannerHelper.
            binding.svDrawer.setOnScrollChangeListener { _, _, _, _, _ ->
                BannerHelper.onScrollBanners(act, null, binding.svDrawer)
            }
            vm.drawerResult.banner?.let { bannerList ->
                try {
                    if (bannerList.size > 0) {
                        val rand = Random()
                        // nextInt(size) gives an index from 0 to size - 1, so with 3 banners
                        // position is 0, 1 or 2; the same index is passed on to onDrawBanners.
                        val position = rand.nextInt(bannerList.size)
                        mBanner = bannerList[position]

                        mBanner?.let {
                            // The view tag carries the chosen Banner object, so handlers reading
                            // the tag get the banner that was drawn.
                            binding.includeBanner.ivBanner.tag = it
                            ImageHelper.drawImageWithCallback(binding.includeBanner.ivBanner, it.imageUrl, object : Callback {
                                override fun onSuccess() {
                                    try {
                                        // The banner container is shown only after the image
                                        // loads; the load is logged and reported to BannerHelper
                                        // at that point.
                                        binding.includeBanner.clDrawerBanner.visibility = View.VISIBLE
                                        LogHelper.getInstance()
                                            .logslidemenu_Banner_event_show(it.name, it.eventSeq)
                                        BannerHelper.onDrawBanners(act, binding.includeBanner.ivBanner, it, position)
                                    } catch (e: Exception) {

                                    }
                                }

                                override fun onError(e: Exception) {
                                    binding.includeBanner.clDrawerBanner.visibility = View.GONE
                                }
                            })
                        } ?: run {
                            // Hidden when the picked list element is null; the branches below also
                            // hide it for an empty or null list.
                            binding.includeBanner.clDrawerBanner.visibility = View.GONE
                        }

                    } else {
                        binding.includeBanner.clDrawerBanner.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            } ?: run {
                binding.includeBanner.clDrawerBanner.visibility = View.GONE
            }

            val applicationVersionName = AppUtils.getAppVersionName()

            var updateVer: Version? = null
            StaticDataHelper.getInstance().configurationFromDB?.let {
                // The configuration entry for "5" decides the label; if the configuration or the
                // version entry is missing, the version label is not changed.
                updateVer = it.findVersion("5")
            }
            updateVer?.let {
                if (DirectionHelper.isUpdateForce(it) || DirectionHelper.isUpdateNormal(it)) {
                    vm.setVersionOF.set(applicationVersionName)
                } else {
                    // When neither a forced nor a normal update applies, the version label gets
                    // the (최신) suffix.
                    vm.setVersionOF.set("$applicationVersionName (최신)")
                }
            }

            // Expansion state survives redraws, so the arrows are reset here to match it.
            if (binding.includeCyvavia.elCyvavia.isExpanded) {
                binding.includeCyvavia.ivCyvaviaArrow.setImageResource(R.drawable.icon_arrow_up)
            } else {
                binding.includeCyvavia.ivCyvaviaArrow.setImageResource(R.drawable.icon_arrow_down)
            }

            if (binding.includeBookingPlusPay.elBookingPlusPay.isExpanded) {
                binding.includeBookingPlusPay.ivBookingPlusPayArrow.setImageResource(R.drawable.icon_arrow_up)
            } else {
                binding.includeBookingPlusPay.ivBookingPlusPayArrow.setImageResource(R.drawable.icon_arrow_down)
            }

            val bookingManagerRegistDate = PreferencesHelper.getInstance().bookingManagerRegistDate

            // The saved registration time and the current time are both formatted as yyyyMMdd in
            // the default time zone. A registration at 23:00 yesterday gives a different string
            // than today, so the popup stays hidden.
            val date = Date(bookingManagerRegistDate)
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val registDate = dateFormat.format(date)

            var cal = Calendar.getInstance()
            val todayDate = SimpleDateFormat("yyyyMMdd").format(cal.time)

            val bookingManagerRegistStart = PreferencesHelper.getInstance().bookingManagerRegistStart
            if(bookingManagerRegistStart && registDate == todayDate) {
                binding.clBmNotRegistPopup.visibility = View.VISIBLE

                // The icon's tag holds the popup view it belongs to.
                binding.ivBmNotRegist.tag = binding.clBmNotRegistPopup
            }else {
                binding.clBmNotRegistPopup.visibility = View.GONE
            }

            if(vm.drawerResult.matchManagerYN == "Y")
            {
                // Copies the manager ID into the stored user info and saves it back through
                // updateUserInfo.
                UserInfoManager.also {
                    val updateUserInfo: UserInfo = it.getInstance().userInfo
                    updateUserInfo.managerID = vm.drawerResult.matchManagerInfo.managerID

                    it.getInstance().updateUserInfo(updateUserInfo)
                }

                binding.includeProfile.clBookingmanagerHeader.visibility = View.VISIBLE

                // The cast requires the label's current text to be a Spannable, and the first span
                // requires at least 5 characters. Otherwise it throws and the outer catch ends the
                // drawing. The first 5 characters are drawn dark and the rest green.
                val tv: Spannable = binding.includeProfile.tvBookingmanager.text as Spannable
                tv.setSpan(ForegroundColorSpan(Color.parseColor("#272833")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.setSpan(ForegroundColorSpan(Color.parseColor("#1ab277")), 5, tv.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.includeProfile.tvBookingmanager.text = tv

                val str: String = getString(R.string.myinfo_bookingmanager_cnt_title) + " ${vm.drawerResult.matchManagerInfo.matchSugCount}"

                // 색상변경하려는 문자열과 시작인덱스 ,끝나는인덱스를 적어준다.
                val text = SpannableStringBuilder(str)
                // The title resource must be at least 8 characters long. The first 8 are drawn
                // dark, and everything after them, including the count, is drawn green.
                text.setSpan(ForegroundColorSpan(Color.parseColor("#272833")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(Color.parseColor("#1ab277")), 8, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.includeProfile.tvBookingmanagerCntTitle.text = text
            }
            else
            {
                binding.includeProfile.clBookingmanagerHeader.visibility = View.GONE
            }

            if (vm.drawerResult.menuInfo?.isNotEmpty() == true) {
                // Old rows are removed first so that repeated draws do not add duplicates.
                binding.includeKakaogolfonly.llKakaogolfonly.removeAllViews()
                var hasMenu = false
                for (menuInfo in vm.drawerResult.menuInfo) {
                    // Only entries with status "0" get a row; the same menuInfo is set as the tag
                    // on the row, its text and its badge.
                    if (menuInfo.status == "0") {
                        // The row is inflated with no parent, so addView gives it the container's
                        // default layout params.
                        val submenuBinding =
                            DataBindingUtil.inflate<DrawerKakaoGolfOnlySubmenuBinding>(
                                LayoutInflater.from(
                                    act
                                ), R.layout.view_drawer_kakaogolfonly_submenu,
                                null,
                                false
                            )
                        submenuBinding?.tvSubmenu?.text = menuInfo.statusMessage
                        submenuBinding?.tvSubmenu?.tag = menuInfo
                        submenuBinding?.clKakaogolfonlySubmenu?.tag = menuInfo
                        submenuBinding?.ivKakaogolfonlyNew?.tag = menuInfo
                        submenuBinding?.vm = vm
                        if (menuInfo.labelYN == "Y") {
                            // The badge is only ever made visible here; its hidden state comes
                            // from the submenu layout.
                            submenuBinding?.ivKakaogolfonlyNew?.visibility = View.VISIBLE
                        }
                        binding.includeKakaogolfonly.llKakaogolfonly.addView(submenuBinding?.root)
                        hasMenu = true
                    }
                }
                // The whole group is shown only if at least one row was added.
                vm.setShowKakaoGolfOnlyAllOf.set(hasMenu)
            } else {
                vm.setShowKakaoGolfOnlyAllOf.set(false)
            }

            // The score menu is shown only when scoreStatus is "0".
            vm.setShowMyScoreOf.set(vm.drawerResult.scoreStatus == "0")

            // 멤버십
            if( vm.drawerResult.isMembershipUser ) {

                // Only members get the membership icon at the end of the name; the membership
                // image uses the same resource in both branches.
                binding.includeProfile.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_membership, 0)
                binding.includeMembership.ivMembership.setImageResource(R.drawable.ic_membership_manage_black)
            }
            else {

                binding.includeProfile.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                binding.includeMembership.ivMembership.setImageResource(R.drawable.ic_membership_manage_black)

            }
            // 멤버십 배너 텍스트
            binding.includeMembership.tvMembership.text = vm.drawerResult.membershipMenuInfo?.menuText ?: ""
            // Both tags hold the membership menu info, which may be null, while the text falls
            // back to an empty string.
            binding.includeMembership.clDrawerMembership.tag = vm.drawerResult.membershipMenuInfo
            binding.includeMembership.clMembership.tag = vm.drawerResult.membershipMenuInfo

        } catch (e: Exception) {
            // The error is only printed, and views drawn before the failure keep their new values.
            e.printStackTrace()
        }
    }

    override fun reconnect() {
        // Only calls the base implementation.
        super.reconnect()
    }
}
