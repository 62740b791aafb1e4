/*
 * Holds a tag's HashItem entries and exposes a filtered view of only those linked to golf info.
 */
package com.dramedex.tf1.telrerex.data.model

import app.util.ObjectDumpBase

class Hash : ObjectDumpBase() {
    var orderNum = 0
    @JvmField
    var tagSeq: Int = 0
    var type = 0

    @JvmField
    var tagName: String = ""

    var list: ArrayList<HashItem> = ArrayList()

    var inner: HashItem? = null
        private set

    /**
     * Builds a new list on every call and keeps the order of list, which is never changed; an
     * empty list yields an empty result.
     */
    fun getHashList(): ArrayList<HashItem> {
        val hashList = ArrayList<HashItem>()

        for (item in list) {
            // 골프 정보가 연결된 항목만 담는다
            if (item.getGolfInfo() != null) {
                hashList.add(item)
            }
        }

        return hashList
    }
}
