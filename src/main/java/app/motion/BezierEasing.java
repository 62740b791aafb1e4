/*
 * Holds easing helpers. One builds paired lookup tables from two fixed cubic Bezier polynomials,
 * and one builds a decay animation spec for a given screen density.
 */
package app.motion;

import androidx.annotation.NonNull;

import app.animation.DecayAnimationSpec;
import app.animation.DecayAnimationSpecs;

import androidx.compose.ui.unit.Density;

public abstract class BezierEasing {

    /**
     * 구간 [0, 1]을 tableSize 개로 나누어, 각 지점에서 두 3차 베지어 곡선을 이분 탐색으로 풀어 표에 채웁니다.
     */
    static final void fillBezierTables(@NonNull float[] xValues, @NonNull float[] yValues, int tableSize) {
        // The lower bounds persist across table entries. The keyTime rises with c and both
        // polynomials increase on [0, 1], so each new root lies at or above the previous one.
        float lowerX = 0.0F;
        float lowerY = 0.0F;

        // The arrays need at least tableSize + 1 slots because the last slot is written after the
        // loop. With tableSize 0 the loop is skipped and only slot 0 gets 1.
        for(int c = 0; c < tableSize; ++c) {

            float keyTime = (float)c / tableSize;

            float higher = 1.0F;
            float middle;
            float inverse;
            float weight;
            float cube;
            // Bisection on the parameter until the first polynomial lies within 1e-5 of keyTime.
            // For keyTime 0.5 the first midpoint 0.5 gives 0.75 × 0.2625 + 0.125 = 0.321875, which
            // is too low, so lowerX moves up to 0.5.
            while(true) {
                middle = (higher - lowerX) / 2.0F + lowerX;
                inverse = 1.0F - middle;
                weight = middle * 3.0F * inverse;
                cube = middle * middle * middle;
                float x = (inverse * 0.175F + middle * 0.35000002F) * weight + cube;
                if (Math.abs(x - keyTime) < 1e-05) {
                    break;
                }
                if (x > keyTime) {
                    higher = middle;
                    continue;
                }
                lowerX = middle;
            }
            // Stores the second polynomial at the parameter found, mapping keyTime from the first
            // curve onto the second.
            xValues[c] = weight * (inverse * 0.5F + middle) + cube;

            float higherY = 1.0F;
            float middleY;
            float inverseY;
            float weightY;
            float cubeY;
            // Mirrors the first search with the roles swapped: it solves the second polynomial for
            // keyTime and then stores the first polynomial at that parameter.
            while(true) {
                middleY = (higherY - lowerY) / 2.0F + lowerY;
                inverseY = 1.0F - middleY;
                weightY = middleY * 3.0F * inverseY;
                cubeY = middleY * middleY * middleY;
                float y = (inverseY * 0.5F + middleY) * weightY + cubeY;
                if (Math.abs(y - keyTime) < 1e-05) {
                    break;
                }
                if (y > keyTime) {
                    higherY = middleY;
                    continue;
                }
                lowerY = middleY;
            }
            yValues[c] = weightY * (inverseY * 0.175F + middleY * 0.35000002F) + cubeY;
        }

        // Endpoints are fixed at exactly 1 so lookups at the end of the range do not rely on
        // bisection precision.
        yValues[tableSize] = 1.0F;
        xValues[tableSize] = 1.0F;
    }

   /**
    * Wraps the density in a SearchResultCalendarKt and hands it to generateDecayAnimationSpec to
    * get the decay spec.
    */
   public static final <T> DecayAnimationSpec<T> splineBasedDecay(Density density) {
      return DecayAnimationSpecs.generateDecayAnimationSpec(new SearchResultCalendarKt(density));
   }
}
