package co.jalratec.limbo.mvvm.trait

import androidx.fragment.app.Fragment

/** Helpers that need the fragment they are mixed into. */
interface FragmentTrait {
    val fragmentTrait: Fragment
        get() = this as Fragment
}
