/*
 * Shows a dialog built around a data-bound number picker. Its buttons step the quantity within
 * 1..99 and toggle each button's enabled flag. Save passes the chosen quantity (1 when unset) to
 * onClose, and Cancel never calls onClose.
 */
package app.cart3

import androidx.fragment.app.Fragment
import app.databinding.NumberPickerBinding
import co.jalratec.limbo.utility.primitives.orOne
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.qualerel.bachfapp.R

fun Fragment.showSelectCountDialog(onClose: (Int) -> Unit) {
    MaterialDialog(requireContext())
        .message(R.string.common_select_count)
        .negativeButton(R.string.common_cancel)
        .apply {
            val content = NumberPickerBinding.inflate(layoutInflater).apply {
                // The fragment is set as lifecycle owner so the binding can observe
                // lifecycle-aware data.
                this.lifecycleOwner = this@showSelectCountDialog

                canIncrease = true
                // The picker opens at 1, so decrement starts disabled and increment enabled.
                canDecrease = false
                quantity = 1

                decrementButton.setOnClickListener {
                    decreaseCount(this)
                }

                incrementButton.setOnClickListener {
                    increaseCount(this)
                }
            }

            customView(view = content.root)

            positiveButton(R.string.common_save) {
                onClose.invoke(content.quantity.orOne())
            }

            show()
        }
}

// The count stays within 1..99; the button states follow the unclamped value.
private fun increaseCount(binding: NumberPickerBinding) = with(binding) {
    val current = quantity.orOne()
    val selected = (current + 1)
        .takeIf { it <= 99 }

    quantity = (selected ?: 99)
    // Example: current 98 gives quantity 99, canDecrease true and canIncrease false. At 99, the
    // value stays clamped to 99.
    canDecrease = current + 1 > 1
    canIncrease = current + 1 < 99

    // This forces the binding to apply the new values now rather than on the next frame.
    executePendingBindings()
}

private fun decreaseCount(binding: NumberPickerBinding) = with(binding) {
    val current = quantity.orOne()
    // Example: current 2 gives quantity 1, canDecrease false and canIncrease true. Below 1, the
    // value is clamped to 1.
    val selected = (current - 1)
        .takeIf { it >= 1 }

    quantity = (selected ?: 1)
    canDecrease = current - 1 > 1
    canIncrease = current - 1 < 99

    executePendingBindings()
}
