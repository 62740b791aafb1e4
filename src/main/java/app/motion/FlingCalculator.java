package app.motion;

public abstract class FlingCalculator {

    /**
     * ln(0.78) / ln(0.9), about 2.358.
     */
    static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    // 386.0878: 인치 단위 중력 가속도, 160: 기준 dpi
    static final float computeFlingOffset(float velocity, float density) {
        return density * 386.0878F * 160.0F * velocity;
    }
}
