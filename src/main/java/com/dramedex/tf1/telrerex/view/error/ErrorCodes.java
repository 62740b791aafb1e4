/*
 * Maps numeric server result codes to constants and turns failed API responses into UI reactions
 * on a BaseActivity. Callers usually enter through takeAction, which uses isServerError to split
 * failures. Throwables, unreadable replies and the three failure codes go to showErrorAlert. Other
 * JSON replies are posted through showServerErrorPopup onto the decor view's queue and handled by
 * one of two showPopupError variants. Both variants read the result fields from the JSON and
 * dispatch first on resultType (toast, alert, image popup and others), then on the constant that
 * forCode finds. isAlreadyReservationError and its siblings test a reply for one code and return
 * false on anything they cannot read.
 */
package com.dramedex.tf1.telrerex.view.error;

import io.reactivex.functions.Consumer;

import app.resources.StringResources;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.PopupHelper;
import com.telrerex.helper.PreferencesHelper;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity;
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;

import app.dialog.sheet.ComposeBottomSheet;

/**
 * Each constant pairs a numeric result code with a fallback text. Within this enum, getText is
 * read only by createRetryJSON and toString. The popup helpers show the server's resultTitle and
 * resultMsg, or fixed strings, and use the constant only to pick the reaction. Codes must stay
 * unique, because forCode returns the first constant whose code matches.
 */
public enum ErrorCodes {

    NETWORK_NOT_AVAILABLE(-501, "네트워크 상태를 확인해주세요."),
    /**
     * createRetryJSON emits this code. Together with SERVER_NOT_AVAILABLE and SERVER_ERROR, it is
     * one of the three codes that isServerError treats as a server failure, so such replies reach
     * showErrorAlert instead of the popup dispatch.
     */
    API_CALL_FAIL(-500, "네트워크 오류 또는 일시적인 장애가 발생했습니다."),
    SERVER_NOT_AVAILABLE(-599, "서버이용불가"),
    OK(200, "OK"),
    UNAUTHORIZED(401, "인증 실패"),

    // 공통
    VERSION_FORCE_UPDATE(306, "버전 강제업데이트"),
    SERVER_ERROR(500, "서버오류"),
    VX_API_ERROR(501, "통합 회원 API 오류"),
    NOT_EXIST_BOOK_TIME(502, "부킹 타임 정보 없음"),
    /**
     * isAlreadyReservationError tests for this code. In the non-cancelable popup path it shares a
     * case with NOT_EXIST_PAYMENT: on confirm, that case refreshes the main screen and finishes
     * the activity.
     */
    EXIST_RESERVATION(503, "이미 예약됨"),
    FAILD_REQUEST_PAYMENT(504, "결제요청 처리 실패"),
    NOT_EXIST_PAYMENT(505, "결제정보가 존재하지 않음"),
    BELOW_RESERVATION_VISITCNT(506, "예약인원 미충족"),
    CANCELLATION_USER(507, "위약회원"),
    /**
     * isOverReservationError tests for this code. The non-cancelable popup path only shows it as a
     * short toast.
     */
    OVER_RESERVATION(508, "예약 횟수 초과"),
    NOT_USER_INFO(509, "사용자 정보없음"),

    // 캐쉬
    EXCEEDED_CASH_USAGE(510, "캐시 사용액 초과"),
    FAILED_LOAD_CASH(511, "캐시 정보 로드 실패"),
    NOT_ALLOWED_CASH(512, "골프장 캐시사용 안됨"),
    FAILED_USE_CASH(513, "캐시 사용실패"),
    FAILED_REFUND_CASH(514, "캐시 환불 실패"),

    // 상세 골프장
    NOT_EXIST_GOLFINFO(515, "골프장 정보 없음"),
    NOT_CONTAIN_RESTYPE(516, "예약가능한 타입이 아님"),
    FAILED_ERP_RESERVE(517, "ERP 예약 실패"),
    FAILD_RESERVATION(518, "예약실패"),

    // 쿠폰
    NOT_EXIST_COUPON(519, "존재하지 않는 쿠폰"),
    ALREADY_USE_COUPON(520, "이미 사용된 쿠폰"),
    NOT_ALLOWED_COUPON(521, "쿠폰사용이 불가능한 골프장 입니다."),

    // 동반자 취소
    NOT_EXIST_CANCEL_PAYMENT_DIVIDE_FRIEND(522, "결제 요청 취소 할 1/N 동반자 없음"),
    FAILED_CANCEL_PAYMENT_DIVIDE_FRIEND(523, "1/N 동반자 결제 요청 취소 실패"),
    CANCEL_PERIOD_OVER_RESERVATION(524, "동반자 취소기간 넘어감"),
    CANCEL_PERIOD_OVER_FRIEND(525, "취소기간 넘어감"),
    FAILED2_CANCEL_DIVIDE_FRIEND(526, "동반자 취소 실패"),

    // 예약 취소시 오류코드
    USER_DISCREPANCY(527, "사용자 정보 일치하지 않음"),
    BOOKER_EQUALS_PAYEE(528, "예약자와 결제자가 같음(예약취소 해야함)"),
    ERP_CANCAL_FAILED(529, "ERP 예약 취소 실패"),
    NO_DATA(530, "데이터 없음"),
    /**
     * Declaration order is not numeric order here (544 comes before 543, and 540 and 546 sit
     * further down). forCode and hasInValue scan every constant, so lookup depends only on each
     * code being unique.
     */
    ERP_ERROR_MESSAGE(544,"골프장 전산오류 예약 취소 시점"),
    /**
     * isCCERPError tests for this code. In the non-cancelable popup path, confirming the alert
     * finishes the current activity.
     */
    ERP_ERROR(543,"골프장 전산오류 예약 시점"),
    ALREADY_DOWN_COUPON(531, "이미 다운받은 쿠폰"),
    CANCEL_EARLYBIRD_FAILED(532, "얼리버드 취소 불가"),
    WITHDRAW_FAILED_RESERVATION(533, "예약 진행중인 경우 탈퇴를 진행할 수 없습니다."),
    WITHDRAW_FAILED_UNLINK(534, "카카오톡 해제에 실패했습니다"),
    FAILED_FILTER_TEXT(535, "작성하신 태그에 금칙어가 포함되어 있습니다."),
    ALREADY_JOIN(536, "이미 가입된 사용자입니다."),

    // 조인방 공통
    JOIN_NICK_DUPL_ERROR(550, "이미 사용중인 닉네임입니다.\n다른 닉네임을 사용해주세요."),
    JOIN_NICK_FILTER_ERROR(551, "사용할 수 없는 단어가 포함되어 있습니다.\n작성하신 내용을 확인해주세요."),
    JOIN_INTRO_FILTER_ERROR(552, "사용할 수 없는 단어가 포함되어 있습니다.\n작성하신 내용을 확인해주세요."),
    JOIN_MEMBER_CHK1_ERROR(553, "해당 조인방은 남성 골퍼만 참여가능합니다."),
    JOIN_MEMBER_CHK2_ERROR(554, "해당 조인방은 여성 골퍼만 참여가능합니다."),
    JOIN_MEMBER_CHK3_ERROR(555, "조인방 참여를 위해 \n프로필 정보가 필요해요.\n프로필 정보 등록 후 진행해주세요."),
    JOIN_MEMBER_CHK4_ERROR(556, "조인방은 최대 5개까지 참여하실 수 있어요."),
    JOIN_MEMBER_CHK5_ERROR(557, "같은 조인방의 경우 최대 3번까지 재 참여하실 수 있어요."),
    JOIN_MEMBER_CHK6_ERROR(558, "해당 방은 재입장이 제한되어 있습니다."),
    JOIN_MEMBER_CHK7_ERROR(559, "이미 참여중인 조인방입니다."),
    JOIN_MEMBER_CHK8_ERROR(560, "조인방 정보가 올바르지 않습니다."),
    JOIN_MEMBER_CHK9_ERROR(561, "개인 매너 평점이 낮아 조인방을 개설하실 수 없습니다."),
    JOIN_MEMBER_CHK10_ERROR(562, "위약 등록 기간에는 조인방에 참여하실 수 없습니다."),
    JOIN_MEMBER_CHK11_ERROR(563, "조인방은 최대 4명까지 참여하실 수 있어요."),
    JOIN_MEMBER_CHK12_ERROR(564, "이미 예약 동반자로 참여중입니다."),
    JOIN_MEMBER_CHK13_ERROR(565, "이미 예약 동반자가 4명입니다."),
    JOIN_MEMBER_CHK14_ERROR(566, "예약정보가 존재하지 않습니다."),
    JOIN_MEMBER_CHK15_ERROR(567, "회원정보가 없습니다."),
    JOIN_MEMBER_CHK16_ERROR(568, "결제완료 회원으로 취소가 불가능합니다."),
    JOIN_MEMBER_CHK17_ERROR(569, "오늘은 더이상 초대할 수 없습니다."),
    JOIN_NAME_FILTER_ERROR(570, "사용할 수 없는 단어가 포함되어 있습니다.\n작성하신 내용을 확인해주세요."),
    JOIN_DES_FILTER_ERROR(571, "사용할 수 없는 단어가 포함되어 있습니다.\n작성하신 내용을 확인해주세요."),
    JOIN_MEMBER_CHK18_ERROR(572, "조인 서비스 이용이 제한된 계정입니다."),
    JOIN_ROOM_DELETE_ERROR(573, "삭제된 조인방입니다."),
    // 조인방 예약
    JOIN_RESERVATINON_CHK1(601, "잘못된 접근입니다.조인방번호가 존재하지 않습니다."),
    JOIN_RESERVATINON_CHK2(602, "이미 예약된 조인입니다."),
    JOIN_RESERVATINON_CHK3(603, "조인이 완료되지 않았습니다.조인 완료상태에서 예약이 가능합니다."),
    JOIN_RESERVATINON_CHK4(604, "조인참여자는 4명이어야 합니다."),
    JOIN_RESERVATINON_CHK5(605, "조인예약은 방장만 예약이 가능합니다."),
    JOIN_RESERVATINON_CHK6(606, "방장만 취소 가능합니다."),
    JOIN_RESERVATINON_CHK7(607, "비정상적인 접근입니다."),
    // 조인방 수정
    JOIN_UPDATE_CHK1(611, "방장만 수정 가능합니다."),
    JOIN_UPDATE_CHK2(612, "수정이 불가한 방입니다."),
    JOIN_UPDATE_CHK3(613, "선택하신 날짜는 선택 불가합니다."),
    
    JOIN_NOT_AVAILABLE(699, "현재 조인 서비스는 이용하실 수 없습니다."),

    // 예약 취소 오류 코드
    RESERVATION_CANCEL_FAIL(705, "예약취소에 실패하였습니다.\n골프장에 직접 취소/변경한 경우\n관리자에게 문의해주세요."),

    // 통합회원 API 에러
    VX_API_CODE_1000(1000, "존재하지 않는 사용자입니다."),
    VX_API_CODE_1003(1003, "삭제된 계정입니다."),
    /**
     * The non-cancelable popup path handles this code with a two-button alert whose confirm button
     * asks the server to restore the account.
     */
    VX_API_CODE_1005(1005, "그린필드의 서비스를 오랫동안 이용하지 않아 회원님의 아이디가 휴면 상태로 전환되었습니다.\n서비스를 다시 이용하고 싶은 경우에는 [휴면해제] 버튼을 선택해주세요."),


    /**
     * The non-cancelable popup path only shows this as a short toast.
     */
    RESERVATION_KEEP_GOING(540, "이미 예약이 진행중입니다. 실패시 잠시 후 다시 시도해주세요."),

    NOT_PARTNER_GOLFINFO(1006,"미제휴 골프장입니다."),
    REGISTER_MEMBER(5110, "#가입되었습니다."),

    NOT_BRILEMEX_SUBSCRIPTION(6001,"오픈런 청약을 제공하지 않는 골프장입니다."),
    BRILEMEX_SUBSCRIPTION_CLOSE(6003,"선택 날짜의 오픈런 청약이 마감되어 신청이 불가합니다."),
    NOT_YET_BRILEMEX_SUBSCRIPTION(6004,"선택하신 날짜는 아직 오픈런 청약 신청 기간 전이에요."),

    USER_INFO_LOAD_FAIL(8000,"사용자 정보를 불러오는데 실패하였습니다. 다시 한번 시도해주세요."),
    PAYMENT_INFO_LOAD_FAIL(8001,"결제 정보를 불러오는데 실패하였습니다. 다시 한번 시도해주세요."),
    LOAD_INFO_FAIL(8002,"정보를 불러오는데 실패하였습니다. 다시 한번 시도해주세요."),
    CARD_INFO_LOAD_FAIL(8003,"카드 정보를 불러오는데 실패하였습니다. 다시 한번 시도해주세요."),
    PAYMENT_FAIL(8004,"결제에 실패하였습니다. 다시 한번 시도해주세요."),
    ALREAY_PAYMENT_COMPLETE(8005,"이미 결제를 완료한 건입니다."),
    ALREAY_PAYMENT_CANCEL(8006,"이미 결제를 취소한 건입니다."),
    PAYMENT_CANCEL_FAIL(8007,"결제 취소에 실패하였습니다. 다시 한번 시도해주세요."),
    PAYMENT_CANCEL_CANT(8008,"결제 취소를 할 수 없는 결제건입니다. 고객센터에 문의해 주세요."),
    UNPAID_PAYMENT(8009,"미납된 결제건입니다."),
    LOCK_NUMBER_ERROR1(8011,"정확한 잠금번호를 입력하세요. 5회 연속 틀리면 결제 이용이 정지됩니다.(#회 오류/5회)"),
    LOCK_NUMBER_ERROR2(8012,"정확한 잠금번호를 입력하세요. 5회 연속 틀리면 결제 이용이 정지됩니다."),
    LOCK_NUMBER_ERROR3(8013,"잠금 번호가 활성화 되지 않았습니다. 잠금를 설정 후 이용해 주세요."),
    NOT_AVAILABLE_COUPON(8014,"해당 쿠폰은 사용할수 없습니다."),
    NOT_FOUND_PAYMENT(8015,"대상 거래를 찾을 수 없습니다. 고객센터에 문의해 주세요."),
    LOCK_NUMBER_ERROR4(8016,"잠금번호를 5회 연속 잘못 입력했습니다. 고객센터로 문의해주세요. 고객센터 0000-0000"),
    /**
     * This code is special-cased only when resultType is MOVE in the non-cancelable popup variant.
     * With any other type it has no case in the switch and reaches the default branch.
     */
    MEMBERSHIP_JOIN_ERROR(10006,"다른 그린필드예약 아이디로 멤버십에 가입하셨습니다.\n고객센터로 문의 부탁드립니다."),

    /**
     * Like MEMBERSHIP_JOIN_ERROR, this is special-cased only under the MOVE type. The semicolon
     * closes the constant list.
     */
    EXCEEED_CANCEL_COUNT(546,"회원님의 월 예약 취소 잔여 횟수가 남아 있지 않아 취소가 불가능합니다.\n고객센터로 문의해주세요.");


    // Static fields
    static boolean initialized = false;
    /**
     * setAlive writes this field and replaces whatever activity was stored before.
     */
    static BaseActivity currentActivity;

    // Instance fields
    private final int value;
    /**
     * The value and text are fixed per constant at declaration and never change.
     */
    private final String text;

    // Constructor
    ErrorCodes(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Builds the same resultCode/resultMsg shape the server replies use, filled from
     * API_CALL_FAIL: {"resultCode": -500, "resultMsg": its text}. Passed to takeAction,
     * isServerError returns true for it, so it ends in showErrorAlert.
     */
    public static JsonObject createRetryJSON() {
        ErrorCodes value = API_CALL_FAIL;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resultCode", value.getValue());
        jsonObject.addProperty("resultMsg", value.getText());
        return jsonObject;
    }
    /**
     * Linear scan over values(), so the cost grows with the number of constants. getValue returns
     * a boxed Integer, and comparing it with the int unboxes it, so the match is by numeric value.
     * Returns null when no constant has the code. For example, forCode(503) gives
     * EXIST_RESERVATION and forCode(999) gives null.
     */
    public static ErrorCodes forCode(int value) {
        for (ErrorCodes e : values()) {
            if (e.getValue() == value) return e;
        }
        return null;
    }

    /**
     * Same scan as forCode, returning whether any constant carries the code. It is true exactly
     * when forCode(code) would be non-null.
     */
    public static boolean hasInValue(int code) {
        for(ErrorCodes error : ErrorCodes.values()) {
            if (code == error.getValue()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false when o is not a JsonObject, when resultCode is absent, when resultCode is not
     * numeric (getAsInt throws and the catch swallows it), or when the code is unknown or
     * different. Only a readable 503 yields true.
     */
    public static boolean isAlreadyReservationError(Object o) {
        try {
            if(o instanceof JsonObject) {
                JsonObject res = (JsonObject) o;
                if (res.has("resultCode")) {
                    return forCode(res.get("resultCode").getAsInt()) == EXIST_RESERVATION;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Same pattern as isAlreadyReservationError, matching only ERP_ERROR (543).
     */
    public static boolean isCCERPError(Object o){
        try {
            if (o instanceof JsonObject) {
                JsonObject res = (JsonObject) o;
                if (res.has("resultCode")) {
                    return forCode(res.get("resultCode").getAsInt()) == ERP_ERROR;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Same pattern, matching only NOT_EXIST_BOOK_TIME (502).
     */
    public static boolean isExistBookTimeError(Object o) {
        try {
            if(o instanceof JsonObject) {
                JsonObject res = (JsonObject) o;
                if (res.has("resultCode")) {
                    return forCode(res.get("resultCode").getAsInt()) == NOT_EXIST_BOOK_TIME;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Same pattern, matching only OVER_RESERVATION (508).
     */
    public static boolean isOverReservationError(Object o) {
        try {
            if(o instanceof JsonObject) {
                JsonObject res = (JsonObject) o;
                if (res.has("resultCode")) {
                    return forCode(res.get("resultCode").getAsInt()) == OVER_RESERVATION;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Unlike the single-code checks, this defaults to true for anything it cannot treat as a
     * server reply. Any non-JsonObject (null, a Throwable) gives true, and so does a JsonObject
     * without resultCode. With a code, only 500, -599 and -500 give true; an unknown code gives
     * false, because forCode returns null. A non-numeric resultCode throws before result is set,
     * so it stays false.
     */
    public static boolean isServerError(Object o) {
        boolean result = false;
        try {
            if(o instanceof JsonObject) {
                JsonObject res = (JsonObject) o;
                if (res.has("resultCode")) {
                    ErrorCodes code = forCode(res.get("resultCode").getAsInt());
                    result = (code == SERVER_ERROR || code == SERVER_NOT_AVAILABLE || code == API_CALL_FAIL);
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Starts from -1, which no constant uses, so a reply without resultCode yields false.
     * {"resultCode":503} yields true, while {"resultCode":999} yields false.
     */
    public static boolean isServerPopupError(JsonObject jsonObject) {
        int resultCode = -1;
        if(jsonObject.has("resultCode")) resultCode = jsonObject.get("resultCode").getAsInt();
        return (ErrorCodes.hasInValue(resultCode));
    }


    /**
     * Stores the given activity in the static currentActivity, replacing the previous one.
     */
    public static void setAlive(BaseActivity activity) {
        currentActivity = activity;
    }

    /**
     * Handles only two input kinds. JsonObject replies go straight to the activity's own
     * showErrorAlert as non-cancelable. Throwables are wrapped into a JsonObject with only
     * resultMsg. Any other type shows nothing, and exceptions thrown while showing are swallowed,
     * so onComplete may never run.
     */
    public static void showErrorAlert(BaseActivity activity, Consumer onComplete, Object e, View view) {
        try {
            if(e instanceof JsonObject) {
                activity.showErrorAlert(onComplete, (JsonObject) e, false, view);
            } else if(e instanceof Throwable) {
                Throwable throwable = (Throwable)e;
                // Exact string match on the throwable's message. Any other message, including
                // null, takes the generic branch below.
                if("userid is null or 0!!".equals(throwable.getMessage())) {
                    JsonObject jsonObject = new JsonObject();
                    // The message combines a string resource with the raw throwable message after
                    // a newline.
                    jsonObject.addProperty("resultMsg", activity.getString(StringResources.error_service_not_available_finish)+"\n에러 내용 : " + throwable.getMessage());
                    activity.showErrorAlert(new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject jsonObject) throws Exception {
                            // This alert is shown as cancelable (true). Its completion ignores the
                            // caller's onComplete and ends the app: it finishes every activity in
                            // the task, then exits the process with status 0.
                            activity.finishAffinity();
                            System.runFinalization();
                            System.exit(0);
                        }
                    }, jsonObject, true, view);
                } else {

                    JsonObject jsonObject = new JsonObject();
                    // The generic branch shows the throwable message the same way but keeps the
                    // caller's onComplete and a non-cancelable alert.
                    jsonObject.addProperty("resultMsg", activity.getString(StringResources.error_service_not_available)+"\n에러 내용 : " + throwable.getMessage());
                    activity.showErrorAlert(onComplete, jsonObject, false, view);
                }
            }
        } catch (Exception ex) { }
    }

    /**
     * This cancelable variant checks resultType in the order TOAST, MOVE, POP, POP_BACK, POPIMG,
     * all compared case-insensitively. After that, an unknown code opens ErrorNotifyActivity, and
     * a known code gets a plain alert that calls onfinish. It has no resultBtnName handling, no
     * REFRESH type and no per-code switch, and it is not wrapped in a try block.
     */
    public static void showPopupError(BaseActivity activity, JsonObject jsonObject, Boolean cancelable,View view, Consumer onfinish) {
        // A reply without resultCode returns here without showing anything or calling onfinish.
        if (!jsonObject.has("resultCode")) return;

        int resultCode = jsonObject.get("resultCode").getAsInt();
        String title = jsonObject.has("resultTitle") ? jsonObject.get("resultTitle").getAsString() : null;
        // A missing or null resultMsg leaves msg null.
        String msg = jsonObject.has("resultMsg") && !jsonObject.get("resultMsg").isJsonNull() ? jsonObject.get("resultMsg").getAsString() : null;
        String type = jsonObject.has("resultType") ? jsonObject.get("resultType").getAsString() : null;
        String img = jsonObject.has("resultImg") ? jsonObject.get("resultImg").getAsString() : null;
        String url = jsonObject.has("resultReturn") ? jsonObject.get("resultReturn").getAsString() : null;
        ErrorCodes code = ErrorCodes.forCode(resultCode);

        // In this variant a TOAST ends here without calling onfinish.
        if (type != null && type.toUpperCase().equals("TOAST")) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            return;
        }
        if (type != null && type.toUpperCase().equals("MOVE")) {

            // When there is no title, the message is promoted to the title and the body is
            // dropped. For example, msg "X" with no title gives title "X" and msg null. If msg is
            // also missing, the title becomes the empty string set just above.
            msg = msg != null ? msg : "";
            if (title == null) {
                title = msg;
                msg = null;
            }

            // The confirm button opens the QnA screen, and cancel does nothing. This type never
            // calls onfinish.
            activity.showAlert2Btn(title, msg, "확인", "취소", view,
                    (v) -> {
                        KakaoWebActivity.startQnaActivity(activity);
                    }, (v) -> {
                    });

            return;
        }

        if (type != null && type.toUpperCase().equals("POP")) {
            if (title == null) {
                title = msg;
                msg = null;
            }
            // The alert's completion hands the original reply to onfinish, and any exception it
            // throws is swallowed.
            activity.showAlert(title, msg, cancelable, view, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    try {
                        onfinish.accept(jsonObject);
                    } catch (Exception e) {
                    }
                }
            });
            return;
        }

        if (type != null && type.toUpperCase().equals("POP_BACK")) {
            if (title == null) {
                title = msg;
                msg = null;
            }
            // POP_BACK finishes the activity after the alert instead of calling onfinish.
            activity.showAlert(title, msg, cancelable, view, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    try {
                        activity.finish();
                    } catch (Exception e) {
                    }
                }
            });
            return;
        }

        if (type != null && type.toUpperCase().equals("POPIMG")) {
            // The image popup gets resultImg and resultReturn. On completion, onfinish receives a
            // new empty JsonObject, not the server reply.
            PopupHelper.showImagePopup(activity, img, url, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    try {
                        onfinish.accept(new JsonObject());
                    } catch (Exception e) {
                    }
                }
            });
            return;
        }


        // Reached only when resultType matched none of the types above. An unrecognised code then
        // opens ErrorNotifyActivity and skips onfinish.
        if (code == null) {
            activity.startActivity(new Intent(activity, ErrorNotifyActivity.class));
            return;
        }

        // Same promotion as in the MOVE branch, so a reply with only resultMsg shows it as the
        // title.
        if (title == null) {
            title = msg;
            msg = null;
        }

        // Unlike the POP branch, an exception from onfinish here is printed rather than silently
        // dropped.
        activity.showAlert(title, msg, cancelable, view, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                try {
                    onfinish.accept(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Delegates with a null view to the overload below, so this path reaches the non-cancelable
     * showPopupError.
     */
    public static void showServerErrorPopup(BaseActivity activity, JsonObject jsonObject, Consumer finish) {
        showServerErrorPopup(activity, jsonObject, null, finish);
    }

    public static void showServerErrorPopup(BaseActivity activity, JsonObject jsonObject, View view, Consumer finish) {
        try {
            // Posting to the decor view runs the popup on the activity's UI thread after the
            // current message finishes. That allows callers on other threads to use it. A failure
            // of the posted runnable is not caught by this try, which guards only getWindow and
            // post.
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // This overload calls the four-argument showPopupError, which has
                    // resultBtnName, REFRESH and the per-code switch.
                    ErrorCodes.showPopupError(activity, jsonObject, view, finish);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showServerErrorPopup(BaseActivity activity, JsonObject jsonObject, Boolean cancelable,View view, Consumer finish) {
        try {
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // This overload forwards cancelable and so calls the five-argument variant,
                    // which has none of the per-code actions.
                    ErrorCodes.showPopupError(activity, jsonObject, cancelable, view, finish);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast in the else branch always holds, because isServerError returns true for every
     * non-JsonObject. For example, {"resultCode":-500} goes to showErrorAlert, while
     * {"resultCode":503} goes to the popup and shows the EXIST_RESERVATION reaction. The
     * ClassCastException catch is therefore only a guard around the popup call.
     */
    public static void takeAction(BaseActivity activity, Object e, Consumer<? super JsonObject> finish) {
        try {
            if (ErrorCodes.isServerError(e)) {
                ErrorCodes.showErrorAlert(activity, finish, e, null);
            } else {
                JsonObject jsonObject = (JsonObject) e;
                ErrorCodes.showServerErrorPopup(activity, jsonObject, finish);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same routing as above, with the view forwarded to both paths. The JSON path uses the
     * non-cancelable popup variant.
     */
    public static void takeAction(BaseActivity activity, Object e, View view, Consumer<? super JsonObject> finish) {
        try {
            if (ErrorCodes.isServerError(e)) {
                ErrorCodes.showErrorAlert(activity, finish, e, view);
            } else {
                JsonObject jsonObject = (JsonObject) e;
                ErrorCodes.showServerErrorPopup(activity, jsonObject, view, finish);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passing cancelable selects the five-argument showPopupError. Replies here get the type-based
     * handling only, not the per-code switch.
     */
    public static void takeAction(BaseActivity activity, Object e, Boolean cancelable, View view, Consumer<? super JsonObject> finish) {
        try {
            if (ErrorCodes.isServerError(e)) {
                ErrorCodes.showErrorAlert(activity, finish, e, view);
            } else {
                JsonObject jsonObject = (JsonObject) e;
                ErrorCodes.showServerErrorPopup(activity, jsonObject, cancelable, view, finish);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the previous overload with a null view.
     */
    public static void takeAction(BaseActivity activity, Object e, Boolean cancelable, Consumer<? super JsonObject> finish) {
        try {
            if (ErrorCodes.isServerError(e)) {
                ErrorCodes.showErrorAlert(activity, finish, e, null);
            } else {
                JsonObject jsonObject = (JsonObject) e;
                ErrorCodes.showServerErrorPopup(activity, jsonObject, cancelable, null, finish);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Uses the sheet's composeView as the view argument when a sheet is given, and null otherwise.
     * The cancelable popup variant is used either way.
     */
    public static void takeAction(BaseActivity activity, Object e, Boolean cancelable, ComposeBottomSheet sheet, Consumer<? super JsonObject> finish) {
        try {
            if (ErrorCodes.isServerError(e)) {
                if(sheet == null) ErrorCodes.showErrorAlert(activity, finish, e, null);
                else ErrorCodes.showErrorAlert(activity, finish, e, sheet.composeView);
            } else {
                JsonObject jsonObject = (JsonObject) e;
                if(sheet == null) ErrorCodes.showServerErrorPopup(activity, jsonObject, cancelable, null, finish);
                else ErrorCodes.showServerErrorPopup(activity, jsonObject, cancelable, sheet.composeView, finish);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This non-cancelable variant is wrapped in a try block that swallows every exception, so a
     * malformed reply silently shows nothing. It swaps title and message before each alert so that
     * showAlert receives the server title first. The variants differ: TOAST also calls onfinish
     * here, REFRESH reconnects, and known codes are routed through the switch below.
     */
    public static void showPopupError(BaseActivity activity, JsonObject jsonObject, View view, Consumer onfinish) {
        try {
            if (!jsonObject.has("resultCode")) return;

            int resultCode = jsonObject.get("resultCode").getAsInt();
            String title = jsonObject.has("resultTitle") ? jsonObject.get("resultTitle").getAsString() : null;
            String msg = jsonObject.has("resultMsg") ? jsonObject.get("resultMsg").getAsString() : null;
            String type = jsonObject.has("resultType") ? jsonObject.get("resultType").getAsString() : null;
            String img = jsonObject.has("resultImg") ? jsonObject.get("resultImg").getAsString() : null;
            String url = jsonObject.has("resultReturn") ? jsonObject.get("resultReturn").getAsString() : null;
            String resultBtnName = jsonObject.has("resultBtnName") ? jsonObject.get("resultBtnName").getAsString() : null;
            // Missing, empty or whitespace-only button names fall back to the popup_confirm string
            // resource.
            if (resultBtnName == null || resultBtnName.isEmpty() || resultBtnName.isBlank()) {
                resultBtnName = activity.getString(StringResources.popup_confirm);
            }

            ErrorCodes code = ErrorCodes.forCode(resultCode);

            // Unlike the cancelable variant, a TOAST here calls onfinish right after showing the
            // toast, without waiting for it to disappear.
            if (type != null && type.toUpperCase().equals("TOAST")) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                onfinish.accept(jsonObject);
                return;
            }

            if (type != null && type.toUpperCase().equals("MOVE")) {
                // When a title is present the two are swapped, so showAlert2Btn below receives the
                // server title first and the message second. For example, title "T" with msg "M"
                // becomes msg "T" and title "M". Without a title, msg stays first and title stays
                // null.
                msg = msg != null ? msg : "";
                if (title != null) {
                    String tmp = msg;
                    msg = title;
                    title = tmp;
                }

                // For this code the server text is ignored, and a fixed alert with a single button
                // opens the QnA screen and logs an analytics event.
                if(code == MEMBERSHIP_JOIN_ERROR){
                    // 고객센터로 이동하기 위한 팝업
                    activity.showAlert("고객센터 문의", "다른 그린필드예약 아이디로\n멤버십에 가입하셨습니다.\n\n고객센터로 문의 부탁드립니다.", "고객센터로 이동하기",(v) -> {
                        KakaoWebActivity.startQnaActivity(activity);
                        LogHelper.getInstance().setLog(LogHelper.EventName.overlap_account_popup_faq_btn_tap.name());
                    });

                }else if(code == EXCEEED_CANCEL_COUNT){
                    // The two buttons open the QnA screen and log the same event name as the case
                    // above, or do nothing. The view is null here, as in every MOVE alert of this
                    // variant.
                    activity.showAlert2Btn(msg, title, "문의하기", "닫기", null,
                            (v) -> {
                        KakaoWebActivity.startQnaActivity(activity);
                        LogHelper.getInstance().setLog(LogHelper.EventName.overlap_account_popup_faq_btn_tap.name());
                    }, (v) -> {
                    });
                }
                else{

                    // Any other code under MOVE gets a generic confirm/cancel alert whose confirm
                    // button opens the QnA screen. No MOVE branch calls onfinish.
                    activity.showAlert2Btn(msg, title, "확인", "취소", null,
                            (v) -> {
                                KakaoWebActivity.startQnaActivity(activity);
                            }, (v) -> {
                            });
                }


                return;
            }

            if (type != null && type.toUpperCase().equals("POP")) {
                // Same swap as in MOVE, so the first argument is the server title when present and
                // the message otherwise.
                if (title != null) {
                    String tmp = msg;
                    msg = title;
                    title = tmp;
                }
                activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            onfinish.accept(jsonObject);
                        } catch (Exception e) {
                        }
                    }
                });
                return;
            }

            if (type != null && type.toUpperCase().equals("POP_BACK")) {
                // POP_BACK finishes the activity after the alert and does not call onfinish.
                if (title != null) {
                    String tmp = msg;
                    msg = title;
                    title = tmp;
                }
                activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            activity.finish();
                        } catch (Exception e) {
                        }
                    }
                });
                return;
            }

            // REFRESH asks the activity to reconnect after the alert and does not call onfinish.
            // Any exception from reconnect is dropped.
            if (type != null && type.toUpperCase().equals("REFRESH")) {
                if (title != null) {
                    String tmp = msg;
                    msg = title;
                    title = tmp;
                }
                activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            activity.reconnect();
                        } catch (Exception e) {
                        }
                    }
                });
                return;
            }

            if (type != null && type.toUpperCase().equals("POPIMG")) {
                // Same as in the other variant: onfinish receives an empty JsonObject after the
                // image popup.
                PopupHelper.showImagePopup(activity, img, url, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            onfinish.accept(new JsonObject());
                        } catch (Exception e) {
                        }
                    }
                });
                return;
            }

            // Only codes with no constant reach ErrorNotifyActivity, and only when resultType
            // matched none of the types above.
            if (code == null) {
                activity.startActivity(new Intent(activity, ErrorNotifyActivity.class));
                return;
            }

            // After this swap, title holds the server resultMsg when resultTitle was sent, and
            // null otherwise. The toast cases below show this title variable. For example,
            // {resultTitle:"T", resultMsg:"M"} toasts "M", while a reply with only resultMsg
            // toasts null.
            if (title != null) {
                String tmp = msg;
                msg = title;
                title = tmp;
            }

            // Only the default case calls onfinish (NOT_EXIST_BOOK_TIME goes there: its callers close
            // the screen of the gone tee time after the alert). Every named case ends in its own
            // action, so callers waiting on onfinish get no callback for these codes.
            switch (code) {
                case VERSION_FORCE_UPDATE:
                    // On confirm this starts the in-app update with the literal argument 1. The
                    // first callback restarts the app, and the second opens the store listing for
                    // this package. Errors thrown while starting the update are swallowed.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            try {
                                AppUtils.processInAppUpdate(activity,
                                        1,
                                        new Consumer<String>() {
                                            @Override
                                            public void accept(String type) throws Exception {
                                                AppUtils.reStartApp(activity);
                                            }
                                        },
                                        new Consumer<String>() {
                                            @Override
                                            public void accept(String type) throws Exception {
                                                AppUtils.goToMarket(activity, activity.getPackageName());
                                            }
                                        });
                            } catch (Exception e) {
                            }
                        }
                    });
                    break;

                case NOT_EXIST_COUPON:
                    // The coupon screen is asked to refresh before the toast. No alert is shown
                    // and onfinish is not called.
                    CouponActivity.requestRefresh();
                    AppUtils.INSTANCE.showToast(activity, title, Toast.LENGTH_SHORT);
                    break;

                case EXIST_RESERVATION:
                case NOT_EXIST_PAYMENT:
                    // The order matters: the refresh flag and the refresh request are set before
                    // this activity finishes, so the main screen reloads when it comes back.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            StaticDataHelper.getInstance().setMainRefresh(true);
                            MainActivityKt.requestRefresh();
                            activity.finish();
                        }
                    });
                    break;

                case FAILD_REQUEST_PAYMENT:
                case FAILD_RESERVATION:
                    // Goes straight to the payment failure screen without any alert.
                    PaymentWebActivity.startActivityOnFail(activity);
                    break;

                case CANCELLATION_USER:
                case NOT_EXIST_GOLFINFO:
                case NOT_CONTAIN_RESTYPE:
                case NOT_ALLOWED_COUPON:
                case FAILED_CANCEL_PAYMENT_DIVIDE_FRIEND:
                case FAILED2_CANCEL_DIVIDE_FRIEND:
                case USER_DISCREPANCY:
                case BOOKER_EQUALS_PAYEE:
                case ERP_CANCAL_FAILED:
                case WITHDRAW_FAILED_UNLINK:
                    // Every code in this group shows the alert and sends the user to the QnA
                    // screen on confirm.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            KakaoWebActivity.startQnaActivity(activity);
                        }
                    });
                    break;

                case ERP_ERROR:
                    // The null check cannot fail here, because activity was already dereferenced
                    // above.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if ( activity != null){
                                activity.finish();
                            }
                        }
                    });
                    break;

                case OVER_RESERVATION:
                case NOT_USER_INFO:
                case NOT_ALLOWED_CASH:
                case FAILED_USE_CASH:
                case FAILED_REFUND_CASH:
                case NOT_EXIST_CANCEL_PAYMENT_DIVIDE_FRIEND:
                case NO_DATA:
                case ALREADY_DOWN_COUPON:
                case FAILED_FILTER_TEXT:
                case VX_API_CODE_1000:
                case VX_API_CODE_1003:
                case NOT_PARTNER_GOLFINFO:
                case RESERVATION_KEEP_GOING:
                    // These codes only toast the post-swap title and never call onfinish.
                    AppUtils.INSTANCE.showToast(activity, title, Toast.LENGTH_SHORT);
                    break;

                case JOIN_MEMBER_CHK18_ERROR:
                    // The confirm button opens the QnA screen, and exceptions from opening it are
                    // dropped. Both buttons only log to logcat otherwise.
                    activity.showAlert2Btn(msg, title, "확인", "취소", null,
                            (v) -> {
                                AppUtils.INSTANCE.logcat_print("Confirm", "Confirm");
                                try{
                                    KakaoWebActivity.startQnaActivity(activity);
                                }catch (Exception e){}

                            }, (v) -> {
                                AppUtils.INSTANCE.logcat_print("Cancel", "Cancel");
                            });
                    break;

                case BELOW_RESERVATION_VISITCNT:
                case EXCEEDED_CASH_USAGE:
                case ERP_ERROR_MESSAGE :
                case CANCEL_PERIOD_OVER_RESERVATION:
                case CANCEL_PERIOD_OVER_FRIEND:
                case CANCEL_EARLYBIRD_FAILED:
                case WITHDRAW_FAILED_RESERVATION:
                case FAILED_ERP_RESERVE:
                    // These codes show the alert only, and confirming does nothing further.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                        }
                    });
                    break;

                case ALREADY_USE_COUPON:
                    // Refreshes the coupon list, then shows the post-swap title as the only text.
                    // That title is the server message when resultTitle was sent, and null
                    // otherwise.
                    CouponActivity.requestRefresh();
                    activity.showAlert(title, null, resultBtnName, view, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                        }
                    });
                    break;

                case JOIN_MEMBER_CHK3_ERROR:
                    // On confirm this opens the profile screen so the user can enter the profile
                    // data this code asks for. Exceptions from opening it are dropped.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            try{
                                ProfileActivity.startActivityBeforePersonalInformation(activity);
                            }catch (Exception e){}

                        }
                    });
                    break;

                // 휴면 계정 처리
                case VX_API_CODE_1005:
                    // The dormant flag in preferences is cleared as soon as this code arrives,
                    // before the user chooses a button.
                    PreferencesHelper.getInstance().setUserDormant(false);
                    activity.showAlert2Btn(msg, title, "휴면 해제", "취소", null,
                            (v) -> {
                                // The recovery request reports back through a callback. An error
                                // is only logged, and the user stays on the current screen. On
                                // success the app restarts at SplashActivity with flags that clear
                                // the existing task.
                                activity.commonVM.requestSleepRecovery((response) -> {
                                    if (response.isError()) {
                                        AppUtils.INSTANCE.logcat_print("sleepRecovery", response.error);
                                    } else {
                                        JsonObject result = (JsonObject) response.data;
                                        AppUtils.INSTANCE.logcat_print("sleepRecovery", result);
                                        Intent intent = new Intent(activity, SplashActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        activity.startActivity(intent);
                                    }
                                });
                            }, (v) -> {
                                AppUtils.INSTANCE.logcat_print("Cancel", "Cancel");
                                // Cancel closes the current screen only when it is the
                                // SplashActivity. From any other activity it just logs.
                                if(activity != null && activity instanceof SplashActivity){
                                    ((SplashActivity) activity).finish();
                                }
                            });
                    break;

                default:
                    // Codes without a named case land here, and only this branch forwards the
                    // reply to onfinish.
                    activity.showAlert(msg, title, resultBtnName, view, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            try {
                                onfinish.accept(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
            }
        } catch (Exception e) { }
    }

    // Getter methods
    public Integer getValue() {
        // Returns a boxed Integer. Comparing it with an int unboxes it, but comparing two results
        // of getValue with == would compare references.
        return this.value;
    }

    public String getText() {
        return this.text;
    }

    // ToString method for meaningful representation
    @Override
    public String toString() {
        // The result does not include the constant's name; use name() for that.
        return "Status{value=" + value + ", text='" + text + "'}";
    }
}
