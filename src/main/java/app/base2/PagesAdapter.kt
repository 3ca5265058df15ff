/*
 * Supplies titled fragment pages to a ViewPager; each pair is title then fragment, and
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED.
 */
package app.base2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagesAdapter(manager: FragmentManager): FragmentStatePagerAdapter(
    manager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val pages = mutableListOf<Pair<String, Fragment>>()

    fun setPages(pages: List<Pair<String, Fragment>>) {
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        this.pages.clear()
        this.pages.addAll(pages)
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].second

    override fun getPageTitle(position: Int): CharSequence? = pages[position].first
}
