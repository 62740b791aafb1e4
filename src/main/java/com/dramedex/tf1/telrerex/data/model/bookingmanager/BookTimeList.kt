/*
 * Gson-mapped holder for a list of book times, their add-type entries and an add flag, with a
 * check over the add-type codes.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class BookTimeList(
    @SerializedName("bookTimeAddTypeList")
    var bookTimeAddTypeList: ArrayList<BMTimeAddType> = arrayListOf(),

    @SerializedName("bookTimeList")
    var bookTimeList: ArrayList<BookTimeInfo> = arrayListOf(),

    @SerializedName("isBookTimeAdd")
    var isBookTimeAdd: Boolean = false
) {

    /**
     * Returns true when any entry in bookTimeAddTypeList has code "0"; an empty list gives false.
     */
    fun isBookTimeSpecialMidazoAdd(): Boolean {
        return bookTimeAddTypeList.find {
            it.code == "0"
        } != null
    }

}
