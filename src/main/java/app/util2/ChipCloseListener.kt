/*
 * Callback contract receiving a string value when a chip is closed.
 */
package app.util2

interface ChipCloseListener {
    fun onClose(value: String)
}
