/*
 * Chooses what the search main screen shows from its load status, and overlays a progress dialog
 * driven by a separate one-shot signal. UISearchMainInitPage passes uiState.status, a content
 * lambda and the retry callback to UICommonInitPage. The content lambda composes UISearchMainPage
 * and then UISearchMainSideEffect. The retry callback takes an Int, and the failure preview
 * supplies an enum ordinal as that value. Two previews build a filled success state and a failed
 * state.
 */
package search.main.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.search.state.SearchMainState
import app.uistate.ProgressSignal
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.search_v2.GolfList
import com.dramedex.tf1.telrerex.data.model.search_v2.RecentGolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.Recom
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchMainGolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel

//regionUISearchMainInitPage
/**
 * 검색 메인 화면 상태 관리 함수
 *
 * @param uiState 검색 메인 화면 상태 데이터 (로딩, 데이터, 에러 등)
 * @param sideEffect 일회성 이벤트 처리 (프로그레스 등)
 * @param onRetry 에러 발생 시 재시도 처리를 위한 콜백
 */
@Composable
fun UISearchMainInitPage(
    uiState: SearchMainState,
    sideEffect: ProgressSignal,
    onRetry: (Int) -> Unit
) {
    // The same onRetry reaches both UICommonInitPage and UISearchMainPage, so a retry started from
    // either place goes through one callback.
    UICommonInitPage(
        uiState.status,
        onContent = {
            UISearchMainPage(uiState, sideEffect, onRetry)
            UISearchMainSideEffect(sideEffect)
        },
        onRetry = onRetry
    )
}
//endregion

//region 검색 메인 화면 일회성 이벤트 처리
/**
 * 검색 메인 화면 사이드 이펙트 처리 함수
 *
 * @param sideEffect 일회성 이벤트 처리 상태
 */
@Composable
fun UISearchMainSideEffect(sideEffect: ProgressSignal) {
    // Only ShowProgress produces a dialog; HideProgress or any other signal composes nothing, so
    // switching away from ShowProgress removes the dialog from composition.
    when (sideEffect) {
        is ProgressSignal.ShowProgress -> {
            UIProgressDialog()
        }

        else -> {

        }
    }
}
//endregion


//region Preview
/**
 * 검색 메인 화면 초기 상태 Preview
 */
@Preview(showBackground = true)
@Composable
fun UISearchMainInitPagePreview() {
    // Builds a state with one default Banner, two recent courses, three recommendation entries and
    // a titled golf list of two courses.
    fun getBaseSuccess() : SearchMainState {
        val uiState = SearchMainState()

        val _bannerData = ArrayList<Banner>()
        _bannerData.add(Banner())
        val _data = SearchV2Home(
            banner = _bannerData
        )

        val _recentInfoListData = ArrayList<RecentGolfInfo>()
        _recentInfoListData.add(
            RecentGolfInfo(golfInfoSeq = 85000,
                avgStarScore = 4.0, totalTime = 315000,addressShort = "경북 경주", golfInfoName = "경주",
            timeCnt = 85000)
        )
        _recentInfoListData.add(
            RecentGolfInfo(golfInfoSeq = 70000,
                avgStarScore = 3.0, totalTime = 177000,addressShort = "충남 보령", golfInfoName = "에스앤(P9)",
                timeCnt = 70000)
        )
        _data.recentGolfInfoList = _recentInfoListData

        val _recomListData = ArrayList<Recom>()

        _recomListData.add(
            Recom(title = "환급할인 가능 골프장", type = "cashback", url =  "")
        )
        // This entry leaves type unset, unlike its neighbours, so the preview also covers a
        // recommendation with the model's default type.
        _recomListData.add(
            Recom(title = "#골프대회", url = "")
        )
        _recomListData.add(
            Recom(title = "골프대회 홈페이지", type = "event", url = "")
        )

        _data.recomList = _recomListData

        val _examplePopularListData = ArrayList<SearchMainGolfInfo>()
        _examplePopularListData.add(
            SearchMainGolfInfo(
                golfInfoSeq = 85000,
                addressShort = "서울/경기",
                avgStarScore = 0.0,
                timeCnt = 1539,
                totalTime = 56000,
                golfInfoName = "샴발라테스트1",
                area1 = "경기 포천",
                discountRate = "85000"
            )
        )

        _examplePopularListData.add(
            SearchMainGolfInfo(
                golfInfoSeq = 100000,
                addressShort = "서울/경기",
                avgStarScore = 4.0,
                timeCnt = 1068,
                totalTime = 60000,
                golfInfoName = "비에이비스타(P)",
                area1 = "경기 이천",
                discountRate = "100000"
            )
        )
        val _exampleDisCountListData = GolfList()
        _exampleDisCountListData.golfListInfo = _examplePopularListData
        _exampleDisCountListData.golfListTitle = "티타임 많은 골프장"

        _data.golfList = _exampleDisCountListData
        _data.bizboardStatus = "0"
        uiState.data = _data
        return uiState
    }
    // HideProgress and a no-op retry mean this preview shows no progress dialog and ignores retry
    // taps.
    UISearchMainInitPage(
        getBaseSuccess(), ProgressSignal.HideProgress, {}
    )
}
/**
 * 검색 메인 화면 실패 상태 Preview
 */
@Preview(showBackground = true)
@Composable
fun UISearchMainInitPageFailPreview() {
    fun getBaseFailed() : SearchMainState {
        val uiState = SearchMainState()
        // The retry type is passed as its ordinal, an Int that matches the onRetry parameter type;
        // the value shifts if the enum's constants are reordered.
        uiState.status = UiStatus.Failed(null, null, VXSearchMainViewModel.RetryType.TYPE_SEARCH_MAIN_INFO.ordinal)
        return uiState
    }
    UISearchMainInitPage(
        getBaseFailed(), ProgressSignal.HideProgress, {}
    )
}
//endregion
