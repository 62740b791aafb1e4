/*
 * Keeps a sticker category whose stickers are stored as a JSON string in jList.
 * setStickerListJsonStr writes that string, and toStickerList parses it back.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import app.util.ObjectDumpBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StickerList : ObjectDumpBase() {
    /** 카테고리 이름 */
    var categoryName: String? = null

    /**
     * 스티커 리스트 json  저장/사용시 컨버팅해서 쓰도록 하자
     */
    var jList: String? = null

    var seq: Int = 0

    var list = ArrayList<StickerType>()


    companion object {
        /**
         * 데이터베이스 테이블 이름 설정
         */
        const val _TABLE_NAME = "table_scorecard_stickerlist"
    }


    /**
     * Overwrites only jList and leaves the list field as it is.
     */
    fun setStickerListJsonStr(list : ArrayList<StickerType>) {
        val gson = Gson()

        this.jList = gson.toJson(list)
    }

    /**
     * Parses jList into a new list. The anonymous TypeToken keeps StickerType as the element type.
     */
    fun toStickerList(): ArrayList<StickerType> {

        val gson = Gson()
        val listType = object : TypeToken<ArrayList<StickerType>>() {}.type
        return gson.fromJson(this.jList, listType)

    }
}
