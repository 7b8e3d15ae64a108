package com.norlenix.voiceavatar.changer.ads.native_ads_event

/**
 * Notifiers of native-ad events, one per id. Screens register a listener with a priority; a
 * notifier hands each event to its listeners, highest priority first.
 */
class NotifierFactoryApp private constructor() {

    class Notifier {
        private val listeners = ArrayList<Pair<EventListner, Int>>()

        fun registerListener(listener: EventListner, priority: Int) {
            listeners.removeAll { it.first === listener }
            listeners.add(listener to priority)
            listeners.sortByDescending { it.second }
        }

        fun unregisterListener(listener: EventListner) {
            listeners.removeAll { it.first === listener }
        }

        fun notify(eventId: Int, eventData: Any?) {
            for ((listener, _) in ArrayList(listeners)) {
                listener.eventNotify(eventId, eventData)
            }
        }
    }

    private val notifiers = HashMap<Int, Notifier>()

    fun getNotifier(id: Int): Notifier = notifiers.getOrPut(id) { Notifier() }

    companion object {
        private val factory = NotifierFactoryApp()

        @JvmStatic
        fun getInstance(): NotifierFactoryApp = factory
    }
}
