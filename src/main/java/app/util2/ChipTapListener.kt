package app.util2

/**
 * onTap receives the pair's second value, not the label shown on the chip.
 */
interface ChipTapListener {
    fun onTap(value: String)
}
