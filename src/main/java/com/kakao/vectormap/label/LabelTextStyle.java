/*
 * Holds a map label's text look as eight public, mutable values: font, size, fill color, stroke
 * width and color, character spacing, line spacing and horizontal aspect ratio. Instances come
 * from the static from factories, built either from explicit numbers or from a styled attribute
 * resource. Setters return the same object, so calls can be chained. The field initializers and
 * the resource factory's attribute defaults match, so an unset value is the same however the style
 * was made.
 */
package com.kakao.vectormap.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.kakao.vectormap.R;

import java.util.Objects;

public class LabelTextStyle {

    public String font = "";
    public int size = 24;
    public int color = Color.BLACK;
    public int stroke = 0;
    public int strokeColor = 0;
    public int characterSpace = 0;
    public float lineSpace = 1.0f;
    public float aspectRatio = 1.0f;

    /**
     * Package-private, so outside code gets the all-default style only through from(context, 0):
     * size 24, black text, no stroke, empty font.
     */
    LabelTextStyle() {} // default text style

    /**
     * Only size and color are set here; the rest keep their field defaults, so from(30, Color.RED)
     * equals from(30, Color.RED, 0, 0).
     */
    public static LabelTextStyle from(int size, int color) {
        return new  LabelTextStyle(size, color);
    }

    public static LabelTextStyle from(int size, int color, int stroke, int strokeColor) {
        return new  LabelTextStyle("", size, color, stroke, strokeColor, 0, 1.0f, 1.0f);
    }

    /**
     * A zero resource id skips the attribute lookup entirely. Otherwise each attribute absent from
     * the style falls back to its field's default, and a missing font, which getString returns as
     * null, becomes an empty string in the eight-argument constructor.
     */
    public static LabelTextStyle from(Context context, int resId) {
        if (resId == 0) {
            return new LabelTextStyle();
        }
        TypedArray a = context.obtainStyledAttributes(resId, R.styleable.LabelTextAttr);
        try {
            return new LabelTextStyle(a.getString(R.styleable.LabelTextAttr_mapTextFont),
                        a.getInt(R.styleable.LabelTextAttr_mapTextSize, 24),
                        a.getInteger(R.styleable.LabelTextAttr_mapTextColor, Color.BLACK),
                        a.getInt(R.styleable.LabelTextAttr_mapTextStrokeWidth, 0),
                        a.getInteger(R.styleable.LabelTextAttr_mapTextStrokeColor, 0),
                        a.getInt(R.styleable.LabelTextAttr_mapTextCharacterSpace, 0),
                        a.getFloat(R.styleable.LabelTextAttr_mapTextLineSpace, 1.f),
                        a.getFloat(R.styleable.LabelTextAttr_mapTextAspectRatio, 1.f)
                );
        } finally {
            // Runs in finally so the TypedArray goes back to the platform even when reading an
            // attribute throws; the array must not be touched afterwards.
            a.recycle();
        }
    }

    /**
     * Two styles are equal when all eight values match; the font goes through Objects.equals so a
     * null font from setFont compares without throwing, and the floats are compared with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LabelTextStyle)) {
            return false;
        }

        LabelTextStyle style = (LabelTextStyle)obj;
        return (Objects.equals(style.getFont(), this.getFont())
                && style.getSize() == this.getSize()
                && this.getColor() == style.getColor()
                && style.getStroke() == this.getStroke()
                && this.getStrokeColor() == style.getStrokeColor()
                && this.getCharacterSpace() == style.getCharacterSpace()
                && this.getLineSpace() == style.getLineSpace()
                && this.getAspectRatio() == style.getAspectRatio()
        );
    }

    LabelTextStyle(int size, int color) {
        this.size = size;
        this.color = color;
    }

    LabelTextStyle(int size, int color, int stroke, int strokeColor) {
        this.size = size;
        this.color = color;
        this.stroke = stroke;
        this.strokeColor = strokeColor;
    }


    /**
     * The only constructor that maps a null font to an empty string; the two shorter ones never
     * assign font.
     */
    LabelTextStyle(String font, int size, int color, int stroke, int strokeColor, int characterSpace, float lineSpace, float aspectRatio) {
        this.font = font == null ? "" : font;
        this.size = size;
        this.color = color;
        this.stroke = stroke;
        this.strokeColor = strokeColor;
        this.characterSpace = characterSpace;
        this.lineSpace = lineSpace;
        this.aspectRatio = aspectRatio;
    }

    /**
     * 폰트를 설정한다.
     * @param font 텍스트 폰트.
     */
    public LabelTextStyle setFont(String font) {
        // Stored as given, null included; equals and hashCode still cope because they use
        // Objects.equals and Objects.hash.
        this.font = font;
        return this;
    }

    /**
     * 자간을 설정한다.
     * @param characterSpace 자간. default size = 0
     */
    public LabelTextStyle setCharacterSpace(int characterSpace) {
        this.characterSpace = characterSpace;
        return this;
    }

    /**
     * 행간을 설정한다.
     * @param lineSpace 행과 행 사이 간격. default size = 1.f
     */
    public LabelTextStyle setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        return this;
    }

    /**
     * 테스트 비율을 설정한다.
     * @param aspectRatio 테스트 가로비율. default size = 1.f
     */
    public LabelTextStyle setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    /**
     * 폰트 설정값을 반환한다.
     * @return 폰트 설정값
     */
    public String getFont() {
        return font;
    }

    /* setter & getter */

    /**
     * 폰트 크기를 반환한다.
     * @return 폰트 크기.
     */
    public int getSize() {
        return size;
    }

    /**
     * 폰트 색상을 반환한다.
     * @return 색상.
     */
    public int getColor() {
        return color;
    }

    /**
     * 폰트 외곽선 두께를 반환한다.
     * @return 외곽선 두께.
     */
    public int getStroke() {
        return stroke;
    }

    /**
     * 폰트 외곽선 색상을 반환한다.
     * @return 외곽선 색상.
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * 폰트 자간을 반환한다.
     * @return 자간.
     */
    public int getCharacterSpace() {
        return characterSpace;
    }

    /**
     * 폰트 행간을 반환한다.
     * @return 폰트 행간.
     */
    public float getLineSpace() {
        return lineSpace;
    }

    /**
     * 테스트 비율을 반환한다.
     * @return 테스트 가로비율.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Hashes exactly the eight values equals compares, so equal styles hash alike; because the
     * fields are public and mutable, changing one after the style is placed in a hash-based
     * collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getFont(), getSize(), getColor(), getStroke(), getStrokeColor(), getCharacterSpace(), getLineSpace(), getAspectRatio());
    }
}
