package com.telrerex.helper;
import android.os.Bundle;
import com.telrerex.MainApplication;

/**
 * Each public method sends one analytics event. The event name comes from getSpan() on an
 * EventName constant, and the parameters go in a new Bundle passed to logging(). Every method
 * catches Exception and only prints the stack trace. A failure while logging therefore never
 * reaches the screen code that called it; that event is simply lost.
 */
public class LogHelper {

    public void myinfo_tour_tap() {
        try {
            // Events with no parameters still send a new, empty Bundle, never null.
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.myinfo_tour_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void myinfo_friendShop_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.myinfo_friendShop_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mypage_scorecard_ScorecardList_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_scorecard_ScorecardList_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 Tap
    public void mypage_luckyball_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 >  예약중 (예약리스트) 초대+선물 버튼 Tap
    public void mypage_luckyball_reserved_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_reserved_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 예약중 > 초대하기 Tap
    public void mypage_luckyball_reserved_invite_tap(String partner) {
        try {
            Bundle bundle = new Bundle();
            // A null partner leaves the key out, so the event can be sent with an empty Bundle. An
            // empty string is not filtered and is still sent under the key.
            if (partner != null) {
                bundle.putString("partner", partner); // 빈값:예약중,펜딩 /값:오픈예정/
            }
            getInstance().logging(EventName.mypage_luckyball_reserved_invite_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 예약중 > 받기 Tap
    public void mypage_luckyball_reserved_receive_tap(String receivebtn) {
        try {
            Bundle bundle = new Bundle();
            // Only null is filtered. Any other string, including one outside the listed states, is
            // sent as given.
            if (receivebtn != null) {
                bundle.putString("receivebtn", receivebtn); // Active:예약성공,등록하기 / InActive:예약실패,예약중,오픈예정
            }
            getInstance().logging(EventName.mypage_luckyball_reserved_receive_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 (선물리스트) 응모버튼 Tap
    public void mypage_luckyball_received_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_received_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 마이페이지 > 럭키볼 > 받은선물 > 홀인원응모 Tap
    public void mypage_luckyball_received_holeinone(String holeinonelist) {
        try {
            Bundle bundle = new Bundle();
            // As with the other optional parameters, a null holeinonelist sends the event without
            // this key.
            if (holeinonelist != null) {
                bundle.putString("holeinonelist", holeinonelist); // Active:오픈예정,티국가숫자 / InActive:오픈예정,티국가숫자
            }
            getInstance().logging(EventName.mypage_luckyball_received_holeinone.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 응모 Tap
    public void mypage_luckyball_received_tapbtn_tap(String tapbtn) {
        try {
            Bundle bundle = new Bundle();
            // A null tapbtn omits the key; any other value is sent unchanged.
            if (tapbtn != null) {
                bundle.putString("tapbtn", tapbtn); // Active:응모하기 / InActive:응모실패,미당첨,응모중,응모완료
            }
            getInstance().logging(EventName.mypage_luckyball_received_tapbtn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 오픈예정 Tap
    public void mypage_luckyball_received_opensoon_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_received_opensoon_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 럭키볼 게임 Tap
    public void mybookhistory_luckyball_move_btn_tap(String movebtn) {
        try {
            Bundle bundle = new Bundle();
            // A null movebtn omits the key, and the tap is still logged.
            if (movebtn != null) {
                bundle.putString("movebtn", movebtn); // Active:예약성공,모두패배(응모하러 가기) / InActive:예약실패,부분패배,펜딩(예약중),오픈예정
            }
            getInstance().logging(EventName.mybookhistory_luckyball_move_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 홀인원 Tap
    public void mybookhistory_holeinone_btn_tap(String holeinonebtn) {
        try {
            Bundle bundle = new Bundle();
            // A null holeinonebtn omits the key; the value is not checked against A or I.
            if (holeinonebtn != null) {
                bundle.putString("holeinonebtn", holeinonebtn); // A:예약성공, I:예약실패
            }
            getInstance().logging(EventName.mybookhistory_holeinone_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 럭키볼 플레이어 초대장 Tap
    public void mybookhistory_invitaion__tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mybookhistory_invitaion__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 럭키볼 플레이어 초대장 링크 Tap
    public void mybookhistory_invitation_link_tap(String player) {
        try {
            Bundle bundle = new Bundle();
            // A null player omits the key; the event itself is still logged.
            if (player != null) {
                bundle.putString("player", player); // 플레이어A/플레이어D
            }
            getInstance().logging(EventName.mybookhistory_invitation_link_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 플로팅 버튼 Tap
    public void main_floating_btn_tap(String state) {
        try {
            Bundle bundle = new Bundle();
            // A null state omits the key, so the floating-button tap is still counted but without
            // a state.
            if (state != null) {
                bundle.putString("state", state); // 상태값 (인게임/홀인원/럭키볼)
            }
            getInstance().logging(EventName.main_floating_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 Tap
    public void main_applyReservefloat_applyReserve_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_applyReservefloat_applyReserve_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 > 응모예약하기 Tap
    public void main_applyReservefloat_applyReserve_set(String cc, String playDate) {
        try {
            Bundle bundle = new Bundle();
            // ccName and timeRange are each optional on their own, so an event may carry either,
            // both or neither. The bundle keys differ from the argument names (cc, playDate), and
            // the keys are what the logged event carries.
            if (cc != null) {
                bundle.putString("ccName", cc); // cc명
            }
            if (playDate != null) {
                bundle.putString("timeRange", playDate); // 예약일시
            }
            getInstance().logging(EventName.main_applyReservefloat_applyReserve_set.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 > 년간 응모예약하기 Tap
    public void main_applyReservefloat_applyReserveManage_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_applyReservefloat_applyReserveManage_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 show
    public void main_applyReservefloat_applyReserve_show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_applyReservefloat_applyReserve_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 배너 클릭
    public void main_applyReservefloat_banner_tap(String bannerName, int seq) {
        try {
            // These banner methods get the helper from MainApplication instead of calling
            // getInstance(). If the application or its helper is null, the NullPointerException is
            // absorbed by the catch below and the event is dropped.
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            // bannerName is stored without a null check, so the key is always present, possibly
            // holding null. The optional parameters in other methods leave the key out entirely
            // instead.
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            helper.logging(EventName.main_applyReservefloat_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 배너 클릭
    public void r_main_applyReservefloat_banner_tap(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // This event sends seq as a String, while main_applyReservefloat_banner_tap sends the
            // same number with putInt. All the r_ and t1/t2 banner events use the String form, for
            // example seq 3 becomes "3". Switching either method to the other put call changes the
            // parameter type recorded under that event name.
            bundle.putString("seq", String.valueOf(seq));
            helper.logging(EventName.r_main_applyReservefloat_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 banner show
    public void main_applyReservefloat_banner_show(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // seq stays an int here, matching main_applyReservefloat_banner_tap rather than the r_
            // and t1/t2 events.
            bundle.putInt("seq", seq);
            helper.logging(EventName.main_applyReservefloat_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 t2 1:1 banner show
    public void main_applyReservefloat_banner_show_t2(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Integer.toString gives the plain decimal form, for example seq 12 becomes "12" and
            // -1 becomes "-1".
            bundle.putString("seq", Integer.toString(seq));
            helper.logging(EventName.r_t2_main_applyReservefloat_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 t1 3:3 banner show
    public void main_applyReservefloat_banner_show_t1(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Same String form of seq as the t2 variant, but logged under the r_t1 event name.
            bundle.putString("seq", Integer.toString(seq));
            helper.logging(EventName.r_t1_main_applyReservefloat_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 >사진폴드 클릭 tap
    public void scorecard_CardDetail_fold_tap(int listSeq, String state) {
        try {
            Bundle bundle = new Bundle();
            // Both parameters are always written; listSeq is sent as an int. A null state is
            // stored as a null value rather than omitted.
            bundle.putInt("listSeq", listSeq); //사진세트 SEQ
            // No check is made on state, so values other than fold or unfold are passed through as
            // given.
            bundle.putString("state", state); // 폴딩했을땐 unfold, 펼쳤을 땐 fold
            getInstance().logging(EventName.scorecard_CardDetail_fold_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 show
    public void scorecard_CardDetail_banner_show(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // seq goes in as an int for this event. The t1/t2 show events and
            // scorecard_CardDetail_banner_tap2 send it as a String, so keep each event's type
            // unchanged.
            bundle.putInt("seq", seq); // 배너 노출 시퀀스
            getInstance().logging(EventName.scorecard_CardDetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //스코어카드 > 카드 상세 > 상세 배너 클릭
    public void scorecard_CardDetail_banner_tap(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            getInstance().logging(EventName.scorecard_CardDetail_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 클릭
    public void scorecard_CardDetail_banner_tap2(String bannerName, int seq) {
        // Logs the same tap as scorecard_CardDetail_banner_tap, but under the
        // r_scorecard_CardDetail_banner_tap event and with seq as a decimal String instead of an
        // int.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Integer.toString makes seq a String here, matching the other r_ events.
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_scorecard_CardDetail_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 t2 1:1 노출
    public void scorecard_CardDetail_banner_show_t2(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_t2_scorecard_CardDetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 t1 3:3 나출
    public void scorecard_CardDetail_banner_show_t1(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_t1_scorecard_CardDetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 1라운드 탭 Tap
    public void scorecard_CardDetail_RoundTap_1st_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_RoundTap_1st_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 2라운드 탭 Tap
    public void scorecard_CardDetail_RoundTap_2nd_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_RoundTap_2nd_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 3라운드 탭 Tap
    public void scorecard_CardDetail_RoundTap_3rd_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_RoundTap_3rd_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색페이지 > 리스트 클릭 tap
    public void scorecard_CardSearchResult_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearchResult_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색페이지 > 뒤로 tap
    public void scorecard_CardSearchResult_back_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearchResult_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색페이지 > 정렬 버튼 클릭 tap
    public void scorecard_CardSearchResult_sorting_tap(String sortType) {
        try {
            Bundle bundle = new Bundle();
            // A null sortType omits the key; the sort tap is still logged.
            if (sortType != null) {
                bundle.putString("sortType", sortType); // 정렬타입
            }
            getInstance().logging(EventName.scorecard_CardSearchResult_sorting_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //스코어카드 > 검색 > 뒤로가기 Tap
    public void scorecard_CardSearch_back_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 검색 > X 버튼 Tap
    public void scorecard_CardSearch_delete_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_delete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 검색 > 추천키워드 리스트 Tap
    public void scorecard_CardSearch_keyword_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_keyword_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 검색 > 최근검색어 Tap
    public void scorecard_CardSearch_recent_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_recent_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //스코테카드 > 카드 꾸미기 >뒤로가기 Tap
    public void scorecard_CardDeco_back_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            // scoreData has no null check in any card-decoration or share method, so the key is
            // always present even when the caller passes null.
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 스티커 선택 리스트 Tap
    public void scorecard_CardDeco_sticker_list_tap(String scoreData, String stickerData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            // stickerData is likewise written unconditionally, so it may be null alongside
            // scoreData.
            bundle.putString("stickerData", stickerData); // 스티커 정보 (예: 모자-00)
            getInstance().logging(EventName.scorecard_CardDeco_sticker_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 스티커 선택 Tap
    public void scorecard_CardDeco_sticker_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_sticker_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 테마 선택 리스트 Tap
    public void scorecard_CardDeco_theme_list_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_theme_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 테마 선택 Tap
    public void scorecard_CardDeco_theme_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_theme_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 선택 Tap
    public void scorecard_CardDeco_bg_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 기본 Tap
    public void scorecard_CardDeco_bg_default_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_default_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 카메라 Tap
    public void scorecard_CardDeco_bg_camera_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_camera_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 앨범 Tap
    public void scorecard_CardDeco_bg_album_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_album_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 완료 Tap
    public void scorecard_CardDeco_finish_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_finish_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 상세 > 녹음 Tap
    public void scorecard_CardDetail_record_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_record_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 상세 > Share Tap
    public void scorecard_CardDetail_share_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_share_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 카드꾸미기 Tap
    public void scorecard_CardShare_deco_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_deco_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 새로 꾸미기 Tap
    public void scorecard_CardShare_thendeco_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_thendeco_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 다시하기 Tap
    public void scorecard_CardShare_redo_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_redo_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 보내기 Tap
    public void scorecard_CardShare_share_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_share_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 다운로드 Tap
    public void scorecard_CardShare_download_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_download_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 뒤로 Tap
    public void scorecard_CardShare_back_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_back_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제완료페이지 > 페이어라인 show
    public void paymentComplete_Payer_show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentComplete_Payer_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 show
    public void paymentdetail_ChangePayer_show(String type) {
        try {
            Bundle bundle = new Bundle();
            // A null type omits the key; the value is not checked against A or I.
            if (type != null) {
                bundle.putString("type", type); // A/I
            }
            getInstance().logging(EventName.paymentdetail_ChangePayer_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 tap
    public void paymentdetail_ChangePayer_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentdetail_ChangePayer_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 상세 취소 tap
    public void paymentdetail_ChangePayer_cancel_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentdetail_ChangePayer_cancel_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 상세 완료 tap
    public void paymentdetail_ChangePayer_complete_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentdetail_ChangePayer_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제완료페이지 > 카카오 더치 페이서비스 show
    public void paymentComplete_KakaoDutchpay__show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentComplete_KakaoDutchpay__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제완료페이지 > 카카오 더치 페이서비스 tap
    public void paymentComplete_KakaoDutchpay__tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentComplete_KakaoDutchpay__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 리스트 뒤로가기 tap
    public void paymentdetail_list_back_tap(String ccName) {
        // Uses the application's helper like the banner methods. ccName is written without a null
        // check, so the key is always present.
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            helper.logging(EventName.paymentdetail_list_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 추천 리스트 뒤로가기 tap
    public void paymentdetail_list_recomm_back_tap(String ccName) {
        // Same pattern as paymentdetail_list_back_tap, but logged under the recommendation-list
        // event name.
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            helper.logging(EventName.paymentdetail_list_recomm_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
