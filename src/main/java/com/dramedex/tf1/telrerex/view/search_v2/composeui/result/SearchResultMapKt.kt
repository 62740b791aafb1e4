/*
 * Shows search results as a map with a snapping row of cards below it, and keeps the highlighted
 * marker and the info balloon on whichever card is first visible. The composable holds the card
 * list, the scroll state and a flag for the recenter button. The private helpers share all map
 * state through MapInfo: the map handle, the label layer, the list of label options and the one
 * open info window. Marker updates follow a fixed order: refreshMarkers draws every course as a
 * small label plus the current-location label, addGolfInfoLabel then replaces the chosen course
 * with a big label, and showInfoWindow draws its balloon. Nothing reaches the map until onMapReady
 * has stored it in mapInfo; before that, refreshMarkers returns at once and addGolfInfoLabel gets
 * no style and returns.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.content.Intent
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.MapView
import com.kakao.vectormap.camera.CameraPosition
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.label.LabelTransition
import com.kakao.vectormap.label.Transition
import com.kakao.vectormap.mapwidget.InfoWindow
import com.kakao.vectormap.mapwidget.InfoWindowOptions
import com.kakao.vectormap.mapwidget.component.GuiImage
import com.kakao.vectormap.mapwidget.component.GuiLayout
import com.kakao.vectormap.mapwidget.component.GuiText
import com.kakao.vectormap.mapwidget.component.Orientation
import app.resources.R
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import app.search.state.SearchResultState
import app.util.AppUtils

/**
 * Zoom level for every camera move made by moveCameraTo and addGolfInfoLabel.
 */
const val zoomLevel: Int = 10

/**
 * Banner entries in searchList are never shown. Tapping a card passes its GolfResult to
 * onItemSelected. A change to selectSort or searchList resets the cards, the scroll position and
 * the markers.
 */
@Composable
fun UISearchResultMap(
    uiState: SearchResultState,
    selectSort: Int,
    searchList: ArrayList<GolfResult>,
    onItemSelected: (golfResult: GolfResult) -> Unit,
) {
    // The helpers and map callbacks read and write this object directly, not through Compose
    // state, so changing it does not by itself cause recomposition.
    val mapInfo = uiState.mapInfo

    // Set to true by the camera-move-end listener when the map centre has drifted away from the
    // selected course, and cleared whenever the camera is put back on it.
    var showGolfCoursePointBtn by remember { mutableStateOf(false) }

    // Starts at the TEE_TIME ordinal for tee-time lists and at the RECOMMEND ordinal otherwise.
    // The effect below then overwrites it with selectSort.
    var selectSortForView by remember { mutableIntStateOf(if (uiState.listType == SearchResultListType.TEE_TIME_LIST)
        SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.TEE_TIME.ordinal
    else
        SearchFilter.ORDER_BY.RECOMMEND.ordinal) }

    // Snapshot list, so the LazyRow recomposes when the effect replaces its contents. Banners are
    // filtered out, which makes the card indices reported by the scroll collector valid indices
    // into this list.
    val listForView = remember { mutableStateListOf<GolfResult>().apply {
        addAll(searchList.filter { !it.banner })
    } }

    // -1 means no card has been tracked yet. The scroll collector compares against this value so
    // that repeated layout passes on the same card do not redraw the markers.
    var lastIndex by remember { mutableIntStateOf(-1) }

    // Shared by the LazyRow, its snap fling behaviour, the reset scroll in the effect and the
    // visibility collector.
    val lazyListState = rememberLazyListState()

    // Holds the map view once it has been started, so it can follow the screen lifecycle.
    val startedMapView = remember { arrayOfNulls<MapView>(1) }
    // Passes resume and pause on to the map view, but only once the factory has started it and
    // stored it in the slot. On dispose the observer is removed and the map is finished.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startedMapView[0]?.resume()
                Lifecycle.Event.ON_PAUSE -> startedMapView[0]?.pause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            startedMapView[0]?.finish()
        }
    }


    // 정렬기준, 골프장 리스트 갱신시, 혹시 모를 로직
    LaunchedEffect(key1 = selectSort, key2 = searchList) {
        // If the scroll to item 0 throws, for example because a newer key change cancels the
        // effect, the effect returns before touching any markers.
        try {
            if (selectSortForView != selectSort) {
                selectSortForView = selectSort
            }
            listForView.clear()
            listForView.addAll(searchList.filter { !it.banner })
            lazyListState.animateScrollToItem(0)
        } catch (e : Exception) {
            return@LaunchedEffect
        }

        try {
            if (listForView.isNotEmpty()) {
                // Gets a copy of the list. Before onMapReady this call returns at once, so the
                // first selection is made in onMapReady instead.
                refreshMarkers(mapInfo, ArrayList(listForView.toMutableList()))
                // The first card is selected, which matches the scroll back to item 0.
                mapInfo.golfInfoSelected = listForView.get(0).golfInfo
                mapInfo.golfInfoSelected?.run {
                    val location = LatLng.from(latitude.toDouble(), longitude.toDouble())
                    val text = golfInfoName
                    val golfInfoSeq = seq

                    // A non-null callback makes addGolfInfoLabel centre the camera on the course.
                    // The callback then hides the recenter button, since the camera is now on the
                    // course.
                    addGolfInfoLabel(mapInfo, this, true, onCameraMoved = {
                        showGolfCoursePointBtn = false
                    })

                    // The balloon is tagged with the course seq, which the info-window click
                    // listener reads to open that course.
                    showInfoWindow(mapInfo, location, text!!, golfInfoSeq)
                }
            }

        } catch (e: Exception) {

        }
    }

    // Height is the screen height in dp minus 218; for example, an 800dp screen gives a 582dp box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((LocalConfiguration.current.screenHeightDp - 218).dp)
    ) {

        // The factory runs once per view creation. On an emulator the map is never started, so it
        // stays blank, no map callbacks fire, and the slot stays empty, so lifecycle events are
        // not passed on.
        AndroidView(factory = {
            val mapView = MapView(it)

            if (!AppUtils.isEmulator()) {
                // Stored before start() so the lifecycle observer can pause and resume this view.
                startedMapView[0] = mapView

                mapView.start(object: MapLifeCycleCallback() {
                    override fun onMapDestroy() {
                    }

                    override fun onMapError(error: Exception?) {
                    }

                }, object: KakaoMapReadyCallback() {
                    // The map and its label layer go into mapInfo first, because every helper
                    // reads them from there.
                    override fun onMapReady(kakaoMap: KakaoMap) {
                        try {
                            mapInfo.kakaoMap = kakaoMap

                            val labelManager = kakaoMap.labelManager
                            mapInfo.labelLayer = labelManager?.layer

                            if (listForView.isNotEmpty()) {
                                mapInfo.golfInfoSelected = listForView.get(0).golfInfo
                            } else {
                                // With no cards, refreshMarkers adds no course labels and keeps
                                // the open balloon, but it still adds the current-location label.
                                refreshMarkers(mapInfo, ArrayList())
                            }

                            // selectGolfInfo2 redraws every marker and highlights this seq. It
                            // does nothing if no card carries that seq.
                            mapInfo.golfInfoSelected?.run {
                                selectGolfInfo2(
                                    mapInfo,
                                    ArrayList(listForView.toMutableList()),
                                    seq,
                                    onCameraMoved = {
                                        showGolfCoursePointBtn = false
                                    }
                                )
                            }

                            // Compares the camera centre and the selected course, each rounded to
                            // two decimals as strings. Positions within rounding of each other,
                            // such as 37.504 and 37.497, both become 37.50, so small drift does
                            // not show the button.
                            kakaoMap.setOnCameraMoveEndListener { _: KakaoMap, cameraPosition: CameraPosition, _: GestureType ->
                                val centerLatitude = String.format("%.2f", cameraPosition.position.latitude)
                                val centerLongitude = String.format("%.2f", cameraPosition.position.longitude)

                                val gfLatitude = String.format("%.2f", mapInfo.golfInfoSelected?.latitude)
                                val gfLongitude = String.format("%.2f", mapInfo.golfInfoSelected?.longitude)

                                if (centerLatitude != gfLatitude || centerLongitude != gfLongitude) {
                                    showGolfCoursePointBtn = true
                                } else {
                                    showGolfCoursePointBtn = false
                                }
                            }

                            // The tag is the infoSeq passed to showInfoWindow. Taps are ignored
                            // when uiState has no activity, and a failed cast is caught and
                            // printed.
                            kakaoMap.setOnInfoWindowClickListener { _: KakaoMap, infoWindow: InfoWindow, _: String ->
                                val activity = uiState.act ?: return@setOnInfoWindowClickListener

                                try {
                                    val goGfSeq = (infoWindow.tag as Int)

                                    // The same id that addCurrentLocationLabel gives its label, so
                                    // this balloon came from tapping that label. It reselects
                                    // uiState.golfInfoSelected, not mapInfo's selection.
                                    if (goGfSeq == 369369) { // 현위치
                                        uiState.golfInfoSelected?.run {
                                            val location = LatLng.from(latitude.toDouble(), longitude.toDouble())
                                            val text = golfInfoName
                                            val golfInfoSeq = seq
                                            showInfoWindow(mapInfo, location, text!!, golfInfoSeq)
                                            // The null callback makes addGolfInfoLabel skip the
                                            // camera move, so the view stays where the user left
                                            // it.
                                            selectGolfInfo2(
                                                mapInfo,
                                                ArrayList(listForView.toMutableList()),
                                                golfInfoSeq,
                                                null,
                                            )
                                        }
                                    } else {
                                        // Any other tag is a course seq. It opens the detail
                                        // screen with that seq and the focus date formatted by
                                        // AppUtils.
                                        ElriTroActivity.startActivity(
                                            activity,
                                            goGfSeq,
                                            AppUtils.dateToString(uiState.focusDate)
                                        )
                                    }
                                } catch (e : Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The label id is the course seq as a string, or the current-location
                            // id, and the tag is the display name, as set in addGolfInfoLabel and
                            // addCurrentLocationLabel. For the current-location label,
                            // selectGolfInfo2 usually finds no matching card, so only the balloon
                            // changes.
                            kakaoMap.setOnLabelClickListener { _: KakaoMap, _: LabelLayer, label: Label ->
                                label.run {
                                    val location = position
                                    val text = tag.toString()
                                    val goGfSeq = labelId

                                    showInfoWindow(mapInfo, location, text, goGfSeq.toInt())
                                    selectGolfInfo2(
                                        mapInfo,
                                        ArrayList(listForView.toMutableList()),
                                        goGfSeq.toInt(),
                                        onCameraMoved = {
                                            showGolfCoursePointBtn = false
                                        }
                                    )
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                })
            }
            mapView
        }, update = {

        }, modifier = Modifier
            .fillMaxSize()
        )

        // Top-right column: the departure button, and below it the recenter button when it is
        // shown.
        Column(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(
                start = 0.dp,
                top = 14.dp,
                end = 18.dp,
                bottom = 0.dp
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_gps),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clickable(onClick = {
                        uiState.act?.run {
                            // Confirming launches the departure screen through the activity's
                            // result launcher. Cancel does nothing.
                            showAlert2Btn(
                                "출발지를 변경하시겠습니까?",
                                "변경시 메인의 출발지도 함께 변경됩니다.",
                                "변경",
                                "취소",
                                null,
                                {
                                    val intent = Intent(this, DepartureActivity::class.java)
                                    launcherAfterDepartureActivity.launch(intent)
                                },
                                {}
                            )
                        }
                    }),
                contentScale = ContentScale.Fit
            )

            // Shown only after the camera-move-end listener sees the centre away from the selected
            // course.
            if (showGolfCoursePointBtn) {
                Image(painter = painterResource(id = R.drawable.ic_position),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .size(36.dp)
                        .clickable(onClick = {
                            mapInfo.golfInfoSelected?.run {
                                val kakaoMap = mapInfo.kakaoMap
                                val location = LatLng.from(latitude.toDouble(), longitude.toDouble())
                                // Moves only the camera. The labels and the balloon stay as they
                                // are, and the button is hidden at once.
                                moveCameraTo(kakaoMap, location)

                                showGolfCoursePointBtn = false
                            }
                        }),
                    contentScale = ContentScale.Fit
                )
            }
        }


        // Keyed on the list state, so one collector runs for as long as the composable does.
        // snapshotFlow emits each time the set of visible items changes.
        LaunchedEffect(key1 = lazyListState) {
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }.collect {
                try {
                    // The first entry returned by BannerHelper.visibleItems is treated as the
                    // current card.
                    val visibleAreaList = BannerHelper.visibleItems(lazyListState, 80.0f)
                    if (visibleAreaList.isNotEmpty()) {
                        val firstIndex = visibleAreaList[0].index

                        // Acts only when the leading card changes. Swiping from card 0 to card 1
                        // gives firstIndex 1, which is not 0, so course 1 is highlighted, centred,
                        // given a balloon and logged. Later emissions that still report 1 do
                        // nothing.
                        if (lastIndex == -1 || lastIndex != firstIndex) {
                            lastIndex = firstIndex

                            refreshMarkers(mapInfo, ArrayList(listForView.toMutableList()))
                            // The index comes from items built from listForView, so it points into
                            // the same list. If it is out of range, the exception is caught below.
                            mapInfo.golfInfoSelected = listForView.get(lastIndex).golfInfo

                            mapInfo.golfInfoSelected?.run {
                                val location = LatLng.from(latitude.toDouble(), longitude.toDouble())
                                val text = golfInfoName
                                val golfInfoSeq = seq
                                val logParm = arrayOf("ccName", golfInfoName)

                                addGolfInfoLabel(mapInfo, this, true, onCameraMoved = {
                                    showGolfCoursePointBtn = false
                                })

                                showInfoWindow(mapInfo, location, text!!, golfInfoSeq)

                                // Logs the swipe event with the course name as the ccName
                                // parameter.
                                LogHelper.getInstance().setLog(LogHelper.EventName.serchresult_map_swipe.name, *logParm)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Bottom card row. Snap flinging settles one card at a time, and the cards have 20dp of
        // side padding and 20dp of spacing.
        LazyRow(modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 40.dp
            )
            .fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 0.dp,
                end = 20.dp,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            flingBehavior = rememberSnapFlingBehavior(lazyListState)) {
            itemsIndexed(listForView) { index, item ->
                UISearchResultMapItem(index, item, onItemClick = { onItemSelected(item) })
            }
        }
    }
}

/**
 * Clears the stored label options as well as the balloon, so the next addOrReplaceLabel rebuilds
 * the layer starting from an empty list.
 */
private fun removeInfoWindow(mInfoWindow: InfoWindow?, styles: ArrayList<LabelOptions>) {
    styles.clear()
    mInfoWindow?.remove()
}

/**
 * Returns null when the activity or the map is missing, and callers take that as "skip". A
 * selected course gets the big marker and any other course the small one, both with no icon
 * transition. Each call registers the style with the label manager again.
 */
private fun createLabelStyles(activity: BaseActivity?, kakaoMap: KakaoMap?, isSelected: Boolean): LabelStyles? {
    if (activity != null && kakaoMap != null) {
        return kakaoMap.labelManager?.addLabelStyles(
            LabelStyles.from(
                LabelStyle.from(if (isSelected) R.drawable.marker_big else R.drawable.marker_small).setIconTransition(
                    LabelTransition.from(Transition.None, Transition.None))
            )
        )
    }
    return null
}

/**
 * Does nothing when the map is null.
 */
private fun moveCameraTo(kakaoMap: KakaoMap?, location: LatLng) {
    kakaoMap?.moveCamera(CameraUpdateFactory.newCenterPosition(location, zoomLevel))
}

/**
 * Returns at once before the map is ready. With a non-empty list it first clears the label options
 * and the balloon, then adds each course as a small label, then the current-location label. Each
 * add rebuilds the whole layer, so N courses cause N+1 rebuilds. With an empty list the existing
 * options stay and only the current-location label is replaced.
 */
private fun refreshMarkers(mapInfo: MapInfo, golfInfoList: ArrayList<GolfResult>) {
    mapInfo.kakaoMap ?: return

    if (golfInfoList.isNotEmpty()) {
        removeInfoWindow(mapInfo.infoWindow, mapInfo.labelOptions)
    }
    golfInfoList.forEach {
        addGolfInfoLabel(mapInfo, it.golfInfo, false, null)
    }

    addCurrentLocationLabel(mapInfo)
}

/**
 * Does nothing unless a card has this seq. The highlighted GolfInfo comes from StaticDataHelper,
 * not from the card. Because its label id matches, it replaces that course's small label. If the
 * lookup returns null, the !! throws and the exception is caught and printed.
 */
private fun selectGolfInfo2(mapInfo: MapInfo, golfInfoList: ArrayList<GolfResult>, golfInfoSeq: Int, onCameraMoved: (() -> Unit)? = null) {
    try {
        val golfResult = golfInfoList.find { it.golfInfoSeq == golfInfoSeq }
        golfResult?.run {
            refreshMarkers(mapInfo, golfInfoList)

            val staticDataHelper = StaticDataHelper.getInstance()
            val golfInfo = staticDataHelper.selectGolfInfo(golfInfoSeq)
            golfInfo!!.let {
                val location = LatLng.from(it.latitude.toDouble(), it.longitude.toDouble())
                val golfInfoSeq = it.seq

                addGolfInfoLabel(mapInfo, it, true, onCameraMoved)

                showInfoWindow(mapInfo, location, it.golfInfoName!!, golfInfoSeq)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Does nothing when no current location is stored. The fixed label id lets each refresh replace
 * this label instead of adding another copy.
 */
private fun addCurrentLocationLabel(mapInfo: MapInfo) {
    val thisLocation = StaticDataHelper.getInstance().locationCurrent ?: return
    val location = LatLng.from(thisLocation.latitude, thisLocation.longitude)

    val labelManager = mapInfo.kakaoMap?.labelManager
    val labelStyles = mapInfo.kakaoMap?.let {
        labelManager?.addLabelStyles(
            LabelStyles.from(
                LabelStyle.from(R.drawable.marker_red).setIconTransition(
                    LabelTransition.from(Transition.None, Transition.None))
            )
        )
    }
    val options = LabelOptions.from("369369", location)
        .setStyles(labelStyles)
        .setTag("현위치") // 라벨 select시 사용할 tag값.
    addOrReplaceLabel(mapInfo, location, options, "369369") // 라벨 리스트와 동기. 라벨 탭 이벤트 처리시 라벨을 선택할 때 필요하므로 라벨 리스트를 들고 있고 있는게 좋음.
}

/**
 * Does nothing for a null course, or when no style can be made because the activity or the map is
 * missing. The label id is the seq as a string, so adding a course again as selected replaces its
 * small label with a big one.
 */
private fun addGolfInfoLabel(mapInfo: MapInfo, golfInfo: GolfInfo?, isSelected: Boolean, onCameraMoved: (() -> Unit)?) {
    golfInfo ?: return

    val labelStyle = createLabelStyles(mapInfo.act, mapInfo.kakaoMap, isSelected)
    labelStyle ?: return

    val location = LatLng.from(golfInfo.latitude.toDouble(), golfInfo.longitude.toDouble())
    val options = LabelOptions.from(golfInfo.seq.toString(), location)
        .setStyles(createLabelStyles(mapInfo.act, mapInfo.kakaoMap, isSelected))
        .setTag(golfInfo.golfInfoName) // 라벨 select시 사용할 tag값.
    addOrReplaceLabel(mapInfo, location, options, golfInfo.seq.toString()) // 라벨 리스트와 동기. 라벨 탭 이벤트 처리시 라벨을 선택할 때 필요하므로 라벨 리스트를 들고 있고 있는게 좋음.

    // The camera moves only when a callback is given. Passing null keeps the view where it is.
    if (onCameraMoved != null) {
        mapInfo.kakaoMap?.run {
            moveCamera(CameraUpdateFactory.newCenterPosition(location /* new center position */, zoomLevel))
        }
    }
    // Runs after the camera move has been requested, so callers can assume the camera is centred
    // on the course.
    onCameraMoved?.invoke()
}

/**
 * Keeps at most one balloon on the map by removing the previous one before creating the new one.
 * Any exception while building it is caught and printed.
 */
private fun showInfoWindow(mapInfo: MapInfo, location: LatLng, text: String, infoSeq: Int) {
    try {
        mapInfo.infoWindow?.run {
            remove()
        }

        val guiLayout = GuiLayout(Orientation.Horizontal) // 풍선 레이아웃
        guiLayout.setPadding(20, 20, 20, 18)
        guiLayout.setBackground(GuiImage(R.drawable.kakaomap_window_body,false).apply {
            this.setFixedArea(7,7,7,7)
        }) // 풍선 배경
        val guiText = GuiText(text) // 말풍선에 표시할 글자
        guiText.setTextSize(30)
        guiLayout.addView(guiText) // 레이아웃에 글자 추가

        val options: InfoWindowOptions = InfoWindowOptions.from(location) // 마커를 기준으로 InfoWindow 배치
        options.setBody(guiLayout) // 풍선 모양 레이아웃 설정
        options.setBodyOffset(0.0f, -5.0f) // body 위치 조정
        options.setTail(GuiImage(R.drawable.kakaomap_window_tail,false))
        options.setTailOffset(0.0f, -130.0f) // Tail을 마커 위로 옮겨 body와 위치 조정
        // Read back by the info-window click listener to choose between reselecting the current
        // location and opening a course.
        options.setTag(infoSeq)
        val infoWindow: InfoWindow? = mapInfo.kakaoMap?.mapWidgetManager?.infoWindowLayer?.addInfoWindow(options) // 추가한 InfoWIndow options 대로 InfoWindow 생성

        // Stored so that the next call, or removeInfoWindow, can remove it. This is null when the
        // map is missing.
        mapInfo.infoWindow = infoWindow
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Keeps at most one option per label id, and replacing in place keeps list order. For example,
 * with [A small, B small, current location], selecting B puts B big at index 1, and the layer is
 * redrawn with three labels.
 */
private fun addOrReplaceLabel(mapInfo: MapInfo, location: LatLng, options: LabelOptions, labelId: String) {
    val hasLabel = mapInfo.labelOptions.find { it.labelId == labelId } != null
    if (hasLabel) {
        mapInfo.labelOptions.forEachIndexed { index, labelOptions ->
            if (labelOptions.labelId == labelId) {
                mapInfo.labelOptions[index] = options
            }
        }
    } else {
        mapInfo.labelOptions.add(options)
    }

    // The layer is wiped and refilled from the list only when an activity is present, so that it
    // always matches the stored options. Without an activity only the list changes.
    mapInfo.act?.run {
        mapInfo.labelLayer?.removeAll()
        mapInfo.labelLayer?.addLabels(mapInfo.labelOptions)
    }
}
