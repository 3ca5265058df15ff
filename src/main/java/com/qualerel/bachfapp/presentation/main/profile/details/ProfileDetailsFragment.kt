/*
 * Shows an editable profile details screen backed by an AddressEditViewModel and bound through
 * RegisterBinding. When the view is created, it gives the view model two string-array resources
 * and asks it to load the profile and address. It then subscribes to save results, business errors
 * and country input. Every subscription uses the view lifecycle, so the observers stop when the
 * view is destroyed.
 */
package com.qualerel.bachfapp.presentation.main.profile.details

import account.address.AddressEditViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.NavToolbarFragment
import app.databinding.RegisterBinding
import app.extensions.hideSoftInput
import com.qualerel.bachfapp.utility.validation.BusinessErrors
import com.qualerel.bachfapp.R

class ProfileDetailsFragment : NavToolbarFragment<RegisterBinding, AddressEditViewModel>(),
 ProfileDetailsView {
    /**
     * The view model is built by the inherited factory and scoped to this fragment, so it survives
     * configuration changes.
     */
    override val viewModel: AddressEditViewModel by viewModels { factory }
    override fun getLayoutRes(): Int = R.layout.fragment_profile_details

    override fun bindView(binding: RegisterBinding) {
        with(binding) {
            // The binding receives both the disposables holder and the view model, so the layout
            // can reference them.
            state = disposables
            viewModel = this@ProfileDetailsFragment.viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arrays are set first, so the view model already holds them before the profile load
        // and the observers start.
        loadCountries()
        viewModel.loadUserProfile()
        viewModel.observeAddress()
        observeSaveResult()
        observeErrors()
        observeFieldUpdates()
    }

    private fun loadCountries() {
        // Each call reads a string array from resources and passes it as a list, and this happens
        // again on every view creation.
        viewModel.setProvinces(requireContext().resources.getStringArray(R.array.countries).asList())
        viewModel.setCountries(requireContext().resources.getStringArray(R.array.countries_english).asList())
    }

    private fun observeFieldUpdates() {
        // Every country value emitted, including any value already held when observation begins,
        // triggers a province load for that name.
        viewModel.countryInput.observe(viewLifecycleOwner) { country: String ->
            updateCountry(
                country
            )
        }
    }

    private fun updateCountry(name: String) {
        viewModel.loadProvince(name)
    }

    private fun observeErrors() {
        // The view model's error observation starts before this fragment subscribes to getView,
        // which delivers each business error to handleBusinessError.
        viewModel.observeErrors()
        viewModel.getView().observe(viewLifecycleOwner) { businessError: BusinessErrors.BusinessError ->
            handleBusinessError(businessError)
        }
    }

    private fun observeSaveResult() {
        // The success message appears only when the result is true, but the keyboard is hidden for
        // either result.
        viewModel.saveResultView.observe(viewLifecycleOwner) { save ->
            if (save) showResource(R.string.personal_details_change_sucessfull)
            requireActivity().hideSoftInput()
        }
    }

}
