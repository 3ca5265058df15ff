/*
 * Immutable record pairing a gate name with its boolean value.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
