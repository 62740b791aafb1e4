/*
 * Declares a source of animation specs that reports a clip flag and builds a spec from an initial
 * and a target size.
 */
package app.motion;

import app.animation.AnimationSpec;

public interface AnimationSpecFactory {
    boolean getClip();

    AnimationSpec createAnimationSpec_TemP2vQ(long initialSize, long targetSize);
}
