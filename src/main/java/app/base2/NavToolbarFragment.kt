/*
 * Adds a navigation-aware toolbar to BaseFragment: after the base onViewCreated, the toolbar with
 * id getToolbarId is wired to the NavController, and a destination listener keeps its icon set to
 * getNavigationIconRes. The listener is registered in setupToolbar and removed in onDestroyView,
 * so each view creation pairs with one removal; subclasses override the two getters to pick
 * another toolbar or icon.
 */
package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.qualerel.bachfapp.R

abstract class NavToolbarFragment<Binding : ViewDataBinding, VM : LimboViewModel> : BaseFragment<Binding, VM>() {

    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @DrawableRes
    protected open fun getNavigationIconRes(): Int {
        return R.drawable.ic_arrow_left
    }

    @IdRes
    protected open fun getToolbarId(): Int {
        return R.id.toolbarView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<MaterialToolbar>(getToolbarId())
        setupToolbar(toolbar)
    }

    open fun setupToolbar(toolbar: MaterialToolbar) {
        NavigationUI.setupWithNavController(toolbar, findNavController())
        // Navigation UI replaces the icon on each destination change, so it is set again here.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            toolbar.setNavigationIcon(getNavigationIconRes())
        }
        // Kept so onDestroyView can remove this exact instance; the lambda holds the toolbar, so a
        // listener left on the NavController would keep the destroyed view reachable and keep
        // setting its icon on later navigation.
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }
}
