/*
 * Requires implementers to supply getTransition as a Transition, re-declared from
 * TransitionProvider.
 */
package app.motion;

import app.animation.Transition;

public interface TransitionHolder extends TransitionProvider {
    @Override
    Transition getTransition();
}
