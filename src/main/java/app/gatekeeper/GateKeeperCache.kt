/*
 * Stores gate entries per app id in nested concurrent maps; putGateKeepers replaces an app's whole
 * map, and getGateKeepers returns its values, or null if nothing was stored.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    private val cache = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val cachedMap = cache[appId] ?: return null
        return cachedMap.entries.map { it.value }
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // Entries are keyed by name, so duplicate names keep the last one in the list.
        val cachedMap = ConcurrentHashMap<String, GateKeeper>()
        return gateKeeperList.forEach { gateKeeper ->
            cachedMap[gateKeeper.name] = gateKeeper
        }.also {
            cache[appId] = cachedMap
        }
    }
}
