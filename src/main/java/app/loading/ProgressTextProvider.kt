/*
 * Maps a progress step index to a localized loading message read from string resources.
 */
package app.loading

import android.content.Context
import com.qualerel.bachfapp.R

class ProgressTextProvider(private val context: Context) {
    private val progressTexts = listOf(
        R.string.loading_progress_1,
        R.string.loading_progress_2,
        R.string.loading_progress_3
    )

    /**
     * Accepts indexes 0 to 2 only, and any other value throws IndexOutOfBoundsException from the
     * list.
     */
    fun getProgressText(number: Int): String {
        return context.getString(progressTexts[number])
    }
}
