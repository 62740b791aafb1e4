/*
 * Shows an exclusive-deal screen in Compose: a scrolling list of price items filtered by selected
 * tags, an optional upper banner row, an area-filter bottom sheet, a price-info dialog and two
 * one-button popups. All state lives in one singleton object as LiveData and Compose MutableState
 * fields, so the getters and setters and the composables share the same values. ContentView hosts
 * ExclusiveListView, which builds the default tag selection from the view model's tab list minus
 * the user's deselected tabs, refills the shown items through launched effects, and stores its
 * LazyListState in mScrollState. isShowTopBanner and isShowBanner read that scroll state, so
 * ExclusiveListView must have been composed before either is called, or the lateinit property
 * throws.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dramedex.tf1.telrerex.view.main.composeui.main.UpperBannerItem
import com.dramedex.tf1.telrerex.view.main.composeui.main.collectBannerVisibility
import com.dramedex.tf1.telrerex.view.main.composeui.main.fillExclusiveList
import com.dramedex.tf1.telrerex.view.main.composeui.main.fillExclusiveListWhenNotShown
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import com.telrerex.common.composeui.UIPopupOneButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.fragments.LocalMainActivityAct
import com.telrerex.view.main.fragments.LocalMainResPlusViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.data.model.main.Tag
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.StaticDataHelper
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.util.ArrayList

/**
 * A Kotlin object has a single instance, so every field below keeps its value across compositions
 * and screens until a setter or clearBannerInfo replaces it.
 */
object UIExclusiveDeal {

    private const val TAG = "UIExclusiveDeal"

    /**
     * The tags currently chosen. ExclusiveListView fills it from the tab list whenever it is
     * empty, and ItemView reads it to list matching payment options. Because it is a var,
     * setSelectedTagLiveData swaps the whole LiveData, and composables observe whichever instance
     * they read at composition.
     */
    @JvmField var selectedTagLiveData = NonNullMutableLiveData(ArrayList<Tag>())
    /**
     * Tabs left out when ExclusiveListView builds the default selection; a tab is matched by
     * equality (==), not by identity.
     */
    @JvmField var userDeSelectedTabList = ArrayList<Tag>()
    /**
     * The areas offered in the filter bottom sheet. All three area fields start from separate
     * calls to selectFirstAreaInfos, so they do not share one list object.
     */
    private var filterAreaLiveData = MutableLiveData(StaticDataHelper.getInstance().selectFirstAreaInfos())
    @JvmField var selectedAreaLiveData = MutableLiveData(StaticDataHelper.getInstance().selectFirstAreaInfos())
    /**
     * Observed by FilterAreaBottomSheet and passed to UIExclusiveDealLazyColumn, separately from
     * selectedAreaLiveData.
     */
    @JvmField var uiSelectedAreaLiveData = MutableLiveData(StaticDataHelper.getInstance().selectFirstAreaInfos())
    /**
     * ExclusiveListView keys a LaunchedEffect on this value, so each change reruns the list
     * refill.
     */
    @JvmField val showFilterPopupLiveData = MutableLiveData(false)
    /**
     * When true, ContentView shows the price-info dialog; the paired price LiveData is passed into
     * its content as observed state.
     */
    @JvmField val showPriceInfoLiveData = MutableLiveData(false)
    @JvmField val showPriceInfoPriceLiveData = MutableLiveData<String?>()
    /**
     * Plain Compose states rather than LiveData, handed straight to UIPopupOneButton in
     * ContentView; each popup's button sets its own state back to false.
     */
    private var showCompleteDialog = mutableStateOf(false)
    private var showAlreadyDialog = mutableStateOf(false)

    /**
     * These three flags are read and written only through the accessors here; showBannerItem is
     * also set by setShowView.
     */
    private var showBannerItem = true
    private var scrollShowBannerItem = true
    private var userScrollItem = false
    /**
     * ContentView sets this to true on every composition, and setShowView can set it to false.
     */
    private val enableAutoSwipeLiveData =  MutableLiveData(true)
    /**
     * Assigned in ExclusiveListView and read by isShowTopBanner and isShowBanner; reading it
     * before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mScrollState: LazyListState
    /**
     * Starts at 5 and changes only through setScrollCheckIndex.
     */
    @JvmField var scrollCheckIndex = 5
    /**
     * The deal info consulted by the banner checks below. clearBannerInfo resets it and both
     * banners to fresh default instances.
     */
    @JvmField var mExclusiveDealInfo = ExclusiveDealInfo()
    @JvmField var mBannerIndex = 0
    @JvmField var currentBanner = Banner()
    @JvmField var currentUpperBanner = Banner()

    /** The current value of a state handed to the split-out list and banner pieces. */
    fun <T> readInfoState(state: androidx.compose.runtime.State<T>): T = state.value
    /**
     * All seven readers behave alike: each returns state.value, and a read made during composition
     * subscribes the caller, which then recomposes when that state changes.
     */
    fun <T> readItemListState(state: androidx.compose.runtime.State<T>): T = state.value
    fun <T> readTabListState(state: androidx.compose.runtime.State<T>): T = state.value
    fun <T> readTagListState(state: androidx.compose.runtime.State<T>): T = state.value
    fun <T> readListState(state: androidx.compose.runtime.State<T>): T = state.value
    fun <T> readStringState(state: androidx.compose.runtime.State<T>): T = state.value
    fun <T> readToggleState(state: androidx.compose.runtime.State<T>): T = state.value


    fun getTAG(): String {
        return TAG
    }

    fun getSelectedTagLiveData(): NonNullMutableLiveData<ArrayList<Tag>> {
        return selectedTagLiveData
    }

    fun setSelectedTagLiveData(value: NonNullMutableLiveData<ArrayList<Tag>>) {
        selectedTagLiveData = value;
    }

    fun getUserDeSelectedTabList(): ArrayList<Tag> {
        return userDeSelectedTabList
    }

    fun setUserDeSelectedTabList(value: ArrayList<Tag>) {
        userDeSelectedTabList = value;
    }

    fun getFilterAreaLiveData(): MutableLiveData<ArrayList<AreaInfo>> {
        // The cast changes only the static type. Generic arguments are erased, so it succeeds on
        // any MutableLiveData and cannot check the element type.
        return filterAreaLiveData as MutableLiveData<ArrayList<AreaInfo>>
    }

    fun setFilterAreaLiveData(value: MutableLiveData<ArrayList<AreaInfo>>) {
        filterAreaLiveData = value;
    }

    fun getSelectedAreaLiveData(): MutableLiveData<ArrayList<AreaInfo>> {
        return selectedAreaLiveData as MutableLiveData<ArrayList<AreaInfo>>
    }

    fun setSelectedAreaLiveData(value: MutableLiveData<ArrayList<AreaInfo>>) {
        selectedAreaLiveData = value;
    }

    fun getUiSelectedAreaLiveData(): MutableLiveData<ArrayList<AreaInfo>> {
        return uiSelectedAreaLiveData as MutableLiveData<ArrayList<AreaInfo>>
    }

    fun setUiSelectedAreaLiveData(value: MutableLiveData<ArrayList<AreaInfo>>) {
        uiSelectedAreaLiveData = value;
    }

    fun getShowFilterPopupLiveData(): MutableLiveData<Boolean> {
        return showFilterPopupLiveData
    }

    fun getShowPriceInfoLiveData(): MutableLiveData<Boolean> {
        return showPriceInfoLiveData
    }

    fun getShowPriceInfoPriceLiveData(): MutableLiveData<String?> {
        return showPriceInfoPriceLiveData
    }
    /**
     * Returns the MutableState itself, not its value, so a caller can set .value to true and
     * ContentView's popup appears on its next recomposition.
     */
    fun isShowCompleteDialog(): MutableState<Boolean> {
        return showCompleteDialog
    }

    fun setShowCompleteDialog(value: MutableState<Boolean>) {
        showCompleteDialog = value
    }

    fun isShowAlreadyDialog(): MutableState<Boolean> {
        return showAlreadyDialog
    }

    fun setShowAlreadyDialog(value: MutableState<Boolean>) {
        showAlreadyDialog = value
    }

    fun isShowBannerItem(): Boolean {
        return showBannerItem
    }

    fun setShowBannerItem(value: Boolean) {
        showBannerItem = value
    }

    fun setScrollShowBannerItem(value: Boolean) {
        scrollShowBannerItem = value
    }

    fun isScrollShowBannerItem(): Boolean {
        return scrollShowBannerItem
    }

    fun setUserScrollItem(value: Boolean) {
        userScrollItem = value
    }

    fun isUserScrollItem(): Boolean {
        return userScrollItem
    }

    fun isEnableAutoSwipeLiveData(): MutableLiveData<Boolean> {
        return enableAutoSwipeLiveData
    }

    fun getScrollCheckIndex(): Int {
        return scrollCheckIndex
    }

    fun setScrollCheckIndex(value: Int) {
        scrollCheckIndex = value
    }

    fun getMExclusiveDealInfo(): ExclusiveDealInfo {
        return mExclusiveDealInfo
    }

    fun setMExclusiveDealInfo(value: ExclusiveDealInfo) {
        mExclusiveDealInfo = value
    }

    fun getMBannerIndex(): Int {
        return mBannerIndex
    }

    fun setMBannerIndex(value: Int) {
        mBannerIndex = value
    }

    /**
     * Returns the same field as getCurrentBanner.
     */
    fun currentBanner(): Banner {
        return currentBanner
    }

    fun getCurrentBanner(): Banner {
        return currentBanner
    }

    fun setCurrentBanner(value: Banner) {
        currentBanner = value
    }

    fun currentUpperBanner(): Banner {
        return currentUpperBanner
    }

    fun getCurrentUpperBanner(): Banner {
        return currentUpperBanner

    }

    fun setCurrentUpperBanner(value: Banner) {
        currentUpperBanner = value
    }

    /**
     * Switches the banner flag and the auto-swipe LiveData together. Because ContentView writes
     * true to the auto-swipe LiveData on every composition, a false set here holds only until
     * ContentView recomposes.
     */
    fun setShowView(value: Boolean) {
        UIExclusiveDeal.setShowBannerItem(value);
        enableAutoSwipeLiveData.value = value
    }

    /**
     * Installs new default objects rather than clearing the old ones, so code still holding the
     * previous ExclusiveDealInfo or Banner keeps its contents.
     */
    fun clearBannerInfo() {
        UIExclusiveDeal.setMExclusiveDealInfo(ExclusiveDealInfo());
        UIExclusiveDeal.setCurrentUpperBanner(Banner());
        UIExclusiveDeal.setCurrentBanner(Banner());
    }

    /**
     * True only when the upper banner list is non-empty and LazyColumn index 0 is among the items
     * BannerHelper reports for mScrollState with 80f. Index 0 is the banner row because
     * ExclusiveListView emits that row first whenever upperBannerList is non-empty. For example,
     * visible indices [0, 1, 2] give true; after scrolling to [3, 4] the result is false.
     */
    fun isShowTopBanner(): Boolean {

        val items =
            BannerHelper.visibleItems(UIExclusiveDeal.mScrollState, 80f)

        val list = UIExclusiveDeal.getMExclusiveDealInfo().upperBannerList
        // An empty banner list returns false before the visible items are checked.
        if (list.isEmpty()) {
            return false
        }

        if (items.isEmpty()) {
            return false
        } else {
            for (item in items) {
                if (item.index == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same test as isShowTopBanner, but against bannerList and the index stored in mBannerIndex (0
     * by default). For example, with mBannerIndex 4 and visible indices [2, 3, 4] it returns true;
     * with [5, 6] it returns false.
     */
    fun isShowBanner(): Boolean {

        val items =
            BannerHelper.visibleItems(UIExclusiveDeal.mScrollState, 80f)
        val list = UIExclusiveDeal.getMExclusiveDealInfo().bannerList
        if (list.isEmpty()) {
            return false
        }
        if (items.isEmpty()) {
            return false
        } else {
            for (item in items) {
                if (item.index == UIExclusiveDeal.getMBannerIndex()) {
                    return true
                }
            }
        }
        return false
    }


    @Composable
    fun ContentView() {
        val viewModel = LocalMainResPlusViewModel.current

        // observeAsState subscribes this composable, so setting these LiveData values opens or
        // fills the dialog without any direct call into the UI.
        val showPriceInfoPopup = UIExclusiveDeal.getShowPriceInfoLiveData().observeAsState()
        val showPriceInfoPrice =
            UIExclusiveDeal.getShowPriceInfoPriceLiveData().observeAsState()

        // Runs on every composition of ContentView, not once, so auto swipe is re-enabled each
        // time this screen recomposes.
        UIExclusiveDeal.isEnableAutoSwipeLiveData().value = true

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
                UIExclusiveDeal.ExclusiveListView(viewModel)
            }

            // The comparison with true treats a null value as hidden. The empty onDismissRequest
            // means back presses and outside taps do not close the dialog; it goes away only when
            // showPriceInfoLiveData becomes false.
            if (showPriceInfoPopup.value == true) {
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(usePlatformDefaultWidth = false),
                    content = {
                        PriceInfoContent(showPriceInfoPrice)
                    })
            }
            // Each popup receives its MutableState, and the trailing lambda resets that same
            // state, closing only that popup.
            UIPopupOneButton(
                showCompleteDialog,
                stringResource(id = R.string.exclusive_price_alarm_dialog_complete_title),
                stringResource(id = R.string.exclusive_price_alarm_dialog_complete_msg)
            ) {
                showCompleteDialog.value = false
            }
            UIPopupOneButton(
                showAlreadyDialog,
                stringResource(id = R.string.exclusive_price_alarm_dialog_already_title)
            ) {
                showAlreadyDialog.value = false
            }
        }
    }

    @Composable
    fun ExclusiveListView(vm: MainResPlusViewModel, bColor: Color = Color.White) {
        val act = LocalMainActivityAct.current
        val context = LocalContext.current
        // The default ExclusiveDealInfo keeps mInfo.value non-null before the view model's
        // LiveData has emitted, so tabList, exclusiveList and upperBannerList can be read
        // directly.
        val mInfo = vm.exclusiveDealInfoLiveData
            .observeAsState(
                ExclusiveDealInfo()
            )
        val tags = UIExclusiveDeal.getSelectedTagLiveData().observeAsState(ArrayList())
        // Without a selection yet, select every tab except the ones the user turned off.
        if (tags.value.isNullOrEmpty()) {
            // With an empty tabList nothing is written, so the selection stays empty and the check
            // repeats on the next recomposition. For example, tabs [A, B, C] with B deselected
            // give the selection [A, C].
            if (mInfo.value.tabList.isNotEmpty()) {
                // Works on a copy, so the removals below leave the view model's tabList untouched.
                val tabList = ArrayList<Tag>()
                tabList.addAll(mInfo.value.tabList)
                val iterator = tabList.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val userDeSelectedTagList =
                        UIExclusiveDeal.getUserDeSelectedTabList().find { it == element }
                    if (userDeSelectedTagList != null) {
                        iterator.remove()
                    }
                }
                // Writing the LiveData updates the observed tags, which recomposes this view and
                // restarts the first LaunchedEffect, because tags.value is one of its keys.
                UIExclusiveDeal.getSelectedTagLiveData().value = tabList
            }
        }

        val selectedAreaList = UIExclusiveDeal.getSelectedAreaLiveData().observeAsState()
        val showFilterPopup =
            UIExclusiveDeal.getShowFilterPopupLiveData().observeAsState()
        // The deals of the selected tags, refilled in place.
        val selectedTagList = remember { Ref.ObjectRef<SnapshotStateList<PriceItem>>().apply { element = mutableStateListOf() } }

        // Restarts whenever the deal list or the selected tags change, so the shown deals follow
        // both.
        LaunchedEffect(mInfo.value.exclusiveList, tags.value) {
            fillExclusiveList(selectedTagList, tags, mInfo)
        }
        // Keyed on the popup flag, so it runs on first composition and again each time the filter
        // popup opens or closes, passing that state to the helper.
        LaunchedEffect(showFilterPopup.value) {
            fillExclusiveListWhenNotShown(selectedTagList, showFilterPopup, tags, mInfo)
        }
        // rememberLazyListState returns the same object across recompositions, so only the first
        // assignment to mScrollState changes it, unless this view leaves composition and returns.
        val scrollState = rememberLazyListState()
        mScrollState = scrollState

        // Keyed on scrollState, so the collector starts once per list state and is cancelled when
        // ExclusiveListView leaves composition.
        LaunchedEffect(scrollState) {
            collectBannerVisibility(
                Ref.ObjectRef<LazyListState>().apply { element = scrollState },
                Ref.ObjectRef<SnapshotStateList<*>>().apply { element = selectedTagList.element },
                2, mInfo
            )
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(bColor),
            state = scrollState
        ) {
            // The upper banner, then one row per deal.
            if (mInfo.value.upperBannerList.isNotEmpty()) item { UpperBannerItem(mInfo, act) }
            // When the banner row exists, deal i sits at LazyColumn index i + 1, which is the
            // index numbering that isShowTopBanner and isShowBanner test against.
            items(selectedTagList.element.size) { index -> ItemView(act, selectedTagList.element[index]) }
        }

    }

    @Composable
    fun FilterAreaBottomSheet(ph: ComposeBottomSheet?, vm: MainResPlusViewModel) {

        val filterAreaList =
            UIExclusiveDeal.getFilterAreaLiveData().observeAsState()
        val uiSelectedAreaList =
            UIExclusiveDeal.getUiSelectedAreaLiveData().observeAsState()

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {

                // The sheet title is a fixed literal rather than a string resource.
                Text(
                    text = "지역선택", modifier = Modifier
                        .padding(start = 20.dp, top = 30.dp)
                        .align(Alignment.TopStart), color = COLOR_GRAY_1000, fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center)

            }

            LazyColumn(
                modifier = Modifier
                    .background(Color.White)
                    .padding(20.dp, 15.dp, 20.dp, 15.dp)
                    .fillMaxWidth(),
            ) {
                // UIExclusiveDealLazyColumn returns a function on the list scope, which is invoked
                // here with this scope to emit the area rows from the two observed states.
                UIExclusiveDealLazyColumn(uiSelectedAreaList, filterAreaList)(this)
            }
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // UIExclusiveDealApplyAction is called during composition, and its result becomes
                // the click handler that runs when the button is tapped.
                Button(
                    onClick = UIExclusiveDealApplyAction(ph, vm),
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(Color.White),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = COLOR_PRIMARY_600,
                        contentColor = Color.White
                    ),
                    elevation = ButtonDefaults.elevation(0.dp)
                ) {
                    ApplyButtonContent()
                }
            }
        }
    }

    @Composable
    fun FilterItemView(areaInfo: AreaInfo, isSelected: Boolean, onClick: () -> Unit) {
        // The row, the area name and the check icon each call onClick, so a tap anywhere on the
        // row reaches the caller. The !! on area1Name throws if an AreaInfo without a name is
        // shown.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 10.dp)
                .composedClickable { onClick() }
        ) {

            Text(
                text = areaInfo.area1Name!!,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .composedClickable { onClick() },
                fontSize = dpToSp(16.dp),
                color = COLOR_GRAY_800,
                fontFamily = VXSPOQAFontFamily,
            )

            // isSelected only chooses the icon; selection state is kept by the caller.
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        R.drawable.ic_green_checked
                    } else {
                        R.drawable.ic_green_unchecked
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(15.dp)
                    .align(Alignment.CenterEnd)
                    .composedClickable { onClick() }
            )
        }
    }

    @Composable
    fun ItemView(act: MainActivityKt, info: PriceItem) {

        // Builds a string of the quoted names of every selected tag whose code appears in
        // info.paymentOption, in selection order and with no separator. For example, if tags X and
        // Y both match, the text is "X""Y". Reading .value does not subscribe, so the text is
        // rebuilt only when ItemView recomposes for other reasons.
        val paymentOptionsText = StringBuffer()
        val tags = UIExclusiveDeal.getSelectedTagLiveData().value
        if (tags != null) {
            for (tag in tags) {
                if (info.paymentOption.contains(tag.code)) {
                    paymentOptionsText.append("\"" + tag.name + "\"")
                }
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxSize()
                .padding(top = 30.dp, bottom = 30.dp)
                .composedClickable { UIExclusiveDealTeeListClick(act, info, kotlin.jvm.internal.Ref.ObjectRef<StringBuffer>().apply { element = paymentOptionsText })() }
        ) {

            // Draws the deal inside this ConstraintLayout scope, passing 0 and an empty lambda as
            // they stand.
            DealItemContent(this, 0, {}, info).Content()

        }
    }

    @Composable
    fun SetAlarm(act: MainActivityKt) {
        // The Button itself is given an empty onClick; everything inside it comes from
        // AlarmButtonContent, which receives the activity.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(COLOR_GRAY_5),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Spacer(modifier = Modifier.height(25.dp))
            Image(
                painterResource(id = R.drawable.ic_exclusive_alarm), "", modifier = Modifier
                    .wrapContentSize(),
            )
            Spacer(Modifier.height(12.dp))
            val msg = stringResource(id = R.string.exclusive_price_alarm_title)
            Text(
                text = msg, color = COLOR_GRAY_500, fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(15.dp))
            Button(
                onClick = {},
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = COLOR_GRAY_600,
                    contentColor = Color.White
                ),
                elevation = ButtonDefaults.elevation(0.dp),
            ) {
                AlarmButtonContent(act)
            }
            Spacer(modifier = Modifier.height(25.dp))
        }
    }

    @Composable
    fun TagView(title: String, isSelected: Boolean, onSelected: () -> Unit) {

        val nextShape = RoundedCornerShape(22.dp)
        Row(
            modifier = Modifier
                .padding(top = 8.dp, end = 6.dp, bottom = 8.dp)
                .height(35.dp)
                .border(
                    width = 1.dp,
                    color = if (isSelected) {
                        COLOR_GRAY_1000
                    } else {
                        COLOR_GRAY_100
                    }, shape = nextShape
                )
                .composedClickable { onSelected() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Spacer(modifier = Modifier.width(10.dp))
            Image(
                painter = if (isSelected) {
                    painterResource(id = R.drawable.ic_checkbox_on_black)
                } else {
                    painterResource(id = R.drawable.ic_unchecked)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
            )
            Text(
                text = title,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .padding(start = 5.dp, top = 8.dp, bottom = 8.dp),
                color = if (isSelected) {
                    COLOR_GRAY_1000
                } else {
                    COLOR_GRAY_400
                },
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
    }

}
