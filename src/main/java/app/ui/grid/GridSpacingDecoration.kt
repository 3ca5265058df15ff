/*
 * Adds spacing around grid items so that every column ends up with the same total horizontal
 * inset.
 */
package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Column is derived by modulo, which assumes each item takes exactly one span.
        val column = position % spanCount

        // Split the spacing between neighbouring columns so every column gets the same width
        when {
            (includeEdge) -> {
                // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10,
                // 20/20 and 10/30, so each column totals 40.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                // Only the first row gets top spacing; every row gets bottom spacing.
                if (position < spanCount) { outRect.top = spacing }
                outRect.bottom = spacing
            }

            else -> {
                outRect.left = column * spacing / spanCount
                // With spanCount 3 and spacing 30, the insets are 0/20, 10/10 and 20/0, so each
                // column totals 20 and the outer edges stay flush.
                outRect.right = spacing - (column + 1) * spacing / spanCount

                if (position >= spanCount) { outRect.top = spacing }
            }
        }
    }
}
