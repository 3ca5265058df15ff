/*
 * Shows the change-address form in a toolbar fragment, backed by an AddressFormViewModel built
 * from factory. Once the view exists, it loads two string resource arrays into the view model as
 * province and country lists and starts the view model's shipping model observation. It then
 * subscribes to three streams: the save event closes the screen, errors from getView go to
 * handleBusinessError, and each country input loads that country's provinces.
 */
package com.qualerel.bachfapp.presentation.main.checkout.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.NavToolbarFragment
import app.changeaddress.AddressFormViewModel
import com.qualerel.bachfapp.R
import app.databinding.FormBinding
import app.extensions.hideSoftInput

class ChangeAddressFragment :

    NavToolbarFragment<FormBinding, AddressFormViewModel>(),

    ChangeAddressTrait {

    /**
     * ViewModel scoped to this fragment, built by factory on first access through viewModel.
     */
    private val viewModelLazy: Lazy<AddressFormViewModel> = viewModels { factory }

    override fun getLayoutRes() = R.layout.fragment_change_address

    /**
     * Every read goes through viewModelLazy, so one ViewModel is created on first access and
     * shared by bindView and all observers.
     */
    override val viewModel: AddressFormViewModel get() = viewModelLazy.value

    override fun bindView(binding: FormBinding) {
        binding.presenter = disposables
        binding.viewModel = viewModel
    }

    /** Configuración de comportamiento del fragmento
     *
     */

    private fun clearErrors() {
        viewModel.setProvinces(requireContext().resources.getStringArray(R.array.countries).asList())
        viewModel.setCountries(requireContext().resources.getStringArray(R.array.countries_english).asList())
    }

    /** Configuración de eventos
     * */
    private fun getCompanyErrorView() {
        // Each emission hides the keyboard and navigates up; the success message appears only when
        // the emitted value is true.
        viewModel.saveEventView.observe(viewLifecycleOwner) {
            if (it) showResource(
                R.string.personal_details_change_sucessfull
            )
            requireActivity().hideSoftInput()
            navigateUp()
        }
    }

    private fun getCityInput() {
        viewModel.observeErrors()
        // Every value from view is passed to handleBusinessError.
        viewModel.getView().observe(viewLifecycleOwner) { handleBusinessError(it) }
    }

    private fun getCityErrorView() {
        // Each country input change is forwarded to loadProvince.
        viewModel.countryInput.observe(viewLifecycleOwner) { updateCountry(it) }
    }

    private fun updateCountry(country: String) {
        viewModel.loadProvince(country)
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        // Observers below use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again whenever the view is recreated.
        clearErrors()
        viewModel.observeShippingModel()
        getCompanyErrorView()
        getCityInput()
        getCityErrorView()
    }

}
