package com.telrerex.helper;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.AppUtils;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.Banner;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.view.custom.VXVideoADView;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;

import java.util.Date;

/**
 * Each method builds a fresh Bundle for one analytics event and hands it to the helper held by
 * MainApplication. Every body sits in a try, so a failed lookup, a null argument or a logging
 * error is printed and swallowed instead of reaching the screen that called it.
 */
public class LogHelper {

    // 앱 시작 플로우

    /*
    인트로 영역 입니다.
     */
    public void logPreferenceGateEnter() {
        try {
            // Events are routed through the helper held by MainApplication, not through this
            // instance.
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            // An empty Bundle is still sent; the event name alone carries the entry.
            logHelper.logging(EventName.favorinfo_start_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    선호도 선택 영역 입니다.
     */
    public void logPreferenceCardPageEnter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.favorinfo_favorcard_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Like 버튼을 터치해서 선호도를 선택했습니다.
     */
    public void logPreferenceLikeTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            // tagName is passed through unchecked, and a null is stored as a null string value.
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_like_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Hate 버튼을 터치해서 선호도를 선택했습니다.
     */
    public void logPreferenceHateTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_hate_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    선호도 선택 영역에서 ‘다시하기’ 버튼 터치입니다.
     */
    public void logPreferenceAgainButtonTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            // The '다시하기' tap is recorded under the favorinfo_favorcard_back_tap event name.
            logHelper.logging(EventName.favorinfo_favorcard_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Like 스와이프를 통해서 선호도를 선택했습니다.
     */
    public void logPreferenceLikeSwipe(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_like_swipe.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Hate 스와이프를 통해서 선호도를 선택했습니다.
     */
    public void logPreferenceHateSwipe(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_hate_swipe.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    결제 플로우
     */
    public void logPaymentPageBannerEventShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
			// seq goes in as an int here. The r_ and _t1/_t2 variants send it as a string, so the
			// same key has two types depending on the event.
			bundle.putInt("seq", seq);

			logHelper.logging(EventName.paymentpage_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventTap(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.paymentpage_banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPolicyPageEnter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

			logHelper.logging(EventName.signup_agreeterms_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPolicyAgreeButtonClick() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

			logHelper.logging(EventName.signup_agreeterms_agree_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * page and etc are stored as given; a null is kept as a null string value.
     */
    public void logPaymentBottomCancelTap(String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            bundle.putString("etc", etc);

            logHelper.logging(EventName.paymentbottom_cancel_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBottomShow(String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            bundle.putString("page", page);
            bundle.putString("etc", etc);

            logHelper.logging(EventName.paymentbottom_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBottomNextTap(Midazo midazo, String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            bundle.putString("etc", etc);

            // This method has no null checks. A null midazo or golf info throws, the catch
            // swallows it, and no next_tap event is sent.
            Date date = AppUtils.INSTANCE.stringToDate(midazo.bookDate);
            bundle.putInt("gfSeq", midazo.getGolfInfoSeq());
            bundle.putString("ccName", midazo.getGolfInfo().getCcName());
            // The raw bookDate and bookTime are joined with one space. The bookmark event
            // reformats the date with getFormatDate3 first.
            bundle.putString("midazo", String.format("%s %s", midazo.bookDate, midazo.getBookTime()));
            bundle.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date));
            bundle.putString("price", midazo.getGreenFeeString());


            logHelper.logging(EventName.paymentbottom_next_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBottomBookmarkTap(Midazo midazo, boolean bookMark, String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            bundle.putString("etc", etc);

            // date stays null when bookDate is null; the day key is then left out instead of the
            // method failing.
            Date date = null;
            // A null midazo is allowed here, and then only page, etc and the bookmark pair are
            // sent.
            if (midazo != null) {
                if (midazo.bookDate != null) {
                    date = AppUtils.INSTANCE.stringToDate(midazo.bookDate);
                }

                // getGolfInfo() is not checked. If it returns null, the exception skips the
                // remaining keys and the event itself.
                bundle.putString("ccName", midazo.getGolfInfo().getCcName());
                bundle.putString("midazo", String.format("%s %s", AppUtils.INSTANCE.getFormatDate3(midazo.bookDate), midazo.getBookTime()));
                if (date != null) {
                    // The "요일" suffix is added here but not in the next_tap event, so the same day
                    // key holds two forms.
                    bundle.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date) + "요일");
                }
                bundle.putString("price", midazo.getGreenFeeString());
            }

            // Exactly one of bookMark and unBookMark is 1. For example, bookMark true gives
            // bookMark=1 and unBookMark=0.
            if (bookMark) {
                bundle.putInt("bookMark", 1);
                bundle.putInt("unBookMark", 0);
            } else {
                bundle.putInt("bookMark", 0);
                bundle.putInt("unBookMark", 1);
            }

            logHelper.logging(EventName.paymentbottom_bookmark_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerTap(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.payment_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.payment_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerTapReservationChange(String guideName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("guideName", guideName);

            logHelper.logging(EventName.payment_banner_tap_resevation_change.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailGuide(String guideName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("guideName", guideName);

            logHelper.logging(EventName.paymentdetail_guide_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailCertificationDone(boolean isSuccess, String errorCode) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            // On success only "success"=1 is sent and errorCode is dropped. On failure "fail"=1 is
            // sent with errorCode, so the two flags never appear together.
            if (isSuccess) {
                bundle.putInt("success", 1);
            } else {
                bundle.putInt("fail", 1);
                bundle.putString("errorCode", errorCode);
            }

            // This event goes out under the paymentdetail_certification_tap name.
            logHelper.logging(EventName.paymentdetail_certification_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailCertificationTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            // This event goes out under the paymentdetail_certification_result name.
            logHelper.logging(EventName.paymentdetail_certification_result.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailPhoneNumberChangeTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.paymentdetail_changenember_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailBookResult(String ccName, String success, String errorcode, String productType, String userType) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            bundle.putString("ccName", ccName);

            // success is compared as text. Only the exact string "true" counts, so null, "TRUE" or
            // "1" are logged as a failure with errorCode. The flags are the string "true" here,
            // not the int 1 used by the certification event.
            if ("true".equals(success)) {
                bundle.putString("success", "true");
            } else {
                bundle.putString("fail", "true");
                bundle.putString("errorCode", errorcode);
            }
            bundle.putString("productType", productType);
            bundle.putString("userType", userType);

            // The book result goes out first. After it, the stored recent event names are joined
            // with ", " into one pastEvents value, so entries a and b become "a, b". If that step
            // throws, the book result has already been logged.
            logHelper.logging(EventName.paymentdetail_book_result.getSpan(), bundle);

            //최신 파이어베이스 이벤트 기록을 마지막에 저장.
            getInstance().setLog(
                    EventName.psnal_payment_compleated.getSpan(),
                    "pastEvents",
                    TextUtils.join(", ", PreferencesHelper.getInstance().loadLatestFirebaseEventLog()
                    ));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.paymentdetail_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailAutoCheck(boolean onOff) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            // onOff keeps its boolean type in the Bundle, unlike the 1/0 ints used for the
            // bookmark flags.
            bundle.putBoolean("onOff", onOff);

            logHelper.logging(EventName.paymentdetail_autocheck_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 내 골프장 예약 리스트
    public void logMyBookHistoryGuide(String guideName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("guideName", guideName);

            logHelper.logging(EventName.mybookhistory_guide_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMyBookHistoryAutoCheck(boolean onOff) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putBoolean("onOff", onOff);

            logHelper.logging(EventName.mybookhistory_autocheck_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.main_banner_middle_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The t1 and t2 variants differ only in event name. seq is sent as decimal text, so 42 becomes
     * "42".
     */
    public void logMiddleBannerShow_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t1_main_banner_middle_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerShow_t2(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t2_main_banner_middle_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * logMiddleBannerTap2 sends the same three values, but as strings and under a different event
     * name.
     */
    public void logMiddleBannerTap(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            bundle.putInt("index", index);

            logHelper.logging(EventName.main_banner_middle_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerTap2(
            String bannerName,
            int seq,
            int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName);
            // seq and index are converted with Integer.toString, so -1 becomes "-1".
            bundle.putString("seq", Integer.toString(seq));
            bundle.putString("index", Integer.toString(index));

            logHelper.logging(EventName.r_main_banner_middle_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_MovieADMore(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            // banner.name and eventSeq are read directly. A null banner throws, and the catch
            // drops the event.
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_movie_expended_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_MovieCover(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_movie_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_ImageCover(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_image_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_ImageADMore(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_image_expended_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerView_Movie(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_movie_view.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerShow_ActiveAd(Banner banner, VXVideoADView.ADViewState state) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            // Here seq is sent as a string, while the click and view methods for the same banner
            // send it as an int.
            bundle.putString("seq", Integer.toString(banner.eventSeq));

            // A null state, or any state not listed below, logs nothing even though the Bundle was
            // built.
            if (state != null) {
                switch (state) {
                    case IMAGE_COVER:
                        logHelper.logging(EventName.main_movie_ad_image_show.getSpan(), bundle);
                        break;
                    case MOVIE_COVER:
                        logHelper.logging(EventName.main_movie_ad_movie_show.getSpan(), bundle);
                        break;
                    case EXPANDED_IMAGE_AD:
                        logHelper.logging(EventName.main_movie_ad_image_expended_show.getSpan(), bundle);
                        break;
                    case EXPANDED_MOVIE_AD:
                        logHelper.logging(EventName.main_movie_ad_movie_expended_show.getSpan(), bundle);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // MovieAD만 의미 있음.
    public void logMiddleBannerClick_MovieADFinish(String bannerName, int eventSeq, float percentView) {
        // 25% 미만은 기록하지 않음
        if (percentView < 25) {
            return;
        }

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(eventSeq));
            // The percent is sent in Float.toString form, so 100 is sent as "100.0" and 62.5 as
            // "62.5".
            bundle.putString("percentview", Float.toString(percentView));

            String eventName = "";
            // Only exactly 100 gets the finish_100 event. Anything from 75 up that is not exactly
            // 100 gets finish_75, including values above 100. For example, 99.9 gives finish_75,
            // 60 gives finish_50 and 25 gives finish_25.
            if (percentView == 100) {
                eventName = EventName.main_movie_ad_movie_finish_100.getSpan();
            } else if (percentView >= 75) {
                eventName = EventName.main_movie_ad_movie_finish_75.getSpan();
            } else if (percentView >= 50) {
                eventName = EventName.main_movie_ad_movie_finish_50.getSpan();
            } else if (percentView >= 25) {
                eventName = EventName.main_movie_ad_movie_finish_25.getSpan();
            }

            logHelper.logging(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerShow_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t1_payment_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerShow_t2(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t2_payment_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventShow_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t1_paymentpage_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventShow_t2(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t2_paymentpage_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventTap_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            // Unlike the show variants, this event name has no t1 part.
            logHelper.logging(EventName.r_paymentpage_banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same values as logPaymentBannerTap, but seq is sent as text and the event name is different.
     */
    public void logPaymentBannerTap2(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_payment_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
