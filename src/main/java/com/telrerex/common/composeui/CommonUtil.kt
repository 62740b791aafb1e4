/*
 * Wraps an integer id or a URL; each factory sets one and leaves the other null.
 */
package com.telrerex.common.composeui

class CommonUtil(val id : Int? = null, val url : String? = null) {

    companion object {

        fun id(id : Int): CommonUtil {
            return CommonUtil(id)
        }

        fun url(url : String): CommonUtil {
            return CommonUtil(url = url)
        }
    }

}
