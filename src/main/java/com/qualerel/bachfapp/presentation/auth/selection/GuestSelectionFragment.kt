/*
 * Shows the guest-method selection screen and turns two view-model events into navigation.
 * nextStepEvent leads, through GuestMethodNavigation, to the guest selection destination;
 * mainScreenEvent opens the checkout destination in MainActivity by a deep-link intent. Both
 * observers are registered in onViewCreated against the view lifecycle, so they exist only while a
 * view does.
 */
package com.qualerel.bachfapp.presentation.auth.selection

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkBuilder
import app.base2.NavToolbarFragment
import app.databinding.MessageDialogBaseBinding
import auth.di.DialogListener
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.main.MainActivity

@Suppress("TooManyFunctions")
class GuestSelectionFragment : NavToolbarFragment<MessageDialogBaseBinding, DialogListener>(), GuestMethodNavigation {

    /**
     * Lazily created from factory on first access, scoped to this fragment.
     */
    override val viewModel: DialogListener by viewModels { factory }

    private fun observeNavigationEvents() {
        viewModel.nextStepEvent.observe(viewLifecycleOwner) {
            navigateToNextStep()
        }
    }

    private fun observeMainEvents() {
        viewModel.mainScreenEvent.observe(viewLifecycleOwner) {
            openMainScreen()
        }
    }

    override fun bindView(binding: MessageDialogBaseBinding) {
        binding.viewModel = disposables

        binding.dialogListener = viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_guest_method_selection
    }

    /**
     * Observers need viewLifecycleOwner, which exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes navigation events.
        observeNavigationEvents()

        // Observes main screen navigation events.
        observeMainEvents()
    }

    @DrawableRes
    override fun getNavigationIconRes(): Int {
        return R.drawable.ic_arrow_left_white
    }

    /**
     * Resolves to GuestNavigation's default, navigating with openGuestSelection.
     */
    fun navigateToNextStep() {
        navigateToGuestMethod()
    }

    fun openMainScreen() {
        // Sends the pending intent at once, starting MainActivity at checkoutFragment of nav_main.
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_main)
            .setComponentName(MainActivity::class.java)
            .setDestination(R.id.checkoutFragment)
            .createPendingIntent()
            .send()
    }
}
