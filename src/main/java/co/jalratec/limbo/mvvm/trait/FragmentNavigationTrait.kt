package co.jalratec.limbo.mvvm.trait

import androidx.fragment.app.Fragment

/** Navigation helpers for a fragment: the fragment itself is the navigation host. */
interface FragmentNavigationTrait {
    val navigationTrait: Fragment
        get() = this as Fragment
}
