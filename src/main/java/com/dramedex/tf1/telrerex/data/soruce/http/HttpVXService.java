package com.dramedex.tf1.telrerex.data.soruce.http;

import com.google.gson.JsonObject;
import com.dramedex.tf1.telrerex.data.model.Attachments;
import com.dramedex.tf1.telrerex.data.model.GCMidaZo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpVXService {
    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant.
     * Callers get the value inlined, and blocks guarded by it are compiled out. Changing it only
     * takes effect in classes that are recompiled.
     */
    boolean isDebug = false;

    //문서 업로드 서비스
    @Multipart
    @POST("/attachments")
    Call<Attachments> recordMoment(@Part MultipartBody.Part file);

    //전시 및 리스트 LISTJSON
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listJson(@Path(value = "path", encoded = true) String path, @Header("deviceId") String deviceId, @Header("device") String device, @Header("OSVersion") int osVersion, @Header("appVer") String appVarsion, @Header("userID") long userID, @Header("Authorization") String login, @Body RequestBody route);

    //전시 및 리스트 LISTJSON for API-DOC(UserID 필수 아닌 경우)
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listJson(@Path(value = "path", encoded = true) String path, @Header("deviceId") String deviceId, @Header("device") String device, @Header("OSVersion") int osVersion, @Header("appVer") String appVarsion,  @Body RequestBody route);

    //전시 및 리스트 LISTJSON for PUT
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listJsonForPUT(@Path(value = "path", encoded = true) String path, @Header("deviceId") String deviceId, @Header("device") String device, @Header("OSVersion") int osVersion, @Header("appVer") String appVer, @Header("userID") long userID, @Header("Authorization") String Authorization, @QueryMap Map<String, Integer> options);

    //전시 및 리스트 LISTGET
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}") // GET을 대신해 POST로 제작
    Call<JsonObject> listJsonGET(@Path(value = "path", encoded = true) String path, @Header("deviceId") String deviceid,  @Header("device") String device, @Header("OSVersion") int osVersion, @Header("appVer") String appVer, @Header("userID") long userID, @Header("Authorization") String login, @Body RequestBody route);

    //전시 및 리스트 TEXT
    @Headers({"Content-Type: text/plain", "User-Platform: AOS"})
    @POST("{path}") // GET을 대신해 POST로 제작
    Call<JsonObject> text(@Path(value = "path", encoded = true) String path, @Header("deviceId") String deviceid,  @Header("device") String device, @Header("OSVersion") int osVersion, @Header("appVer") String appVer, @Header("userID") long userID, @Header("Authorization") String login, @Body RequestBody route);



    /**
     * This call sends only the platform header and has no body parameter. Retrofit therefore sends
     * an empty POST body, without the device, version, user or Authorization headers the list
     * calls carry.
     */
    @Headers("User-Platform: AOS")
    @POST("{path}")
    Call<JsonObject> apiVersionList(@Path(value = "path", encoded = true) String path);

    //지역 LISTVIEW JSON(STATIC)
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listSiGunGu(@Path(value = "path", encoded = true) String path, @Body RequestBody route);

    //지역 LISTVIEW JSON(STATIC)
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listAreas(@Path(value = "path", encoded = true) String path, @Body RequestBody route);

    //거리별 지역 LISTVIEW JSON(STATIC)
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listDistanceGolfAndCity(@Path(value = "path", encoded = true) String path, @Body RequestBody route);

    //골프장 정보 가져오기
    @Headers({"Content-Type: application/json", "User-Platform: AOS"})
    @POST("{path}")
    Call<JsonObject> listGolfInfo(@Path(value = "path", encoded = true) String path, @Body RequestBody route);

    //골프장 가져오기
    @POST("{path}")
    Call<JsonObject> listGolfCourse(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> options);

    //학교 검색
    @GET("{path}")
    @Headers({"Content-Type: application/json"})
    Call<JsonObject> listJsonForSchool(@Path(value = "path", encoded = true) String path, @Header("userID") long userID, @Header("User-Platform") String os, @Query("searchSchoolType") String searchSchoolType, @Query("searchSchoolName") String searchSchoolName);

    // 채널 퍼블릭 ID
    class ChannelPublicId {
        public static final String golfChannelId = "YOUR_GOLF_CHANNEL_ID";
        public static final String kakaovxChannelId = "YOUR_CHANNEL_ID";
    }

    // 테스트용 더미 콜
    @GET("http://i.teebox.example/ttt")
    Call<List<GCMidaZo>> dummycall();
    ;
    //콜문 URI모음
    class URIs {
        // ---------------- For Rest API
        /**** SSO 연결 URI ****/
        public static final String giantgolfSso = "/v1/sso/giantgolf";
        /**** SSO 연결 로그인 ****/
        public static final String giantgolfLogin = "/etc/giant";

        /**** 기프트 연결 URI ****/
        public static final String giantgolfApiPath = "/api/kakao/event";
        /*** 가이드 리스트 **/
        public static final String guidelist = "/etc/guidelist";
        /*** 가이드 상세 ***/
        public static final String guideview = "/etc/guideview";
        /*** 점검관련 체크 ***/
        public static final String versionAPI = "/etc/checkversion";
        /*** 메인 ***/
        public static final String main = "/main";
        /*** 메인(V2) ***/
        public static final String v2_main_booktime = "v2/main/booktime";
        public static final String v2_main_service_checker = "/v2/main/servicechecker";
        public static final String v4_main = "v4/main";
        public static final String mainPopNotification = "v2/main/popnotification";
        /*** 공지사항 리스트 ***/
        public static final String noticelist = "/etc/noticelist";
        /*** 특가 리스트 ***/
        public static final String v3_SpecialPrice = "/v3/exclusive/list";
        /** 특가예약 실시간 요금 리스트 **/
        public static final String specialbooktime = "/search/specialbooktime";
        /*** 특가골프장 리스트 ***/
        public static final String specialgolfList = "/search/specialgolflist";
        /*** 초대 설정 ***/
        public static final String setinvite= "/join/setinvite";
        // ---------------- For Rest API END


        /**** Base ****/
        /** App Main **/
        public static final String baseUrl = "https://appapi.fairway.example";  // 모든 주소의 공통(베이스)
        /**
         * Ends with a slash, so plain concatenation needs a relative name. storageUrl + "a.png"
         * gives ".../a.png", but storageUrl + "/a.png" gives a double slash.
         */
        public static final String storageUrl = "https://cf-images.fairway.example/";
        /**** In Tour ****/
        public static final String inTour = "https://tour1.fairway.example:6444";  // 인투어 메인
        /**
         * Same host and port as inTour with "/mypage" added. It is spelled out separately, so a
         * change to inTour does not carry over.
         */
        public static final String inTourMyPage = "https://tour1.fairway.example:6444/mypage";  // 인투어 마이페이지
        /**** OutTour ****/
        public static final String outTour = "https://webview.fairway.example/overseasTour/main"; // 해외골프 기본 주소

        /**
         * Already carries a query string with id, so any further parameter must be joined with
         * "&", not "?".
         */
        public static final String tmobility_bridge_url = "https://service.kakaomobility.com/driver/booking/?id=YOUR_PARTNER_ID"; // 카카오 모빌리티 Bridge 전송 주소


        /**
         * Holds the same string as inTour, but as a separate constant that changes independently.
         */
        public static final String giantgolfbaseUrl = "https://tour1.fairway.example:6444";  // 인투어 메인


        public static final String qnaWebUrl = "https://cs-center.portal.example/corp/android/requests";  // QNA 연결주소
        /**
         * Differs from qnaWebUrl only in host. Each constant is used on its own, so the two are
         * not linked.
         */
        public static final String qnaWebNewUrl = "https://cs-inapp.devel.portal.example/corp/android/requests";  // QNA 연결주소

        /**** 자주 묻는 질문 ****/
        public static final String faqQna = "https://webview.fairway.example/etc/faq-qna";  // QNA 연결주소

        /*** 멤버십 약관 링크 ***/
        public static final String membership_usage_term = "https://cf-images.fairway.example/appText/terms_membership.html";
        /**
         * Same address as faqQna, kept as a separate constant.
         */
        public static final String membership_faq = "https://webview.fairway.example/etc/faq-qna";
        public static final String membership_thirdparty_term = "https://cf-images.fairway.example/appText/terms_membership_user_offeragree.html";
        public static final String membership_privacy_term = "https://cf-images.fairway.example/appText/terms_membership_private_user.html";
        public static final String membership_insured_term = "https://cf-images.fairway.example/appText/event_terms/membership/group_insurance_term.html";
        /**
         * Same string as membership_insured_term; editing one leaves the other as it is.
         */
        public static final String group_insurance_term_url = "https://cf-images.fairway.example/appText/event_terms/membership/group_insurance_term.html";

        // 이용약관 url
        public static final String agreementWebUrl = "http://www.corp.example/agreement.php";
        public static final String terms_review_url = "https://cf-images.fairway.example/appText/terms_golf_review.html";
        public static final String terms_personal_n_url ="https://webview.fairway.example/term/10?isWithdraw=N"; // 개인정보 수집동의 웹 주소
        /**
         * Differs from terms_personal_n_url only in the isWithdraw value, Y here and N there.
         */
        public static final String terms_personal_y_url ="https://webview.fairway.example/term/10?isWithdraw=Y"; // 개인정보 수집동의 웹 주소

        /**** 주소 ****/
        public static final String staticAreas = "/location/area";  // 지역들
        public static final String staticSigungu = "/location/sigungu";  // Sigungu 정보
        public static final String staticHoliday = "/etc/getholiday";  // 공휴일 정보
        public static final String staticSticker = "/etc/getsticker";  // 스티커 정보
        public static final String staticDistanceGolfAndCity = "/location/distance";  // 거리별 골프장들
        public static final String searchListMapV4 = "/v4/search/list/map";  // 지도 검색 리스트
        public static final String staticGolfInfo = "/golfinfo/list";   // 골프장 정보 리스트

        /**** 내정보 ****/
        public static final String drawer = "/v2/myinfo/summary";  // 내정보 요약
        public static final String getprofile = "/user/getprofile";  // 프로필 정보 가져오기
        public static final String setprofile = "/user/setprofile";   // 프로필 정보 저장
        public static final String set_location = "/v2/myinfo/setuserlocation";
        public static final String set_userInfo = "/v2/myinfo/setuserinfo";
        public static final String setTerm = "/myinfo/setterm";  // 이용약관 동의 정보 업데이트
        public static final String getTerm = "/myinfo/getterm";  // 이용약관 동의 정보
        public static final String setdeparture = "/myinfo/setdeparture";  //출발지 변경
        public static final String getdeparture = "/myinfo/getdeparture";  //출발지 가져오기
        public static final String penaltyInfo = "/myinfo/penaltyinfo";  //페널티 정보 가져오기
        public static final String userPlanRequestInfo = "/v1/match/userplan/request/info";  //매칭 신청 정보
        public static final String userplan_info = "/v1/match/manager/userplan/info";
        public static final String matchUserplanManageInfo = "/v1/match/userplan/manage/info";
        public static final String matchUserplanRegistPayinfo = "/v1/match/userplan/regist/payinfo";
        public static final String userplan_regist = "/v1/match/userplan/regist";
        public static final String userplan_list = "/v1/match/userplan/list";  // 내 매니저 타임 리스트
        /**
         * Relative path without a leading slash; it resolves as described at v4_main. The V3 form
         * of the same call is getPushV3.
         */
        public static final String getPush = "v2/myinfo/getpush";  // 알림설정 가져오기
        public static final String getPushV3 = "v3/myinfo/getpush"; // 알림설정 가져오기 V3
        public static final String setPush = "v2/myinfo/setpush";  // 알림설정 세팅하기
        public static final String setPushV3 = "v3/myinfo/setpush"; // 알림설정 세팅하기 V3
        public static final String pushOnOff = "v3/myinfo/setpush/onoff"; // 알림 켜기끄기
        public static final String myinfo_pushtokn_update = "/myinfo/pushtokn/update"; // 푸시 토큰 업데이트
        public static final String getjoinroom = "/join/getjoinroom";  //조인방 정보 가져오기
        public static final String personal_event = "/personal/event";  //개인 이벤트
        public static final String getjoincode = "/user/getjoincode";  //가입 코드 가져오기
        public static final String getfriendlist = "reservation/getfriendlist";  // 동반자 가져오기
        public static final String invited = "/user/invite";   // 초대코드 등록
        public static final String signOut = "/user/withdraw";  // 회원 탈퇴
        public static final String myPreferenceList = "/main/hashtaglist";  // 나의 취향 리스트
        public static final String preferenceIInfoList = "/main/investigatepreference";
        public static final String preferenceIInfoSet = "/main/setpreference";
        public static final String preferenceSetHashTag = "/main/sethashtag";
        public static final String userCash = "/user/cash";  // 유저의 캐시 정보
        /**
         * The trailing slash means anything appended becomes its own segment. For example,
         * get_banner + "3" gives "/etc/getbanner/3".
         */
        public static final String get_banner = "/etc/getbanner/";  // 배너 가져오기
        public static final String interestList = "/user/getInterest";  // 관심골프장 리스트 가져오기
        public static final String interestListV2 = "/v2/user/getInterestlist";
        public static final String interestV2 = "/v2/user/getInterest";
        public static final String interestMidazoList = "/user/getInteresttime";  // 관심 티타임 리스트
        public static final String interestMidazoVote = "/user/interesttime/vote";
        public static final String getschoollist = "/etc/schoollist";  // 학교 이름 가져오기
        public static final String getBrilemex_subscrioption_time_list = "/v1/applytee/golf/request/ready/timelist";  // 오픈티당첨자 예약가능 타임 정보 가져오기
        public static final String applyteeGolfRequestListBrilemex = "/v1/applytee/golf/request/list/brilemex"; // 오픈티 신청 리스트
        public static final String applyteeGolfRequestListReopentee = "/v1/applytee/golf/request/list/reopentee"; // 리오픈티 신청 리스트
        public static final String applyteeGolfRequestCancel = "/v1/applytee/golf/request/cancel"; // 오픈티 신청 취소
        public static final String applyteeGolfRequestHide = "/v1/applytee/golf/request/hide"; // 오픈티 신청 숨기기
        public static final String applyteeGolfRequestPayinfo = "/v1/applytee/golf/request/payinfo"; // 오픈티 신청 결제 정보
        public static final String applyteeGolfRequestRegister = "/v1/applytee/golf/request/register"; // 오픈티 신청 등록

        /*** 콘시어지  ****/
        public static final String concierge_list = "/advance-reservation/concierge/list";  // 콘시어지 목록 가져오기
        public static final String concierge_apply_result = "/advance-reservation/concierge/applyresult";  // 콘시어지 신청결과 가져오기
        /**
         * Same path string as applytime_getinfo further down.
         */
        public static final String applytime_golfinfo = "/advance-reservation/concierge/applytime/getinfo"; // 콘시어지 바텀시트의 골프장 정보 가져오기
        public static final String applytime = "/advance-reservation/concierge/applytime";  // 이용할 시간 입력하기
        public static final String time = "/advance-reservation/time";
        public static final String timeopen = "/advance-reservation/request/timeopen";  //오픈타임 예약신청
        public static final String timeopen_list = "/advance-reservation/concierge/list/timeopen"; // 오픈타임 리스트
        public static final String cancelbookimpending = "/v2/reservation/cancelbookimpending"; // 보류예약 상태값 확인용
        public static final String cancelbookimpendingConsult = "/v2/reservation/cancelbookimpending/consult"; // 보류예약 환급예약 문의결과
        public static final String cancelbookstatuscheck = "/v2/reservation/cancelbookstatuscheck"; // 예약상태 확인용
        public static final String terminatecancelbookimpending = "/v2/reservation/terminatecancelbookimpending"; // 보류예약 중단요청용
        public static final String applyresult_cancel = "/advance-reservation/concierge/applyresult/cancel";  // 콘시어지 취소신청 하기
        public static final String request_applytime = "/advance-reservation/concierge/request/applytime";  // 콘시어지 시간 신청
        public static final String realrate = "/advance-reservation/concierge/applytime/realrate";  // 실시간 요금 정보 가져오기

        public static final String bookPayFriends = "/v2/reservation/bookpayfriends";  // 동반자 결제 정보
        public static final String bookPayChange = "/v2/reservation/bookpaychange";
        public static final String changeBooktime = "/v2/reservation/change/booktime";  // 예약 시간 변경
        public static final String reservationAllReserveCount = "/v3/reservation/allreservcount";
        public static final String setPlayerInfoNotDisplay = "/v3/reservation/setPlayerInfoNotDisplay";

        //캐시 백 예약 이력 정보
        public static final String cashback_bottom_info = "/v1/usermembership/cashback/reservation"; //  캐시백 예약 이력
        public static final String cashback_saveinfo = "/v1/user/cash/saveinfo"; //  cashback saveinfo

        // 티지금
        public static final String join_get_area1 = "/v1/join/sigungu/"; //  지역 가져오기 (티지금)
        public static final String join_list = "/v1/join/search/list"; //  티지금 리스트 가져오기 (티지금)
        public static final String join_filter_list = "/v1/join/search/filter"; //  티지금 리스트  필터 가져오기 (티지금)
        // 티지금 추천 골프장 리스트
        public static final String join_golf_list_recomm = "/v1/join/golf/list/recomm";
        // 조인 예약 정보
        public static final String joinbookinfo = "v2/reservation/joinbookinfo";
        public static final String joininvitebookinfo = "v2/reservation/joininvitebookinfo";
        public static final String reservationstatuscheck = "/v2/reservation/reservationstatuscheck";
        public static final String join_list_count = "/v1/join/search/list/count";
        //예약 정보 가져오기
        public static final String applytime_getinfo = "/advance-reservation/concierge/applytime/getinfo";
        public static final String search_v2_home = "/v2/search/home";

        // 티지금 관련 종합 추가
        public static final String getReservation = "/join/getReservation"; //  티지금 예약하기로 넘어가기
        public static final String cancelPayment = "v2/reservation/cancelpayment"; //  결제취소 날리기
        public static final String cancelPaymentDelegator = "v2/reservation/cancelpayment/delegator"; //  치가님 결제취소
        public static final String failsendbird = "/join/failsendbird"; //  티지금 잘못된부분 서버로 로그전송
        /**
         * Same path string as paymentSetInviteBook.
         */
        public static final String setinvitebook = "v2/reservation/setinvitebook"; //  초대 예약 요청
        public static final String setjoinbook = "v2/reservation/setjoinbook"; //  티지금 예약 날리기
        public static final String deljoinroom = "/join/deljoinroom"; //  내 티지금 탈퇴하기
        public static final String updatejoinroom = "/join/updatejoinroom"; //  내 티지금 정보 업데이트
        public static final String outjoinroommember = "/join/outjoinroommember"; //  조인방 멤버 나가기
        public static final String canceljoinroommember = "/join/canceljoinroommember"; //  조인방 멤버 취소
        public static final String chkjoinroommember = "/join/chkjoinroommember"; //  조인방 멤버 확인
        public static final String getJoinUserStatusInfo = "/join/getJoinUserStatusInfo"; //  조인 유저 상태 정보
        public static final String getShareLocationInfo = "/join/getjoinroom/driveshareinfo";
        public static final String setShareLocationInfo = "/join/getjoinroom/setdriveshare";
        public static final String setjoinroom = "/join/setjoinroom";
        public static final String setjoinroomchat = "/join/setjoinroomchat";
        public static final String setjoinroomgolfinfo = "/join/setjoinroomgolfinfo";
        public static final String setjoinroommember = "/join/setjoinroommember";

        // 티지금 관련 종합 추가 END

        //검색 관련 RAW
        public static final String searchList = "/search/list";   // 정보 가져오기
        //검색 관련 RAW V1
        public static final String searchListV2 = "/v2/search/list";   // 정보 가져오기
        public static final String searchListV3 = "/v3/search/list";   // 정보 가져오기
        /**
         * v1 to v4 of the search list coexist as separate endpoints. Picking one changes which
         * server version is called, not how the path resolves.
         */
        public static final String searchListV4 = "/v4/search/list";    // 정보 가져오기
        public static final String searchSummary = "/search/summary";   // 썸머리 기반 정보 가져오기
        public static final String searchMidazo = "/search/booktime";   // 예약 가능 시간 리스트 가져오기
        public static final String searchMidazoV3 = "/v3/search/booktime";   // 예약 가능 시간 리스트 가져오기
        public static final String searchMidazoV4 = "/v4/search/booktime";   // 예약 가능 시간 리스트 가져오기
        public static final String summaryBySeq = "/search/summarybyseq";   // 인기 및 최근 본 골프장 데이터 가져오기
        public static final String summaryBySeq2 = "/v2/search/summarybyseq";   // 인기 및 최근 본 골프장 데이터 가져오기
        //검색 콘텐츠 클릭 수
        public static final String searchKeywordClick = "/v2/search/keywordclick";
        public static final String searchRelationClick = "/v2/search/relationclick";

        /**
         * This and earlybirdGolflist have no leading slash, while the other earlybird paths do.
         */
        public static final String earlybirdMain = "search/earlybirdlist";   // 얼리버드시 개수 정보
        public static final String earlybirdGolflist = "search/earlybirdgolflist";   // 얼리버드시 골프장 정보 리스트
        public static final String earlybirdBooktime = "/search/earlybirdbooktime";   // 얼리버드시 골프장 정보를 가져오기
        public static final String earlybirdDate = "/search/earlybirddate";   // 얼리버드시 날짜 정보를 가져오기

        /**** myBookList ****/
        public static final String myBookList = "v3/reservation/booklist";  // 예약한 내역
        public static final String myCancelList = "v2/reservation/cancellist";  // 취소한 내역 가져오기
        public static final String myBookaddFriend = "/reservation/setfriend";  // 친구 추가
        public static final String myBookcancelFriend = "/reservation/cancelfriend";  // 친구 제거
        public static final String getMyNews = "v3/myinfo/news";  // 새로운 소식 불러오기
        public static final String setresdelegate_invitemember = "/reservation/setresoption/delegator/invitemember";  // 초대 했던 사람 정보
        public static final String setresdelegate_invitememberreset = "/reservation/setresoption/delegator/invitememberreset";  // 초대 했던 사람 정보용 리셋
        public static final String setresdelegate = "/reservation/setresoption/delegator";  // 치가님 셋업
        /**
         * Same path string as paymentGradeCheckFriend.
         */
        public static final String gradecheckfriend = "/reservation/gradecheckfriend";  // 멤버 등급(친구)
        public static final String delegatorbookinfo = "/reservation/delegatorbookinfo";  // 치가님 예약 성공정보
        public static final String setdelegatorbook = "/v2/reservation/setdelegatorbook";  // 치가님 예약 성공정보 및 결제신청

        public static final String cancelBook = "v2/reservation/cancelbook";  // 예약취소
        public static final String couponDown = "v2/myinfo/coupondown";  // 쿠폰 다운로드
        public static final String couponUse = "/myinfo/couponUse";  // 쿠폰사용

        // 보유쿠폰
        public static final String couponList = "v2/myinfo/couponlist";                       // 보유쿠폰 _ 리스트
        public static final String couponGolfInfo = "/myinfo/couponGolfInfo";              // 보유쿠폰 _ 골프장 리스트

        /*** 접속 관련 로그인 관련 ***/
        public static final String wakeup = "/user/wakeup";
        /**
         * Relative path without a leading slash, unlike most login-related paths here.
         */
        public static final String sleepRecovery = "user/sleepRecovery";  // 휴면 해제
        public static final String smsConfirm = "/etc/smsverification";  // SMS 인증하기
        public static final String smsConfirmRequest = "/etc/requestsmscertification";  // SMS 재전송
        public static final String chktextfilter = "/etc/chktextfilter"; //비속어 필터
        public static final String join = "/user/join";  // 계정 등록
        public static final String addPhoneNumber = "/user/setphonenumber";  // 전화번호 등록
        public static final String cyvavia_hand_register = "/cyvavia/hand/register";
        public static final String cyvavia_info = "/cyvavia/info";
        public static final String cyvavia_register_gps = "/cyvavia/register/gps";
        public static final String cyvavia_register_qr = "/cyvavia/register/qr";
        /**
         * The path sits under /selfcheckout/ even though the constant shares the cyvavia_
         * prefix.
         */
        public static final String cyvavia_reservation_check = "/selfcheckout/reservation/check";
        public static final String cyvavia_nametag_register = "/v2/myinfo/smartnametag/register";
        public static final String cyvavia_nametag_lost = "/v2/myinfo/smartnametag/lost";
        public static final String autocheckin_setuserlocation = "/autocheckin/setuserlocation";
        public static final String autochekin_lockinfo = "/autocheckin/lockerinfo";
        /**
         * Ends with a slash, so an appended value becomes the next segment.
         */
        public static final String userident_intro_auth = "/userident/intro/";
        public static final String login = "/user/login";  //로그인
        public static final String event_gift_info = "/event/gift/info"; // 공통 기프트 안내정보
        public static final String event_gift_reservation_info = "/event/reservation/gift/info"; // 예약 기프트 안내정보
        public static final String cyvavia_info_setnametag = "/cyvavia/info/setnameteg";  // 셀프체크인 네임태그 설정

        /*** 추천 정보 **/
        public static final String getinviterecomlist = "/join/getinviterecomlist";

        /*** 프로필 정보용 ID 값으로 가져오기 ***/
        public static final String getprofilebyid = "/user/getprofilebyid";

        /**조인방 리스트**/
        public static final String getjoinrooms = "/join/getjoinrooms";
        public static final String getjoinrooms_search = "/join/getjoinrooms/search"; // 검색용

        /*** 포인트 정보 **/
        public static final String golfpointlist = "/myinfo/golfpointlist"; // 포인트 정보
        public static final String reviewList = "/myinfo/golfreview/list"; // 내가 작성한 후기 리스트
        public static final String reviewInfo = "/myinfo/golfreview/info"; // 내가 작성한 후기 정보
        public static final String reviewExceptReview = "v3/golfinfo/review/excepttagreview"; // ver3_태그 리뷰 제외
        public static final String reviewRegistReview = "v3/golfinfo/review/registtagreview"; // ver3_리뷰작성용
        public static final String reviewRegistImage = "v3/golfinfo/review/registimage"; // ver3_리뷰작성용 이미지 등록

        /*** 오퍼월 티켓 **/
        public static final String offerwall_tickets = "/offerwall/tickets";

        /*** 혜택 정보 **/
        public static final String benefit_main = "/v1/benefit/main";
        /**
         * Ends with a slash. For example, benefit_detail + "12" gives "/v1/benefit/detail/12".
         */
        public static final String benefit_detail = "/v1/benefit/detail/";
        /**
         * Ends with a slash, like benefit_detail.
         */
        public static final String benefit_click = "/etc/grant/benefit/";

        /*** 거리별 골프장 정보 **/
        public static final String nearGolfInfo = "/search/golfinfolist";

        /*** 파트너십 정보 **/
        public static final String partnership = "/search/partnership";

        /*** 최근 검색 이력 골프장 정보 **/
        public static final String summary_seq = "/search/summary_seq";

        /*** 특정태그별 데이터 가져오기 **/
        public static final String searchByTag = "/search/golfinfolistbytag";

        /*** 숨김 리스트 **/
        public static final String hidden_list = "/v1/hidden";

        /*** 공통 개인정보 이벤트 정보 **/
        public static final String event_bottom_info = "/event/modalbottom/info";
        public static final String event_bottom_register = "/event/modalbottom/register";

        /*** 공통 기프트 **/
        public static final String event_gift_apply = "/event/gift/apply";
        public static final String event_gift_myinfo = "/event/gift/myinfo";

        /*** ADFIT **/
        public static final String ADFIT_BIZBOARD_ADID_SEARCH_MAIN = "YOUR_ADFIT_SEARCH_MAIN_AD_UNIT_ID";
        public static final String ADFIT_BIZBOARD_ADID_RESPLUS = "YOUR_ADFIT_RESPLUS_AD_UNIT_ID";

        /*** ADJUST **/
        public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

        public static final String ad_guide_url = "https://cf-images.fairway.example/appText/biz_board.html"; //비즈보드 설명
        /*** 사업자 정보 *****/
        public static final String company_info_url = "https://cf-images.fairway.example/appText/bizNo.html";
        public static final String tour_url = "https://tour.fairway.example/auth/corp"; //투어 url
        /*** 골프장 공유 및 외부링크 ****/
        public static final String shareUrl = "https://web.fairway.example/invite/";

        /*** 마이어카운트 자주 묻는 질문 링크 ***/
        public static final String myaccount_find_url = "https://helpdesk.example/FAQ-31a7e5f788be4546bf7a01590da0691c";
        /**
         * Same address as myaccount_find_url.
         */
        public static final String faq_url = "https://helpdesk.example/FAQ-31a7e5f788be4546bf7a01590da0691c";

        /*** 개인화 문구 ****/
        public static final String personal_phrase = "/personal/phrase";

        /*** 레인보우 관련 **/
        public static final String join_booktime_info = "/v1/join/booktime/info";
        public static final String join_booktime_payinfo = "/v1/join/booktime/payinfo";
        public static final String join_booktime_payinfo_update = "/v1/join/booktime/payinfo/update";
        public static final String join_booktime_regist = "/v1/join/booktime/regist";
        public static final String join_booktime_reginfo = "/v1/join/booktime/reginfo";
        public static final String join_booktime_request = "/v1/join/booktime/request";
        public static final String join_booktime_update = "/v1/join/booktime/update";
        public static final String join_stroke_update = "/v1/join/stroke/update";
        public static final String join_available = "/v1/join/available/time";
        public static final String join_terms_on = "/v1/join/terms/on";
        public static final String user_verify = "/user/auth/verify";
        public static final String join_booktime_regist_cancel = "/v1/join/booktime/regist/cancel";// 신청취소

        public static final String join_booktime_request_cancel = "/v1/join/booktime/request/cancel"; // 요청취소
        public static final String join_booktime_request_check = "/v1/join/booktime/request/valid/check";// 요청가능여부 체크
        public static final String join_booktime_regist_valid_check = "/v1/join/booktime/regist/valid/check";// 레인보우 신청가능여부 체크

        public static final String join_cancel_reason_list = "/v1/join/cancel/reason/list";// 레인보우 취소사유


        /*** 멤버십 관련 **/
        public static final String usermembership_manage = "/v1/usermembership/manage";  // 멤버십 관리
        public static final String usermembership_manage_change_payinfo = "/v1/usermembership/manage/change/payinfo";  // 멤버십 결제정보 변경
        public static final String usermembership_manage_extend = "/v1/usermembership/extend";  // 멤버십 연장
        public static final String usermembership_manage_repay = "/v1/usermembership/manage/repay";  // 멤버십 재결제
        public static final String usermembership_product_register = "/v1/usermembership/product/register";  // 구매화면 가져오기
        public static final String usermembership_product_readyinfo = "/v1/usermembership/product/readyinfo";  // 구매준비된 정보 가져오기
        public static final String usermembership_product_withdraw_info = "/v1/usermembership/withdraw/info";  // 멤버십 해지 가능여부 가져오기
        public static final String usermembership_product_withdraw_info_change = "/v1/usermembership/product/change";  // 멤버십 해지 상품변경
        public static final String Usermembership_product_withdraw = "/v1/usermembership/withdraw";  // 멤버십 해지




        /*** 인증 값 ***/
        public static final String certEodingValue = "/etc/eoding";
        /**
         * Same path as giantgolfLogin.
         */
        public static final String certGaintValue = "/etc/giant";
        public static final String certValue = "/etc/sso";

        //캐시 환급관련
        public static final String cash_refunable_ready = "/v1/user/cash/refundable/ready";
        public static final String cash_refunable_register = "/v1/user/cash/refundable/register";

        //스마트스코어 동의
        public static final String getsmartscoreagree = "/v2/score/getsmartscoreagree";
        /**
         * Unlike getsmartscoreagree, this path ends with a slash.
         */
        public static final String setsmartscoreagree = "/v2/score/setsmartscoreagree/";

        //오픈티
        public static final String brilemex_subscrioption_request_info = "/v1/applytee/golf/request/ready";
        public static final String brilemex_subscrioption_list = "/v1/applytee/golflist";
        public static final String brilemex_subscription_main = "/v1/applytee/main";

        //버스
        public static final String bus_recruitment = "/v1/bus/recruitment";
        public static final String bus_recruitment_stop = "/v1/bus/recruitment/stop";
        public static final String bus_reservation = "/v1/bus/reservation";
        public static final String bus_reservation_cancel = "/v1/bus/reservation/cancel";
        public static final String bus_terms = "/v1/bus/terms";

        // 스코어
        public static final String score_currentyardage = "/score/currentyardage"; // 현재 야디지
        public static final String score_normevel = "/score/normevel";  // 야디지 정보
        public static final String scorecard_summary = "/v2/score/summary"; // 스코어 정보 요약
        /**
         * The v2 score paths in this group have no leading slash, while the /score ones do.
         * Against a base URL with no path, both resolve from the host root.
         */
        public static final String scorecard_info = "v2/score/info";  // 스코어카드
        public static final String scorecard_info_zenvotix = "v2/score/info/zenvotix";
        public static final String scorecard_setscore = "v2/score/setscore"; // 스코어카드
        public static final String scorecard_completeround = "/score/completeround"; // 스코어카드
        public static final String scorecard_list = "v2/score/list";
        public static final String scorecard_getscore = "v2/score/getscore";
        public static final String scorecard_courselist = "/score/courselist"; //스코어 카드 및 추가용 골프장별 코스명 가져오기(바로 라운딩 포함)
        public static final String scorecard_teelist = "/score/teelist"; // 골프장별 티 정보 가져오기
        public static final String scorecard_deleteround = "/score/deleteround"; // 스코어 삭제
        public static final String scorecard_connect = "v2/score/connect";
        public static final String scorecard_editround = "v2/score/editround";
        public static final String scorecard_list2 = "v2/score/list2";
        public static final String scoreplus_addround = "v2/score/addround";
        /**
         * Same path as scorecard_courselist.
         */
        public static final String scoreplus_courselist = "/score/courselist"; //스코어 카드 및 추가용 골프장별 코스명 가져오기
        public static final String scorecard_enter = "/v2/score/enter2";

        // 약관 URL을 변수로 처리
        public static final String user_offeragree_pay_open_url = "https://cf-images.fairway.example/appText/user_offeragree_pay_open.html";
        public static final String user_offeragree_pay_reopen_url = "https://cf-images.fairway.example/appText/user_offeragree_pay_reopen.html";
        public static final String join_term_url = "https://cf-images.fairway.example/appText/join/terms_join_service_use_refund.html";

        // 관련 이용 약관
        public static final String user_offeragree_pay_auto_url = "https://cf-images.fairway.example/appText/user_offeragree_pay_auto.html";
        public static final String user_offeragree_pay_match_url = "https://cf-images.fairway.example/appText/user_offeragree_pay_match.html";
        /**
         * Same address as membership_usage_term.
         */
        public static final String terms_membership_url = "https://cf-images.fairway.example/appText/terms_membership.html";

        /***  [보안] 솔루션 관련 팜 디텍터 ***/
        public static final String palmdetector_serverurl = "https://palm-recognition.fairway.example/"; // 서버 주소
        public static final String palmdetector_delete = "admin/delete_feature";
        public static final String palmdetector_isregist = "admin/is_regist";

        public static final String userPlanRequestCancelList = "/v1/match/userplan/request/cancel/list";
        public static final String userPlanRequestComplateList = "/v1/match/userplan/request/complate/list";
        public static final String userPlanRequestList = "/v1/match/userplan/request/list";  // 매니저 타터 입찰 리스트
        public static final String userPlanRequestListDelete = "/v1/match/userplan/request/list/delete";
        public static final String userPlanRequestReservationCall = "/v1/match/userplan/request/reservation/call";
        public static final String setjoinmemberoutreport = "/join/setjoinmemberoutreport"; // 레인보우 노쇼 신고

        public static final String userplan_delete = "/v1/match/userplan/delete";  // 매칭 예약 취소
        public static final String userplan_summary = "/v1/match/manager/userplan/summary";  // 지역별 인원 현황
        public static final String userplan_search = "/v1/match/manager/userplan/search";  // 매니져 타임 검색
        public static final String userplan_matchtime_search = "/v1/match/userplan/matchtime/search";  // 매니져 타임 검색 V2
        public static final String userplan_matchtime_info = "/v1/match/userplan/matchtime/info";
        public static final String userplan_modify = "/v1/match/userplan/modify";
        public static final String userplan_regist_check = "/v1/match/userplan/regist/check";
        public static final String userplan_alarm_update = "/v1/match/userplan/alarm/update";  // 알람 켜기끄기 업데이트

        // 매니저기능(로그인 , 계좌등록 ,계좌변경) 관련
        public static final String manager_account_checker = "/v1/match/manager/account/checker";  // 매니저 계좌등록 체크하기
        public static final String manager_account_nickname_checker = "/v1/match/manager/account/nickname/checker";  // 매니저 닉네임 중복검사하기
        public static final String manager_account_register = "/v1/match/manager/account/register";  // 매니저 계좌등록 하기
        public static final String manager_account_edit = "/v1/match/manager/account/edit";  // 매니저 계좌변경 하기
        public static final String manager_account_authok = "/v1/match/manager/account/authok";  // 매니저 로그인 정보 갖고오기
        public static final String manager_account_main = "/v1/match/manager/account/main";  // 매니저 메인 정보 갖고오기
        public static final String manager_account_withdraw = "/v1/match/manager/account/withdraw";  // 매니저 탈퇴 하기

        // 매니저기능(매니저 타임 , 진행 현황) 관련
        public static final String manager_booktime_golfcourseview_list = "/v1/match/manager/booktime/golfcourseview/list";  // 매니저 타임 등록을 위한 골프장 검색
        public static final String manager_booktime_register_ready = "/v1/match/manager/booktime/register/ready";  // 매니저 타임 등록 준비
        public static final String manager_booktime_register = "/v1/match/manager/booktime/register";  // 매니저 타임 등록
        public static final String manager_booktime_edit = "/v1/match/manager/booktime/edit";  // 매니저 타임 업데이트 하기
        public static final String manager_booktime_list = "/v1/match/manager/booktime/list";  // 매니저 진행현황 정보
        public static final String manager_booktime_reopen = "/v1/match/manager/booktime/reopen";  // 매니저기능 재 등록
        public static final String manager_booktime_info = "/v1/match/manager/booktime/info";  // 매니저기능 등록한 타임 정보 가져오기
        public static final String manager_booktime_status = "/v1/match/manager/booktime/status";  // 매니저기능 등록한 타임 정보 상태값 변경
        public static final String manager_booktime_request_list = "/v1/match/manager/booktime/request/list";  // 매니저기능 신청자 리스트
        public static final String manager_booktime_request_info_except = "/v1/match/manager/booktime/request/info/except";  // 매니저기능 신청자에서 거절하기
        public static final String manager_booktime_request_status = "/v1/match/manager/booktime/request/status";  // 매니저기능 신청자에서 수락하기
        public static final String manager_request_info = "/v1/match/manager/booktime/request/info";  // 매니저기능 신청자 상세정보
        public static final String manager_booktime_register_midazo_check = "/v1/match/manager/booktime/register/midazo/check";

        // 유저 매니저타임 관련
        public static final String user_managertime_accuse = "/v1/match/user/managertime/accuse";  // 신고하기
        public static final String user_managertime_impend_summary = "/v1/match/user/managertime/impend/summary";  // 매칭 진행 카운트 유저별
        public static final String user_managertime_request = "/v1/match/user/managertime/request";  // 매칭 신청하기
        public static final String user_managertime_search = "/v1/match/user/managertime/search";  // 매칭 검색하기
        /**
         * Relative path without a leading slash; its path is under v1 although the name ends in
         * v3.
         */
        public static final String secondPushv3 = "v1/match/user/push/req/secondupdate"; // 2차이용자 , 러닝 신청


        public static final String join_user_info_check = "/v1/join/user/info/check"; // 이용약관 동의
        public static final String usermembership_kpinsurance = "/v1/usermembership/kpinsurance/terms"; // 배상책임 보험 관련

        public static final String setUseChat = "/join/activechat"; // 해당페이지 사용자의 채팅 시작 시작알림
        // RAW 결제관련
        public static final String paymentBookInfo = "/v3/reservation/bookinfo";   // 결제 입력폼 관련 정보 가져오기
        public static final String paymentInviteBookInfo = "/reservation/invitebookinfo"; // 초대 정보 가져오기
        public static final String paymentGradeCheckFriend = "/reservation/gradecheckfriend"; // 그레이드 정보 체크
        public static final String paymentSetBook = "/reservation/setbook";   // 결제하기
        public static final String paymentGolfBreak = "/golfinfo/getgolfbreak";   // 골프장 브레이크 타임
        /**
         * Same path string as setinvitebook.
         */
        public static final String paymentSetInviteBook = "v2/reservation/setinvitebook";   //  웹티지금 방문팀 예약 요청
        public static final String user_contact_changeable = "/user/changable/usercontact";   // 유저 연락처 변동

        public static final String setEvaluation = "v2/golfinfo/setreview";   // 골프장 소감 하기
        public static final String getEvaluation = "v2/golfinfo/getreview";   // 골프장 소감 가져오기
        public static final String elriTroGolfInfo = "/v3/golfinfo/view";  //골프장 상세정보
        public static final String elriTroBookInfoValidation = "/v3/reservation/bookinfo/validation";  //예약정보 검증
        public static final String elriTroCourse = "/golfinfo/course";    //코스 정보
        public static final String elriTroBooktime = "v3/golfinfo/booktime";  // 골프장 상세정보 타임조회
        public static final String elriTroReviewRegCheck = "v3/golfinfo/review/regcheck";
        public static final String elriTroReviewList = "v3/golfinfo/review/getreviewlist";
        public static final String elriTroReviewComplaintList = "v3/golfinfo/review/getcomplaintlist";
        public static final String elriTroReviewSetComplaint = "v3/golfinfo/review/setreviewcomplaint";
        public static final String elriTroSetInterest = "/user/setInterest"; // 관심골프장 이력 남기기
        public static final String elriTroCouponReceive = "/golfinfo/downcoupon"; // 쿠폰 받기
        public static final String gfReview = "/golfinfo/review"; // 골프장 리뷰

        public static final String fileUpload = "/attachments"; // 파일 업로드

        // Payment
        public static final String webUrl                  		  = "https://webview.fairway.example";
        /**
         * Host-only address with no trailing slash, so suffixes appended to it must start with
         * "/".
         */
        public static final String user_card_cert                 = "/userauth/card/inipayready";
        public static final String bm_card_cert                   = "/userauth/card/inipayready/checked";
        public static final String user_phone_cert                = "/bizsiren/pcc";
        public static final String bm_phone_cert                  = "/bizsiren/pcc/checked";
        public static final String setprofilethumbnail            = "/user/setthumbnailimg/json";
        public static final String bm_phone_update                = "/bizsiren/pcc/managerupdate"; //매니져폰번호업데이트
        public static final String bm_card_update                 = "/userauth/card/inipayready/managerupdate"; //매니져카드수정
        public static final String addPhoneNumberBM               = "/user/setphonenumber/manager"; //매니져폰번호업데이트
        public static final String bm_term_url                    = webUrl + "/term/manager/0"; //매니져 약관

        // KG 결제
        public static final String kgpaymentInfo                  = "/v1/kgpayment/info";
        public static final String kgpaymentMypay                 = "/v1/kgpayment/mypay";
        public static final String kgpaymentAppove                = "/v1/kgpayment/appove";
        public static final String kgpaymentAppoveCancel          = "/v1/kgpayment/appove/cancel";
        public static final String kgpaymentAppovePaypassChecker  = "/v1/kgpayment/appove/paypass/checker";
        public static final String kgpaymentAppovePaypassEdit     = "/v1/kgpayment/appove/paypass/edit";
        public static final String kgpaymentPaypassInfo           = "/v1/kgpayment/paypass/info";
        public static final String kgpaymentListMembership        = "/v1/kgpayment/list/membership";
        public static final String kgpaymentReceipturl            = "/v1/kgpayment/receipturl";
        public static final String kgpaymentUnpayChecker          = "/v1/kgpayment/unpay/checker";


    }

}
