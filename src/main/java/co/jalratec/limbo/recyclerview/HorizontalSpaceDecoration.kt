/*
 * Puts a left inset before every item but the first.
 */
package co.jalratec.limbo.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Space of the given dimension between neighbouring items of a horizontal list. */
class HorizontalSpaceDecoration(context: Context, @DimenRes spacing: Int) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and views with no adapter position (-1) get no inset: four items with 8 px
        // space get three 8 px gaps.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
