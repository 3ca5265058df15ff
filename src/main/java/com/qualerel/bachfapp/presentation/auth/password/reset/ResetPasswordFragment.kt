/*
 * Hosts the form that asks for a password reset, binding the view model and UI state into its
 * layout. Two view-model streams drive the screen: business errors go to the inherited error
 * handler, and a success event moves on to the reset-complete destination. Both observers are
 * registered in onViewCreated against the view lifecycle, so they are attached again each time the
 * view is recreated.
 */
package com.qualerel.bachfapp.presentation.auth.password.reset

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.R
import app.databinding.AuthFormBinding
import app.resetpassword.FormViewModel

/**
 * Error handling and forward navigation come from ResetPasswordView instead of being written here.
 */
class ResetPasswordFragment : NavToolbarFragment<AuthFormBinding, FormViewModel>(),
    ResetPasswordView {

    /*
    *********************************************************************
    * ATTRIBUTES
    *********************************************************************
    */
    override val viewModel: FormViewModel by viewModels { factory }

    /*
    *********************************************************************
    * OVERRIDDEN METHODS
    *********************************************************************
    */
    override fun getLayoutRes(): Int = R.layout.fragment_password_reset

    override fun bindView(binding: AuthFormBinding) {
        binding.viewModel = viewModel
        binding.uiState = disposables
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeBusinessError()

        observeSuccess()
    }

    /*
    *********************************************************************
    * CLASS METHODS
    *********************************************************************
    */

    /**
     * Observes the business error event from the view model
     */
    private fun observeBusinessError() {
        // Runs before the error observer is attached, and again on every view creation, because
        // onViewCreated repeats when the fragment comes back from the back stack.
        viewModel.initialize()
        viewModel.businessError
            .observe(viewLifecycleOwner) {
                // handle the business error received
                handleBusinessError(it)
            }
    }

    /**
     * Observes the success event from the view model
     */
    private fun observeSuccess() {
        viewModel.success
            .observe(viewLifecycleOwner) {
                navigateToResetComplete()
            }
    }
}
