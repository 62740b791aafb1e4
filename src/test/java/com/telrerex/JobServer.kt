package com.telrerex

import android.os.Looper
import app.network.ServerAddress
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's server for the job tests: a local server that the server-address setting points at,
 * answering each path with the reply a test gives it (every other path a plain success), and
 * keeping what reached it.
 */
class JobServer {

    private val server = MockWebServer()
    val replies = HashMap<String, String>()
    val calls = CopyOnWriteArrayList<Pair<String, String>>()

    fun start(): JobServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = (request.path ?: "").substringBefore('?')
                calls.add(path to request.body.readUtf8())
                return MockResponse().setBody(replies[path] ?: """{"resultCode":200,"resultMsg":"OK"}""")
            }
        }
        server.start()
        System.setProperty(ServerAddress.PROPERTY, server.url("/").toString())
        return this
    }

    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** The body of the last call on the path, or null when none came. */
    fun body(path: String): JsonObject? = calls.lastOrNull { it.first == path }?.second
        ?.let { if (it.isEmpty()) JsonObject() else JsonParser.parseString(it).asJsonObject }

    fun paths(): List<String> = calls.map { it.first }

    /** Lets the network threads answer and the main looper run what they post, until done holds. */
    fun settle(done: () -> Boolean = { false }) {
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }
}
