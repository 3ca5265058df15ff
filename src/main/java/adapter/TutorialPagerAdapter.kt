/*
 * Feeds a ViewPager from a fixed list of page binders: each page's view is built on demand and
 * added to the container, then unbound and removed when the pager drops that position.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.tutorial.TutorialPageBinder

class TutorialPagerAdapter(private val pages: List<TutorialPageBinder>) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].createView(container).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages[position].unbind()
        container.removeView(item as View)
    }
}
