package com.telrerex

import com.telrerex.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The user agrees on KakaoPay's pages (the stand-in's), e.g. "join" then "card/register". */
fun agreeOnKakaoPay(vararg pages: String) {
    for (page in pages) {
        (URL(StubServer.current().baseUrl() + "/kakaopay/" + page).openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST"; responseCode; disconnect() }
    }
}
