package app.braderia

import app.braderia.BradeRiaObj.PinEvent as BradeRiaEvent
import app.braderia.BradeRiaObj.BradeRiaState
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraPosition
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaResultData
import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo
import com.telrerex.helper.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Once the map is ready, stores the map and its layers in state.vm, sets the camera and label
 * listeners, and requests the map data.
 */
class BradeRiaReadyCallback(
    private val state: BradeRiaState,
    private val onEventSent: (event: BradeRiaEvent) -> Unit,
    private val scope: CoroutineScope
) :
    KakaoMapReadyCallback() {

    /**
     * 카카오맵 카메라 이동 종료 관련 이벤트 처리.
     */
    private fun onCameraMoveEnd(
        state: BradeRiaState,
        kakaoMap: KakaoMap,
        position: CameraPosition,
        gestureType: GestureType
    ) {



        //1. Zoom Level에 따른 맵 데이터 처리
        // 1-1. 마지막 줌 레벨과 위치 저장
        state.vm.lastZoomLevel = kakaoMap.zoomLevel
        // The position comes from the callback argument, not kakaoMap, and keeps only latitude and
        // longitude.
        state.vm.lastPosition =
            LatLng.from(position.position.latitude, position.position.longitude)

        //1-2. 줌 레벨 변경시 marker 표시 처리
        if (state.vm.mCurrentZoomLevel != kakaoMap.zoomLevel) {
            // Pins are redrawn only when the zoom level differs from the one last recorded, so a
            // pan at the same zoom skips this.
            state.vm.showPin()
        }
        state.vm.mCurrentZoomLevel = kakaoMap.zoomLevel

        //1-3. 핀 선택 해제.
        state.vm.selectedPin(false)
        //1-4. 로그 기록
        LogHelper.getInstance()
            .setLog(LogHelper.EventName.map_zoomlevel_show.name,
                "zoomLevel",
                kakaoMap.zoomLevel.toString(),
                "golfInfoSeq",
                state.vm.selectedGolfInfoSeq.toString(),
                "golfInfoName",
                state.vm.selectedGolfInfo?.golfInfoName
            )

    }

    /**
     * 마커 선택하여 다이얼로그 호출 관련 이벤트 처리.
     */
    private fun onLabelClicked(
        state: BradeRiaState,
        onEventSent: (event: BradeRiaEvent) -> Unit,
        kakaoMap: KakaoMap,
        layer: LabelLayer,
        label: Label
    ) {
        // 이미 bottomSheetDialog가 열려있는 상태에서,
        // pin을 클릭하면 꺼지도록 처리.
        when {
            (state.vm.bottomSheetComposeDialog != null && state.vm.bottomSheetComposeDialog!!.isVisible) -> {
                // A click while the sheet is visible only closes it and clears the selection. The
                // clicked label is not selected.
                state.vm.selectedPin(false)
                state.vm.bottomSheetComposeDialog?.dismiss()
            }
            else -> {
                //이전 tee time 데이터 초기화.
                state.vm.vMidazoList.clear()

                //1. 선택된 라벨 업체 정보 저장.
                state.vm.selectedLabelId = label.labelId
                // Every clickable label must carry a MapInfo tag. Any other tag throws
                // ClassCastException here.
                state.vm.currentMapInfo = (label.tag as MapInfo)


                //2. 마커 타입이 BradeRiaViewModel.MarkerType.LEVEL_6이면 줌레벨 7로 카메라 이동.
                state.vm.currentMapInfo?.let { mapInfo ->
                    if(mapInfo.markerType == BradeRiaViewModel.MarkerType.LEVEL_6) {
                        // LEVEL_6 markers zoom to level 7 around the marker and send no selection
                        // event.
                        val cameraUpdate = CameraUpdateFactory.newCenterPosition(mapInfo.position, 7)
                        kakaoMap.moveCamera(cameraUpdate)
                    }
                    else {
                        //3. 해당 업체의 티타임 정보가 존재 한지 확인 수행.
                        when {
                            //4. 티타임 정보가 있을 경우, Tee Time API 호출 후 맵 정보 이벤트 전달.
                            (mapInfo.mapResult?.timeCnt ?: 0) > 0 -> {
                                // With a positive timeCnt the event is sent only from this
                                // callback, after the tee time request. A null mapResult counts as
                                // zero and sends at once.
                                state.vm.requestMidaZoList(mapInfo.golfInfoSeq) { _ ->
                                    /**
                                     * 맵 정보 이벤트 전달.
                                     * 이벤트 처리 함수 호출.
                                     */
                                    sendMapInfoEvent(
                                        onEventSent,
                                        mapInfo
                                    )
                                }
                            }
                            //5. 티타임 정보가 없을 경우, 바로 맵 정보 이벤트 전달.
                            else -> {
                                /**
                                 * 맵 정보 이벤트 전달.
                                 * 이벤트 처리 함수 호출.
                                 */
                                sendMapInfoEvent(
                                    onEventSent,
                                    mapInfo
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    private fun sendMapInfoEvent(
        onEventSent: (event: BradeRiaEvent) -> Unit,
        mapInfo: MapInfo
    ) {
        onEventSent(BradeRiaEvent.ClickPin(true, mapInfo))
    }

    /**
     * A null result sets no pins. setPin runs in the composition's scope, so it is cancelled when
     * the map leaves composition.
     */
    private fun setPinFromResult(coroutineScope : CoroutineScope, state: BradeRiaState, data: BradeRiaResultData?) {
        data?.let {
            coroutineScope.launch {
                state.vm.setPin(it)
            }
        }
    }

    override fun onMapReady(kakaoMap: KakaoMap) {
        // Skips all setup if onMapError has already run.
        if (state.vm.isErrorState) return

        // 사용자가 보는 지도가 정상적으로 호출되었는지 확인.
        // 맵을 그리는 과정에서 예외처리가 되었다면, state.vm.isErrorState가 true 설정됨.
        // 이때 모든 작업을 종료시킴.
        try {
            //1. 맵 객체 설정.
            state.vm.kakaoMap = kakaoMap
            // Both layers are null when labelManager is null.
            state.vm.labelLayer = kakaoMap.labelManager?.layer
            state.vm.lodLayer = kakaoMap.labelManager?.lodLayer

            //2. 초기 줌 레벨 설정.
            state.vm.lastZoomLevel = 11
            // Both zoom fields start at 11, so the first camera move end redraws pins only if the
            // zoom is no longer 11.
            state.vm.mCurrentZoomLevel = 11

            //3. 초기 위치설정.
            state.vm.moveLocation()

            //4. 카메라 이동 및 마커 ClickListener 관리
            //4-1. 카메라 이동 종료 리스너
            kakaoMap.setOnCameraMoveEndListener { map, position, gestureType ->
                onCameraMoveEnd(
                    state, map, position, gestureType
                )
            }

            //4-2. 마커 클릭 리스너
            kakaoMap.setOnLabelClickListener { map, layer, label ->
                onLabelClicked(
                    state,
                    onEventSent,
                    map,
                    layer,
                    label
                )
            }

            //5. Map 정보 요청.
            state.vm.requestMapList { data -> setPinFromResult(scope, state, data) }

        } catch (e: Exception) {
            // A failure is only printed. Steps after the failing one never run, so listeners or
            // the map request may be missing.
            e.printStackTrace()
        }

    }

}
