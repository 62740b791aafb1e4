package com.dramedex.tf1.telrerex.view.midazo;

/**
 * EMPTY, value 1, is the only named view type; getValue() gives the int passed as viewType.
 */
public enum GolfInfoMidazoAdapter$VIEW_TYPE{
    EMPTY(1);
    private int value;
    GolfInfoMidazoAdapter$VIEW_TYPE(int value){
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
