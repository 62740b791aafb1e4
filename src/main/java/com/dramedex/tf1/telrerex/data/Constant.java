/*
 * Holds app-wide constants and a set of Android InputFilters that validate text typed into a
 * TextView. The filters reject an insertion by returning an empty string and accept it by
 * returning null. The warning filters share one Toast, cancelling the previous one before showing
 * a new warning. The remaining nested classes group fixed strings and numbers by topic.
 */
package com.dramedex.tf1.telrerex.data;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import java.util.regex.Pattern;

public class Constant {
    public static final int AREA_DEFAULT_ID = 1;
    /**
     * An inner, non-static class, so it is built from a Constant instance, as in new
     * Constant().new InputFilterHolder(view). The view supplies the Context for the warning
     * toasts.
     */
    public class InputFilterHolder {
        TextView textView;
        /**
         * One toast is shared by the hangul and phone filters, so a new warning always replaces,
         * rather than stacks on, the last one.
         */
        Toast toast;
        public InputFilter hangulFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Cancelled on every call, even for accepted input, so a warning disappears as
                // soon as valid text is entered.
                if (InputFilterHolder.this.toast != null) {
                    InputFilterHolder.this.toast.cancel();
                }
                if (!AppUtils.INSTANCE.isHangul(source.toString())) {
                    InputFilterHolder.this.toast = Toast.makeText(InputFilterHolder.this.textView.getContext(), "한글만 입력해 주세요", Toast.LENGTH_SHORT);
                    InputFilterHolder.this.toast.show();
                    // An empty return drops the whole inserted text; returning null below keeps it
                    // unchanged.
                    return "";
                }
                return null;
            }
        };
        public InputFilter nameLengthFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source;
            }
        };
        public InputFilter phoneFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The pattern is compiled on each call. An empty source, as in a deletion,
                // matches, so deletions always pass. Pasting "010-1234" is dropped as a whole
                // because of the hyphen.
                Pattern ps = Pattern.compile("^[0-9]*$");
                if (InputFilterHolder.this.toast != null) {
                    InputFilterHolder.this.toast.cancel();
                }
                if (!ps.matcher(source).matches()) {
                    InputFilterHolder.this.toast = Toast.makeText(InputFilterHolder.this.textView.getContext(), "숫자만 입력해 주세요", Toast.LENGTH_SHORT);
                    InputFilterHolder.this.toast.show();
                    return "";
                }
                return null;
            }
        };
        public InputFilter Limit10Filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Measures the inserted text (source) alone. A single insertion of 11 or more
                // characters is dropped, while one of 10 or fewer is kept by returning null.
                if (!TextUtils.isEmpty(source) && source.toString().length() > 10) {
                    return "";
                }
                return null;
            }
        };
        public InputFilter phoneLengthFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Same rule as Limit10Filter, with 13 as the limit: an insertion of 14 characters
                // returns an empty string and is dropped.
                if (source.length() > 13) {
                    return "";
                }
                return null;
            }
        };

        public InputFilterHolder(TextView view) {
            this.textView = view;
        }
    }
    public static final double MAP_CENTER_UP = 0.05d;
    public static String TOUR_TITLE = "1박2일 패키지";
    public static class PAYMENT_TYPE {
        public static String H = "H";
        public static String J = "J";
        public static String N = "N";
    }
    public static class DAYS {
        /**
         * Single-character Korean weekday names, one per day.
         */
        public static String MON_DAY = "월";
        public static String FRI_DAY = "금";
        public static String SUN_DAY = "일";
        public static String SATUR_DAY = "토";
        public static String THURS_DAY = "목";
        public static String TUES_DAY = "화";
        public static String WEDNES_DAY = "수";
    }
    public static class GPS {
        public static final Double VX_LON = Double.valueOf(127.10151d);
        public static final Double VX_LAT = Double.valueOf(37.400193d);
    }
    public static class TagType {
        /**
         * String tags of the kinds named day, price and time.
         */
        public static final String DAY = "day";
        public static final String PRICE = "price";
        public static final String TIME = "time";
    }
    public static class GREENFEE_RANGE {
        public static int RANGE_1 = 90000;
        public static int RANGE_2 = 150000;
        public static int RANGE_3 = 200000;
    }
    public static class REQUEST_CODE {
        public static int CODE100 = 100;
        public static int CODE101 = 101;
        public static int CODE102 = 102;
        public static int CODE103 = 103;
        public static int CODE104 = 104;
        public static int CODE105 = 105;
    }

    public static class FIREBASE_EVENT {
        /**
         * Event name strings, kept here so callers share one spelling.
         */
        public static String NEAR_VIEW = "main_near_viewall";
        public static String IC_VIEW = "main_ic_viewall";
    }

    public static class KEY {
        /**
         * Key strings whose values equal their own names.
         */
        public static final String FIRST_SETPUSH = "FIRST_SETPUSH";
        public static final String PUSH_POPUP_SHOW = "PUSH_POPUP_SHOW";
    }

}
