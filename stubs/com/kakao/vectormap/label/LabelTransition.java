// Stand-in for the Kakao vector map SDK (com.kakao.vectormap.label): the entrance and exit transitions of a label's icon.
package com.kakao.vectormap.label;

public final class LabelTransition {
    private final Transition entrance;
    private final Transition exit;

    private LabelTransition(Transition entrance, Transition exit) {
        this.entrance = entrance;
        this.exit = exit;
    }

    public static LabelTransition from(Transition entrance, Transition exit) {
        return new LabelTransition(entrance, exit);
    }

    public Transition getEntrance() {
        return entrance;
    }

    public Transition getExit() {
        return exit;
    }
}
