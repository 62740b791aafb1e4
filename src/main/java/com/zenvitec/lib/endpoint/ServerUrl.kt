package com.zenvitec.lib.endpoint

/**
 * 도메인과 엔드포인트 경로를 합쳐진 전체 url을 가지는 클래스
 */
data class ServerUrl(val url: String) {
    operator fun contains(str: String): Boolean {
        return url.contains(str)
    }

    /**
     * Plain concatenation with no separator: "a/b" plus "/c" gives "a/b/c".
     */
    fun relativeUrl(str: String): ServerUrl {
        return ServerUrl(url + str)
    }
}
