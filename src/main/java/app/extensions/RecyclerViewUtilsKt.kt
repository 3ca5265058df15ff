/*
 * Adds spacing decorations to a RecyclerView from dimension resources; each call adds another
 * decoration rather than replacing one, so repeated calls add more spacing.
 */
package app.extensions

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.grid.GridSpacingDecoration
import co.jalratec.limbo.recyclerview.HorizontalSpaceDecoration
import co.jalratec.limbo.recyclerview.SpaceDecoration
import com.qualerel.bachfapp.R

@Suppress("unused")
fun RecyclerView.addItemSpacing(
    spanCount: Int,
    @DimenRes spacing: Int = R.dimen.size_p16,
    includeEdge: Boolean = false
) {
    // The grid variant converts the resource to pixels here; spacing defaults to size_p16, and
    // edges get no spacing unless includeEdge is true.
    addItemDecoration(
        GridSpacingDecoration(
            spanCount,
            context.resources.getDimensionPixelSize(spacing),
            includeEdge
        )
    )
}

@Suppress("unused")
fun RecyclerView.addHorizontalSpacing(@DimenRes spacing: Int) {
    // Passes the context and the raw resource id, leaving the decoration to resolve the size
    // itself.
    addItemDecoration(HorizontalSpaceDecoration(context, spacing))
}

@Suppress("unused")
fun RecyclerView.addSpacing(
    @DimenRes left: Int,
    @DimenRes top: Int,
    @DimenRes right: Int,
    @DimenRes bottom: Int
) {
    addItemDecoration(
        SpaceDecoration(
            context.resources.getDimensionPixelSize(left),
            context.resources.getDimensionPixelSize(top),
            context.resources.getDimensionPixelSize(right),
            context.resources.getDimensionPixelSize(bottom)
        )
    )
}
