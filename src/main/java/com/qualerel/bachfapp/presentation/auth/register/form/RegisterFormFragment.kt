/*
 * Shows the registration form, seeded with the email from the navigation arguments, and reacts to
 * the register view model's live data. A dialog event navigates back and on to login, and error
 * emissions go to handleBusinessError. Each registerSucceeded value hides the keyboard when true
 * and also sets the auth state view model's zero or one state. When the user is not new, back
 * presses are swallowed by a callback added in onViewCreated and removed in onDestroyView.
 */
package com.qualerel.bachfapp.presentation.auth.register.form

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auth.AuthStateViewModel
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.utility.validation.BusinessErrors
import app.databinding.RegistrationFormBinding
import app.extensions.hideSoftInput
import app.register.RegisterFormFragmentArgs
import app.register.RegisterViewModel
import com.qualerel.bachfapp.R

class RegisterFormFragment : NavToolbarFragment<RegistrationFormBinding, RegisterViewModel>(),
    RegisterFormView {

    /**
     * Both view models come from the same factory and are scoped to this fragment; the overridden
     * viewModel property returns this instance.
     */
    private val registerViewModel: RegisterViewModel by viewModels { factory }

    private val formViewModel: AuthStateViewModel by viewModels { factory }

    private val navArgs: RegisterFormFragmentArgs by navArgs()

    /**
     * Enabled from creation, so once added to the dispatcher it consumes every back press until it
     * is removed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Bloquear el gesto de retroceso
        }
    }

    override fun bindView(binding: RegistrationFormBinding) {
        binding.viewModel = disposables
        binding.registrationViewModel = viewModel

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is added to the activity's dispatcher without a lifecycle owner, so it must
        // be removed here or it would keep blocking back after this view is gone.
        unregisterBackCallback()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setEmail(navArgs.email)
        observeErrors()
        observeNavigation()
        observeLoading()
        observeKeyboardVisibility()
        // Runs last and reads isNewUser once, so a later change to that value neither adds nor
        // removes the callback.
        registerBackCallback()

    }

    private fun observeNavigation() {
        viewModel.dialogEventLive.observe(viewLifecycleOwner) { navigateBackAndProceed() }
    }

    /**
     * Observes business errors and shows them.
     */
    private fun observeErrors() {
        viewModel.observeErrors()
        viewModel.getView().observe(viewLifecycleOwner) {
            // Every emission must be a BusinessError; any other type fails this cast with a
            // ClassCastException.
            val errorState = it as BusinessErrors.BusinessError
            handleBusinessError(errorState)
        }
    }

    private fun observeKeyboardVisibility() {
        // Shares registerSucceeded with observeLoading, so each value reaches both handlers.
        viewModel.registerSucceeded.observe(viewLifecycleOwner) {
            hideKeyboard(it)
        }
    }

    private fun observeLoading() {
        viewModel.registerSucceeded.observe(viewLifecycleOwner) {
            val boolean = it as Boolean
            updateLoading(boolean)
        }
    }

    private fun registerBackCallback() {
        // A null isNewUser is not equal to false, so back stays enabled until the value is
        // explicitly false.
        if (viewModel.isNewUser.value == false) {
            requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    private fun unregisterBackCallback() {
        backPressedCallback.remove()
    }

    private fun hideKeyboard(active: Boolean) {
        if (active) {
            requireActivity().hideSoftInput()
        }
    }

    /**
     * Forwards the loading status to the auth state view model.
     */
    private fun updateLoading(active: Boolean) {
        // True maps to emitZeroState and false to emitOneState, so every value emits exactly one
        // of the two.
        if (active) {
            formViewModel.emitZeroState()
        } else {
            if (!active) {
                formViewModel.emitOneState()
            }
        }
    }

    override val viewModel: RegisterViewModel
        get() = registerViewModel
    override fun getLayoutRes(): Int = R.layout.fragment_register_form

}
