/*
 * Holds the app's colours as longs from ColorFactory.Color, plus public Compose Color copies of
 * most of them made with ColorFactory.box. Some longs are private static final and are read only
 * through their getters. The rest are mutable, and each has a getter and a setter with the suffix
 * _8_81llA. Such a setter writes its long and then rebuilds the matching COLOR_ field from the
 * same value, so Java callers of the getter and Kotlin readers of the field agree afterwards. The
 * COLOR_ fields are first filled by calling the getters during static initialisation.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;
import graphics.ColorFactory;

public abstract class ColorPalette {

    /**
     * Final: this group has no setters, so the COLOR_ fields built from it, such as COLOR_GRAY and
     * COLOR_KAKAO_YELLOW, keep their first value unless someone assigns them directly.
     */
    private static final long PRIMARY = ColorFactory.Color(0xffffffffL);
    private static final long PRIMARY_DARK = ColorFactory.Color(0xff000000L);
    private static final long ACCENT = ColorFactory.Color(0xffff4081L);
    private static final long KAKAO_YELLOW = ColorFactory.Color(0xffffe500L);
    private static final long GRAY_DOT = ColorFactory.Color(0xffc8c8c8L);
    private static final long TRANSPARENT_WHITE = ColorFactory.Color(0xffffff);
    private static final long GRAY = ColorFactory.Color(0xffeeeff0L);
    private static final long GRAY_BUTTON = ColorFactory.Color(0xff5d5f66L);
    /**
     * Same literal as PRIMARY but a separate field; BRAND_TEXT below copies its value at class
     * load.
     */
    private static final long WHITE = ColorFactory.Color(0xffffffffL);
    private static final long RED_EA5656 = ColorFactory.Color(0xffea5656L);
    private static final long GREY_A6A6A6 = ColorFactory.Color(0xffa6a6a6L);
    /**
     * Starts with the same literal as PRIMARY_600, but it is final, so
     * setCOLOR_PRIMARY_600_8_81llA leaves getCOLOR_DEFAULT_PRICE unchanged.
     */
    private static final long DEFAULT_PRICE = ColorFactory.Color(0xff1ab277L);
    private static final long RED_EA5656_10PAR = ColorFactory.Color(0x1aea5656);
    private static final long GRAY_363636 = ColorFactory.Color(0xff363636L);
    private static final long GRAY_626262 = ColorFactory.Color(0xff626262L);
    private static final long BLACK_2B2F36 = ColorFactory.Color(0xff2b2f36L);


        /**
         * Static fields are initialised in textual order, and the COLOR_ initialisers below call
         * the getters that read these longs. If the longs were declared after those fields, each
         * getter would still return 0 at that point, and 0 would be boxed.
         */
        private static long CHAT_DATE_BACKGROUND = ColorFactory.Color(0xff8ba1b2L);
        /**
         * Starts equal to the final RED_EA5656; after setCOLOR_NEGATIVE_8_81llA the two differ,
         * because RED_EA5656 never moves.
         */
        private static long NEGATIVE = ColorFactory.Color(0xffEA5656L);
        /**
         * Same starting value as RED_FCECEC; each has its own setter, and neither setter touches
         * the other field.
         */
        private static long NEGATIVE_BG = ColorFactory.Color(0xFFFCECECL);
        private static long GRAY_1000 = ColorFactory.Color(0xff272833L);
        /**
         * An independent value, not computed from GRAY_1000, so changing GRAY_1000 leaves this one
         * as it was.
         */
        private static long GRAY_1000_OPACITY_50 = ColorFactory.Color(0x66272833);
        private static long GRAY_900 = ColorFactory.Color(0xff2e333aL);
        private static long GRAY_800 = ColorFactory.Color(0xff393f48L);
        private static long GRAY_700 = ColorFactory.Color(0xff3e4750L);
        private static long GRAY_600 = ColorFactory.Color(0xff535d67L);
        private static long GRAY_500 = ColorFactory.Color(0xff6a7683L);
        private static long GRAY_400 = ColorFactory.Color(0xff818c98L);
        private static long GRAY_300 = ColorFactory.Color(0xff9eabbaL);
        private static long GRAY_200 = ColorFactory.Color(0xffbfcad6L);
        private static long GRAY_100 = ColorFactory.Color(0xffd9e0e8L);
        private static long GRAY_50 = ColorFactory.Color(0xffe6ebf0L);
        private static long GRAY_10 = ColorFactory.Color(0xfff0f2f5L);
        private static long GRAY_5 = ColorFactory.Color(0xfff9fafbL);
        private static long GRAY_5_OPACITY_50 = ColorFactory.Color(0x80f9fafbL);
        private static long PRIMARY_1000 = ColorFactory.Color(0xff085436L);
        private static long PRIMARY_900 = ColorFactory.Color(0xff136d49L);
        private static long PRIMARY_800 = ColorFactory.Color(0xff128158L);
        private static long PRIMARY_700 = ColorFactory.Color(0xff149867L);
        private static long PRIMARY_600 = ColorFactory.Color(0xff1ab277L);
        private static long PRIMARY_500 = ColorFactory.Color(0xff46ce97L);
        private static long PRIMARY_400 = ColorFactory.Color(0xff87dcb9L);
        private static long PRIMARY_300 = ColorFactory.Color(0xffbff0dbL);
        private static long PRIMARY_200 = ColorFactory.Color(0xffe0f7edL);
        private static long PRIMARY_100 = ColorFactory.Color(0xfff2fdf7L);
        /**
         * Copies the long in GRAY_600 once, during static initialisation. Later calls to
         * setCOLOR_GRAY_600_8_81llA do not reach BRAND_GRAY, and setting BRAND_GRAY does not touch
         * GRAY_600.
         */
        private static long BRAND_GRAY = GRAY_600;
        /**
         * The same one-time copy, taken from PRIMARY_600.
         */
        private static long BRAND_PRIMARY = PRIMARY_600;
        /**
         * Copied from the final WHITE, so it changes only through setCOLOR_KAKAOVX_TEXT_8_81llA.
         */
        private static long BRAND_TEXT = WHITE;

        private static long KAKAOPAY_YELLOW = ColorFactory.Color(0xffffeb00L);
        private static long CASH_BG_BLUE = ColorFactory.Color(0xffe1edffL);
        private static long CASH_BLUE = ColorFactory.Color(0xff0057d9L);
        private static long TRANSPARENT = ColorFactory.Color(0x00000000);
        private static long RED_FCECEC = ColorFactory.Color(0xFFFCECECL);
        /**
         * The only mutable long here with no COLOR_ field built from it.
         */
        private static long DEFAULT_ALPHA_BLACK = ColorFactory.Color(0x9a000000L);
        private static long RENEWAL_POSITIVE_BLUE = ColorFactory.Color(0xff448fffL);

        /**
         * The colours as Kotlin reads them: ColorPalette.COLOR_X is a Compose Color there, and
         * the app.theme top-level values and AppColors read these fields. Each setter above
         * refreshes its field, so they follow the getters.
         */
        public static Color COLOR_CASH_BG_BLUE = ColorFactory.box(getCOLOR_CASH_BG_BLUE());
        /**
         * These fields are public and non-final: assigning one directly replaces the Color but
         * leaves its long and getter as they were.
         */
        public static Color COLOR_CASH_BLUE = ColorFactory.box(getCOLOR_CASH_BLUE());
        public static Color COLOR_CHAT_DATE_BACKGROUND = ColorFactory.box(getCOLOR_CHAT_DATE_BACKGROUND());
        /**
         * No value of its own: "090" is 900 on this scale written in three digits, so PRIMARY_900.
         */
        public static Color COLOR_GOLF_PRIMARY_090 = ColorFactory.box(getCOLOR_PRIMARY_900());
        public static Color COLOR_GRAY = ColorFactory.box(getCOLOR_GRAY());
        public static Color COLOR_GRAY_10 = ColorFactory.box(getCOLOR_GRAY_10());
        public static Color COLOR_GRAY_100 = ColorFactory.box(getCOLOR_GRAY_100());
        public static Color COLOR_GRAY_1000 = ColorFactory.box(getCOLOR_GRAY_1000());
        public static Color COLOR_GRAY_1000_OPACITY_50 = ColorFactory.box(getCOLOR_GRAY_1000_OPACITY_50());
        public static Color COLOR_GRAY_200 = ColorFactory.box(getCOLOR_GRAY_200());
        public static Color COLOR_GRAY_300 = ColorFactory.box(getCOLOR_GRAY_300());
        public static Color COLOR_GRAY_363636 = ColorFactory.box(getCOLOR_GRAY_363636());
        public static Color COLOR_GRAY_400 = ColorFactory.box(getCOLOR_GRAY_400());
        public static Color COLOR_GRAY_5 = ColorFactory.box(getCOLOR_GRAY_5());
        public static Color COLOR_GRAY_50 = ColorFactory.box(getCOLOR_GRAY_50());
        public static Color COLOR_GRAY_500 = ColorFactory.box(getCOLOR_GRAY_500());
        public static Color COLOR_GRAY_5_OPACITY_50 = ColorFactory.box(getCOLOR_GRAY_5_OPACITY_50());
        public static Color COLOR_GRAY_600 = ColorFactory.box(getCOLOR_GRAY_600());
        public static Color COLOR_GRAY_626262 = ColorFactory.box(getCOLOR_GRAY_626262());
        /**
         * Built from a literal with no long, getter or setter behind it, so no setter ever
         * rebuilds it.
         */
        public static Color COLOR_GRAY_666666 = ColorFactory.box(ColorFactory.Color(0xff666666L));
        public static Color COLOR_GRAY_700 = ColorFactory.box(getCOLOR_GRAY_700());
        public static Color COLOR_GRAY_800 = ColorFactory.box(getCOLOR_GRAY_800());
        /**
         * No value of its own: between GRAY_100 and GRAY_50 on the scale, the midpoint of the two.
         */
        public static Color COLOR_GRAY_90 = ColorFactory.box(ColorFactory.Color(0xffe0e6ecL));
        public static Color COLOR_GRAY_900 = ColorFactory.box(getCOLOR_GRAY_900());
        public static Color COLOR_GREY_A6A6A6 = ColorFactory.box(getCOLOR_GREY_A6A6A6());
        public static Color COLOR_KAKAOPAY_YELLOW = ColorFactory.box(getCOLOR_KAKAOPAY_YELLOW());
        /**
         * Starts equal to COLOR_GRAY_600 because BRAND_GRAY copied GRAY_600; from then on each
         * follows its own setter.
         */
        public static Color COLOR_KAKAOVX_GRAY = ColorFactory.box(getCOLOR_KAKAOVX_GRAY());
        public static Color COLOR_KAKAOVX_PRIMARY = ColorFactory.box(getCOLOR_KAKAOVX_PRIMARY());
        public static Color COLOR_KAKAOVX_TEXT = ColorFactory.box(getCOLOR_KAKAOVX_TEXT());
        public static Color COLOR_KAKAO_YELLOW = ColorFactory.box(getCOLOR_KAKAO_YELLOW());
        public static Color COLOR_NEGATIVE = ColorFactory.box(getCOLOR_NEGATIVE());
        public static Color COLOR_NEGATIVE_BG = ColorFactory.box(getCOLOR_NEGATIVE_BG());
        public static Color COLOR_PRIMARY_100 = ColorFactory.box(getCOLOR_PRIMARY_100());
        public static Color COLOR_PRIMARY_1000 = ColorFactory.box(getCOLOR_PRIMARY_1000());
        public static Color COLOR_PRIMARY_200 = ColorFactory.box(getCOLOR_PRIMARY_200());
        public static Color COLOR_PRIMARY_300 = ColorFactory.box(getCOLOR_PRIMARY_300());
        public static Color COLOR_PRIMARY_400 = ColorFactory.box(getCOLOR_PRIMARY_400());
        public static Color COLOR_PRIMARY_500 = ColorFactory.box(getCOLOR_PRIMARY_500());
        public static Color COLOR_PRIMARY_600 = ColorFactory.box(getCOLOR_PRIMARY_600());
        public static Color COLOR_PRIMARY_700 = ColorFactory.box(getCOLOR_PRIMARY_700());
        public static Color COLOR_PRIMARY_800 = ColorFactory.box(getCOLOR_PRIMARY_800());
        /**
         * Boxed from a final long, so no setter reaches it. COLOR_NEGATIVE starts with the same
         * value but moves with setCOLOR_NEGATIVE_8_81llA.
         */
        public static Color COLOR_RED_EA5656 = ColorFactory.box(getCOLOR_RED_EA5656());
        public static Color COLOR_RED_FCECEC = ColorFactory.box(getCOLOR_RED_FCECEC());
        public static Color COLOR_RENEWAL_POSITIVE_BLUE = ColorFactory.box(getCOLOR_RENEWAL_POSITIVE_BLUE());
        public static Color COLOR_TRANSPARENT = ColorFactory.box(getCOLOR_TRANSPARENT());
        public static Color COLOR_WHITE = ColorFactory.box(getCOLOR_WHITE());
        /**
         * Same literal as WHITE, yet built directly, with no getter or setter tied to it.
         */
        public static Color COLOR_WHITE_FFFFFF = ColorFactory.box(ColorFactory.Color(0xffffffffL));


    /**
     * ACCENT has no COLOR_ field, and neither do BLACK_2B2F36, PRIMARY, PRIMARY_DARK,
     * DEFAULT_PRICE, GRAY_BUTTON, GRAY_DOT, TRANSPARENT_WHITE or RED_EA5656_10PAR. These values
     * reach callers only through their getters.
     */
    public static final long getCOLOR_ACCENT() {
        return ACCENT;
    }

    public static final long getCOLOR_BLACK_2B2F36() {
        return BLACK_2B2F36;
    }

    public static final long getCOLOR_GREY_A6A6A6() {
        return GREY_A6A6A6;
    }

    public static final long getCOLOR_KAKAO_YELLOW() {
        return KAKAO_YELLOW;
    }

    public static final long getCOLOR_GRAY_626262() {
        return GRAY_626262;
    }

    public static final long getCOLOR_GRAY_363636() {
        return GRAY_363636;
    }

    public static final long getCOLOR_DEFAULT_PRICE() {
        return DEFAULT_PRICE;
    }

    public static final long getCOLOR_PRIMARY() {
        return PRIMARY;
    }

    public static final long getCOLOR_PRIMARY_DARK() {
        return PRIMARY_DARK;
    }

    public static final long getCOLOR_GRAY() {
        return GRAY;
    }

    public static final long getCOLOR_GRAY_BUTTON() {
        return GRAY_BUTTON;
    }

    public static final long getCOLOR_GRAY_DOT() {
        return GRAY_DOT;
    }

    /**
     * Reads the final TRANSPARENT_WHITE, not the mutable TRANSPARENT behind getCOLOR_TRANSPARENT
     * and COLOR_TRANSPARENT, so setCOLOR_TRANSPARENT_8_81llA does not change what this returns.
     */
    public static final long getCOLOR_TRANSPERANT() {
        return TRANSPARENT_WHITE;
    }

    public static final long getCOLOR_WHITE() {
        return WHITE;
    }

    public static final long getCOLOR_RED_EA5656() {
        return RED_EA5656;
    }

    public static final long getCOLOR_RED_EA5656_10PAR() {
        return RED_EA5656_10PAR;
    }

    public static final long getCOLOR_CHAT_DATE_BACKGROUND() {
        return CHAT_DATE_BACKGROUND;
    }

    /**
     * Boxes p itself rather than re-reading the field. COLOR_CHAT_DATE_BACKGROUND is reassigned to
     * a new Color, so any Color a caller read earlier keeps the old value.
     */
    public static final void setCOLOR_CHAT_DATE_BACKGROUND_8_81llA(final long p) {
        CHAT_DATE_BACKGROUND = p;
        COLOR_CHAT_DATE_BACKGROUND = ColorFactory.box(p);
    }

    public static final long getCOLOR_NEGATIVE() {
        return NEGATIVE;
    }

    /**
     * After this call getCOLOR_NEGATIVE and getCOLOR_RED_EA5656 can differ, because the latter
     * reads a final field that only started with the same value.
     */
    public static final void setCOLOR_NEGATIVE_8_81llA(final long p) {
        NEGATIVE = p;
        COLOR_NEGATIVE = ColorFactory.box(p);
    }

    public static final long getCOLOR_NEGATIVE_BG() {
        return NEGATIVE_BG;
    }

    /**
     * Leaves RED_FCECEC and COLOR_RED_FCECEC alone, even though they start with the same value.
     */
    public static final void setCOLOR_NEGATIVE_BG_8_81llA(final long p) {
        NEGATIVE_BG = p;
        COLOR_NEGATIVE_BG = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_1000() {
        return GRAY_1000;
    }

    /**
     * Does not recompute GRAY_1000_OPACITY_50; keeping the two in step takes a separate call to
     * setCOLOR_GRAY_1000_OPACITY_50_8_81llA.
     */
    public static final void setCOLOR_GRAY_1000_8_81llA(final long p) {
        GRAY_1000 = p;
        COLOR_GRAY_1000 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_1000_OPACITY_50() {
        return GRAY_1000_OPACITY_50;
    }

    /**
     * Stores p as the whole value; nothing here derives it from GRAY_1000.
     */
    public static final void setCOLOR_GRAY_1000_OPACITY_50_8_81llA(final long p) {
        GRAY_1000_OPACITY_50 = p;
        COLOR_GRAY_1000_OPACITY_50 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_900() {
        return GRAY_900;
    }

    /**
     * In this class GRAY_900 is read only through its getter, by COLOR_GRAY_900's initialiser, so
     * nothing else moves.
     */
    public static final void setCOLOR_GRAY_900_8_81llA(final long p) {
        GRAY_900 = p;
        COLOR_GRAY_900 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_800() {
        return GRAY_800;
    }

    /**
     * Same order as the other scale setters: the long is written first, then its COLOR_ field is
     * rebuilt from p.
     */
    public static final void setCOLOR_GRAY_800_8_81llA(final long p) {
        GRAY_800 = p;
        COLOR_GRAY_800 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_700() {
        return GRAY_700;
    }

    public static final void setCOLOR_GRAY_700_8_81llA(final long p) {
        GRAY_700 = p;
        COLOR_GRAY_700 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_600() {
        return GRAY_600;
    }

    /**
     * BRAND_GRAY was copied from GRAY_600 at class load, so getCOLOR_KAKAOVX_GRAY and
     * COLOR_KAKAOVX_GRAY keep the old value. Only setCOLOR_KAKAOVX_GRAY_8_81llA moves those.
     */
    public static final void setCOLOR_GRAY_600_8_81llA(final long p) {
        GRAY_600 = p;
        COLOR_GRAY_600 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_500() {
        return GRAY_500;
    }

    public static final void setCOLOR_GRAY_500_8_81llA(final long p) {
        GRAY_500 = p;
        COLOR_GRAY_500 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_400() {
        return GRAY_400;
    }

    public static final void setCOLOR_GRAY_400_8_81llA(final long p) {
        GRAY_400 = p;
        COLOR_GRAY_400 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_300() {
        return GRAY_300;
    }

    public static final void setCOLOR_GRAY_300_8_81llA(final long p) {
        GRAY_300 = p;
        COLOR_GRAY_300 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_200() {
        return GRAY_200;
    }

    public static final void setCOLOR_GRAY_200_8_81llA(final long p) {
        GRAY_200 = p;
        COLOR_GRAY_200 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_100() {
        return GRAY_100;
    }

    /**
     * COLOR_GRAY_90 is a literal, not derived from GRAY_100 or GRAY_50, so neither this setter nor
     * setCOLOR_GRAY_50_8_81llA changes it.
     */
    public static final void setCOLOR_GRAY_100_8_81llA(final long p) {
        GRAY_100 = p;
        COLOR_GRAY_100 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_50() {
        return GRAY_50;
    }

    public static final void setCOLOR_GRAY_50_8_81llA(final long p) {
        GRAY_50 = p;
        COLOR_GRAY_50 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_10() {
        return GRAY_10;
    }

    public static final void setCOLOR_GRAY_10_8_81llA(final long p) {
        GRAY_10 = p;
        COLOR_GRAY_10 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_5() {
        return GRAY_5;
    }

    /**
     * GRAY_5_OPACITY_50 is a separate value and is not rebuilt here.
     */
    public static final void setCOLOR_GRAY_5_8_81llA(final long p) {
        GRAY_5 = p;
        COLOR_GRAY_5 = ColorFactory.box(p);
    }

    public static final long getCOLOR_GRAY_5_OPACITY_50() {
        return GRAY_5_OPACITY_50;
    }

    public static final void setCOLOR_GRAY_5_OPACITY_50_8_81llA(final long p) {
        GRAY_5_OPACITY_50 = p;
        COLOR_GRAY_5_OPACITY_50 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_1000() {
        return PRIMARY_1000;
    }

    public static final void setCOLOR_PRIMARY_1000_8_81llA(final long p) {
        PRIMARY_1000 = p;
        COLOR_PRIMARY_1000 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_900() {
        return PRIMARY_900;
    }

    /**
     * There is no COLOR_PRIMARY_900; the boxed form of PRIMARY_900 is COLOR_GOLF_PRIMARY_090,
     * which this call refreshes.
     */
    public static final void setCOLOR_PRIMARY_900_8_81llA(final long p) {
        PRIMARY_900 = p;
        COLOR_GOLF_PRIMARY_090 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_800() {
        return PRIMARY_800;
    }

    public static final void setCOLOR_PRIMARY_800_8_81llA(final long p) {
        PRIMARY_800 = p;
        COLOR_PRIMARY_800 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_700() {
        return PRIMARY_700;
    }

    public static final void setCOLOR_PRIMARY_700_8_81llA(final long p) {
        PRIMARY_700 = p;
        COLOR_PRIMARY_700 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_600() {
        return PRIMARY_600;
    }

    /**
     * DEFAULT_PRICE and BRAND_PRIMARY start with this value but are separate fields, so neither
     * getCOLOR_DEFAULT_PRICE nor COLOR_KAKAOVX_PRIMARY follows this call.
     */
    public static final void setCOLOR_PRIMARY_600_8_81llA(final long p) {
        PRIMARY_600 = p;
        COLOR_PRIMARY_600 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_500() {
        return PRIMARY_500;
    }

    public static final void setCOLOR_PRIMARY_500_8_81llA(final long p) {
        PRIMARY_500 = p;
        COLOR_PRIMARY_500 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_400() {
        return PRIMARY_400;
    }

    public static final void setCOLOR_PRIMARY_400_8_81llA(final long p) {
        PRIMARY_400 = p;
        COLOR_PRIMARY_400 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_300() {
        return PRIMARY_300;
    }

    public static final void setCOLOR_PRIMARY_300_8_81llA(final long p) {
        PRIMARY_300 = p;
        COLOR_PRIMARY_300 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_200() {
        return PRIMARY_200;
    }

    public static final void setCOLOR_PRIMARY_200_8_81llA(final long p) {
        PRIMARY_200 = p;
        COLOR_PRIMARY_200 = ColorFactory.box(p);
    }

    public static final long getCOLOR_PRIMARY_100() {
        return PRIMARY_100;
    }

    public static final void setCOLOR_PRIMARY_100_8_81llA(final long p) {
        PRIMARY_100 = p;
        COLOR_PRIMARY_100 = ColorFactory.box(p);
    }

    public static final long getCOLOR_KAKAOVX_GRAY() {
        return BRAND_GRAY;
    }

    /**
     * Writes BRAND_GRAY only. GRAY_600 and COLOR_GRAY_600 stay as they were, so the brand gray and
     * the scale gray differ after this call.
     */
    public static final void setCOLOR_KAKAOVX_GRAY_8_81llA(final long p) {
        BRAND_GRAY = p;
        COLOR_KAKAOVX_GRAY = ColorFactory.box(p);
    }

    public static final long getCOLOR_KAKAOVX_PRIMARY() {
        return BRAND_PRIMARY;
    }

    /**
     * The same split as the gray brand setter: PRIMARY_600 and COLOR_PRIMARY_600 keep their value.
     */
    public static final void setCOLOR_KAKAOVX_PRIMARY_8_81llA(final long p) {
        BRAND_PRIMARY = p;
        COLOR_KAKAOVX_PRIMARY = ColorFactory.box(p);
    }

    public static final long getCOLOR_KAKAOVX_TEXT() {
        return BRAND_TEXT;
    }

    /**
     * WHITE is final, so COLOR_WHITE and getCOLOR_WHITE keep their value while the brand text
     * colour changes.
     */
    public static final void setCOLOR_KAKAOVX_TEXT_8_81llA(final long p) {
        BRAND_TEXT = p;
        COLOR_KAKAOVX_TEXT = ColorFactory.box(p);
    }

    public static final long getCOLOR_KAKAOPAY_YELLOW() {
        return KAKAOPAY_YELLOW;
    }

    /**
     * Independent of KAKAO_YELLOW, which is a different final value with its own
     * COLOR_KAKAO_YELLOW.
     */
    public static final void setCOLOR_KAKAOPAY_YELLOW_8_81llA(final long p) {
        KAKAOPAY_YELLOW = p;
        COLOR_KAKAOPAY_YELLOW = ColorFactory.box(p);
    }

    public static final long getCOLOR_CASH_BG_BLUE() {
        return CASH_BG_BLUE;
    }

    /**
     * CASH_BG_BLUE and CASH_BLUE each have their own setter; neither setter updates the other
     * field.
     */
    public static final void setCOLOR_CASH_BG_BLUE_8_81llA(final long p) {
        CASH_BG_BLUE = p;
        COLOR_CASH_BG_BLUE = ColorFactory.box(p);
    }

    public static final long getCOLOR_CASH_BLUE() {
        return CASH_BLUE;
    }

    public static final void setCOLOR_CASH_BLUE_8_81llA(final long p) {
        CASH_BLUE = p;
        COLOR_CASH_BLUE = ColorFactory.box(p);
    }

    public static final long getCOLOR_TRANSPARENT() {
        return TRANSPARENT;
    }

    /**
     * getCOLOR_TRANSPERANT reads TRANSPARENT_WHITE, so it does not follow this call.
     */
    public static final void setCOLOR_TRANSPARENT_8_81llA(final long p) {
        TRANSPARENT = p;
        COLOR_TRANSPARENT = ColorFactory.box(p);
    }

    public static final long getCOLOR_RED_FCECEC() {
        return RED_FCECEC;
    }

    /**
     * The mirror of setCOLOR_NEGATIVE_BG_8_81llA: NEGATIVE_BG is left as it was.
     */
    public static final void setCOLOR_RED_FCECEC_8_81llA(final long p) {
        RED_FCECEC = p;
        COLOR_RED_FCECEC = ColorFactory.box(p);
    }

    public static final long getDEFAULT_ALPHA_BLACK() {
        return DEFAULT_ALPHA_BLACK;
    }

    /**
     * Only the long changes; with no COLOR_ field for it, only callers of getDEFAULT_ALPHA_BLACK
     * see the new value.
     */
    public static final void setDEFAULT_ALPHA_BLACK_8_81llA(final long p) {
        DEFAULT_ALPHA_BLACK = p;
    }

    public static final long getCOLOR_RENEWAL_POSITIVE_BLUE() {
        return RENEWAL_POSITIVE_BLUE;
    }

    /**
     * Boxes from p directly, so getCOLOR_RENEWAL_POSITIVE_BLUE and COLOR_RENEWAL_POSITIVE_BLUE
     * match once it returns.
     */
    public static final void setCOLOR_RENEWAL_POSITIVE_BLUE_8_81llA(final long p) {
        RENEWAL_POSITIVE_BLUE = p;
        COLOR_RENEWAL_POSITIVE_BLUE = ColorFactory.box(p);
    }
}
