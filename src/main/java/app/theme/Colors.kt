/*
 * Exposes each ColorPalette colour as a top-level property, so Compose code can import it by name.
 * Every property is a getter with no backing field and reads ColorPalette on each access. From
 * Java they are static getters on the ColorsKt class, such as ColorsKt.getCOLOR_WHITE().
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** Same colours as ColorPalette's, read the way its callers name them. */
typealias AppColors = ColorPalette

val COLOR_CASH_BG_BLUE: Color get() = ColorPalette.COLOR_CASH_BG_BLUE
val COLOR_CASH_BLUE: Color get() = ColorPalette.COLOR_CASH_BLUE
val COLOR_CHAT_DATE_BACKGROUND: Color get() = ColorPalette.COLOR_CHAT_DATE_BACKGROUND
val COLOR_GOLF_PRIMARY_090: Color get() = ColorPalette.COLOR_GOLF_PRIMARY_090
val COLOR_GRAY: Color get() = ColorPalette.COLOR_GRAY
/**
 * Entries sort as text, not by number. COLOR_GRAY_10 sits before COLOR_GRAY_100 and COLOR_GRAY_5
 * after COLOR_GRAY_400, with the hex-named and opacity variants mixed in.
 */
val COLOR_GRAY_10: Color get() = ColorPalette.COLOR_GRAY_10
val COLOR_GRAY_100: Color get() = ColorPalette.COLOR_GRAY_100
val COLOR_GRAY_1000: Color get() = ColorPalette.COLOR_GRAY_1000
val COLOR_GRAY_200: Color get() = ColorPalette.COLOR_GRAY_200
val COLOR_GRAY_300: Color get() = ColorPalette.COLOR_GRAY_300
val COLOR_GRAY_363636: Color get() = ColorPalette.COLOR_GRAY_363636
val COLOR_GRAY_400: Color get() = ColorPalette.COLOR_GRAY_400
val COLOR_GRAY_5: Color get() = ColorPalette.COLOR_GRAY_5
val COLOR_GRAY_50: Color get() = ColorPalette.COLOR_GRAY_50
val COLOR_GRAY_500: Color get() = ColorPalette.COLOR_GRAY_500
val COLOR_GRAY_5_OPACITY_50: Color get() = ColorPalette.COLOR_GRAY_5_OPACITY_50
val COLOR_GRAY_600: Color get() = ColorPalette.COLOR_GRAY_600
val COLOR_GRAY_626262: Color get() = ColorPalette.COLOR_GRAY_626262
val COLOR_GRAY_700: Color get() = ColorPalette.COLOR_GRAY_700
val COLOR_GRAY_800: Color get() = ColorPalette.COLOR_GRAY_800
val COLOR_GRAY_900: Color get() = ColorPalette.COLOR_GRAY_900
val COLOR_GREY_A6A6A6: Color get() = ColorPalette.COLOR_GREY_A6A6A6
val COLOR_KAKAOPAY_YELLOW: Color get() = ColorPalette.COLOR_KAKAOPAY_YELLOW
val COLOR_KAKAOVX_GRAY: Color get() = ColorPalette.COLOR_KAKAOVX_GRAY
val COLOR_KAKAOVX_PRIMARY: Color get() = ColorPalette.COLOR_KAKAOVX_PRIMARY
val COLOR_KAKAOVX_TEXT: Color get() = ColorPalette.COLOR_KAKAOVX_TEXT
val COLOR_KAKAO_YELLOW: Color get() = ColorPalette.COLOR_KAKAO_YELLOW
val COLOR_NEGATIVE: Color get() = ColorPalette.COLOR_NEGATIVE
val COLOR_NEGATIVE_BG: Color get() = ColorPalette.COLOR_NEGATIVE_BG
/**
 * The primary scale follows the same text order, so COLOR_PRIMARY_1000 comes right after
 * COLOR_PRIMARY_100.
 */
val COLOR_PRIMARY_100: Color get() = ColorPalette.COLOR_PRIMARY_100
val COLOR_PRIMARY_1000: Color get() = ColorPalette.COLOR_PRIMARY_1000
val COLOR_PRIMARY_200: Color get() = ColorPalette.COLOR_PRIMARY_200
val COLOR_PRIMARY_300: Color get() = ColorPalette.COLOR_PRIMARY_300
val COLOR_PRIMARY_400: Color get() = ColorPalette.COLOR_PRIMARY_400
val COLOR_PRIMARY_500: Color get() = ColorPalette.COLOR_PRIMARY_500
val COLOR_PRIMARY_600: Color get() = ColorPalette.COLOR_PRIMARY_600
val COLOR_PRIMARY_700: Color get() = ColorPalette.COLOR_PRIMARY_700
val COLOR_RED_EA5656: Color get() = ColorPalette.COLOR_RED_EA5656
val COLOR_RENEWAL_POSITIVE_BLUE: Color get() = ColorPalette.COLOR_RENEWAL_POSITIVE_BLUE
/**
 * A new colour needs both its ColorPalette entry and a line here to be imported by name; AppColors
 * alone already reaches every ColorPalette member.
 */
val COLOR_TRANSPARENT: Color get() = ColorPalette.COLOR_TRANSPARENT
val COLOR_WHITE: Color get() = ColorPalette.COLOR_WHITE
