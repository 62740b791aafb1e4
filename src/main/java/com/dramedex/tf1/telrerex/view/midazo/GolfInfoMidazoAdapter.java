package com.dramedex.tf1.telrerex.view.midazo;

/** The view types of the course's tee-time list; the list screens read VIEW_TYPE.EMPTY. */
public class GolfInfoMidazoAdapter {
/**
 * EMPTY, value 1, is the only named view type; getValue() gives the int passed as viewType.
 */
public enum VIEW_TYPE{
    EMPTY(1);
    private int value;
    VIEW_TYPE(int value){
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
}
