/*
 * Holds a process-wide, mutable table from ServerDomain to ServerUrl, filled with defaults when
 * the object is first used. Callers read a domain's url, optionally with a suffix appended, and
 * may replace any entry at runtime.
 */
package com.zenvitec.lib.endpoint

object ServerUrlSettings {
    private val serverUrls: MutableMap<ServerDomain, ServerUrl> = mutableMapOf()

    /**
     * Several domains start with the same base url, but each entry can still be replaced on its
     * own through set.
     */
    init {
        serverUrls[ServerDomain.BASE] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.INQUIRY] = ServerUrl("https://api.service.example/benefit/offerwall/inquiry")
        serverUrls[ServerDomain.AUTH] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.LOTTERY] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.BOOSTER_API] = ServerUrl("https://api.service.example/booster")
        serverUrls[ServerDomain.BUZZSCREEN_BASE] = ServerUrl("https://api.service.example/benefit")
    }

    @JvmStatic
    fun get(domain: ServerDomain): ServerUrl = serverUrls.getValue(domain)
    @JvmStatic
    fun get(domain: ServerDomain, relativeUrl: String): ServerUrl {
        // The suffix is joined as plain text with no separator added, so a path without a leading
        // slash merges into the last segment of the base.
        return serverUrls.getValue(domain).relativeUrl(relativeUrl)
    }

    @JvmStatic
    fun set(domain: ServerDomain, url: ServerUrl) {
        // This overwrites the previous entry, and every later get for this domain returns the new
        // url.
        serverUrls[domain] = url
    }
}
