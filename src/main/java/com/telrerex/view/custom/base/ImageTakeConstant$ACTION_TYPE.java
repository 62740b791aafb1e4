/*
 * Maps each action to a fixed int that getValue() returns; the three ints are distinct.
 */
package com.telrerex.view.custom.base;

//選択アクションタイプ
public enum ImageTakeConstant$ACTION_TYPE {
    START_TAKE_PICTURE(100),
    START_ALBUM_SHOW(200),
    REQUEST_CODE(1000);

    private final int value;

    ImageTakeConstant$ACTION_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
