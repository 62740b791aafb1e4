/*
 * Sends named user events to registered listeners and to BI tracking, and relays page session
 * start and end to per-page listeners. All calls go through the companion. init builds a tracker
 * once a BuzzBoosterComponent exists and injects sendBIEvent through the BI subcomponent; until
 * then, track only reaches listeners. Each track call maps UserEventValueKey keys to their string
 * values, notifies listeners and then hands the event to the instance.
 */
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterPageSessionListener
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@BoosterBIScope
internal class UserEventTracker {
    @Inject
    internal lateinit var sendBIEvent: SendBIEvent

    private val eventValueMapper: EventValueMapper = EventValueMapper()

    private fun sendUserEvent(userEvent: UserEvent) {
        // userId is null when no user is set, and null values become an empty map before mapping.
        sendBIEvent.invoke(
            Event(
                userId = BuzzBooster.user?.userId,
                eventName = userEvent.name,
                eventValues = eventValueMapper.eventValuesFrom(userEvent.values ?: emptyMap()),
            ),
        )
    }

    companion object {
        @Volatile
        internal var instance: UserEventTracker? = null
        internal val listeners: MutableList<UserEventListener> = mutableListOf()
        private val pageSessionListeners: MutableMap<Page, CopyOnWriteArrayList<BuzzBoosterPageSessionListener>> =
            mutableMapOf()

        fun track(
            name: String,
            values: Map<UserEventValueKey, Any>? = null,
        ) {
            // If two keys map to the same string value, the later one in iteration order
            // overwrites the earlier.
            dispatchUserEvent(UserEvent(name, values?.mapKeys { it.key.value }))
        }

        fun track(
            eventType: UserEventType,
            map: Map<UserEventValueKey, Any>? = null,
        ) {
            dispatchUserEvent(UserEvent(eventType.value, map?.mapKeys { it.key.value }))
        }

        fun addPageSessionListener(
            page: Page,
            listener: BuzzBoosterPageSessionListener,
        ) {
            // Creates the page's list on first registration. Adding the same listener twice makes
            // it fire twice, because the list allows duplicates.
            pageSessionListeners.getOrPut(page) {
                CopyOnWriteArrayList<BuzzBoosterPageSessionListener>()
            }?.add(listener)
        }

        fun trackPageSessionStart(page: Page) {
            // A page with no registered listeners gets an empty list, so the call does nothing.
            pageSessionListeners.getOrElse(page) { emptyList<BuzzBoosterPageSessionListener>() }
                .forEach { it.onStart() }
        }

        fun trackPageSessionEnd(page: Page) {
            pageSessionListeners.getOrElse(page) { emptyList<BuzzBoosterPageSessionListener>() }
                .forEach { it.onEnd() }
        }

        fun removePageSessionListener(
            page: Page,
            listener: BuzzBoosterPageSessionListener,
        ) {
            // Removing from an unregistered page is a no-op, and an emptied list stays in the map.
            pageSessionListeners[page]?.remove(listener)
        }

        @JvmStatic
        internal fun init(buzzBoosterComponent: BuzzBoosterComponent) {
            // Locking the companion serialises concurrent init calls. Because instance is
            // @Volatile, other threads see the injected tracker once it is assigned.
            synchronized(this) {
                val tracker = UserEventTracker()
                val biComponent: BoosterBIComponent = buzzBoosterComponent.biComponent().build()
                biComponent.inject(tracker)
                instance = tracker
            }
        }

        private fun dispatchUserEvent(userEvent: UserEvent) {
            // Listeners are called before the BI send, and they still run while instance is null.
            listeners.forEach { it.onUserEvent(userEvent) }
            instance?.sendUserEvent(userEvent)
        }
    }
}
