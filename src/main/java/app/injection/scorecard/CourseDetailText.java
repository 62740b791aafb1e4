/*
 * Turns a period number into a Korean label. 1 and 2 get fixed words, and any other value gets a
 * prefix followed by i minus 2, so 4 gives "추가2".
 */
package app.injection.scorecard;

public final class CourseDetailText {
    public static final int $stable = 0;
    public static final CourseDetailText INSTANCE = new CourseDetailText();

    private CourseDetailText() {
    }

    public static String getCourseDetailDescript(int i) {
        try {
            return i != 1 ? i != 2 ? "추가" + (i - 2) : "후반" : "전반";
        } catch (Exception unused) {
            return "";
        }
    }
}
