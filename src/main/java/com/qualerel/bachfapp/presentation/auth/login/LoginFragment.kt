/*
 * Login screen that binds LoginViewModel to its layout and reacts to the view model's LiveData.
 * Progress switches the session state, a hide flag closes the soft keyboard, view values go to
 * handleBusinessError, and two event streams navigate elsewhere. All observers are registered in
 * onViewCreated against viewLifecycleOwner.
 */
package com.qualerel.bachfapp.presentation.auth.login

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.qualerel.bachfapp.R
import app.databinding.LoginBinding
import app.extensions.hideSoftInput
import app.di.login.LoginViewModel
import app.auth.AuthStateViewModel
import app.base2.NavToolbarFragment

class LoginFragment :
    NavToolbarFragment<LoginBinding, LoginViewModel>(),
    LoginContract {

    private val viewModel3: LoginViewModel by viewModels { factory }
    private val sessionViewModel: AuthStateViewModel by viewModels { factory }

    private val sessionViewModel2: AuthStateViewModel
        get() = sessionViewModel

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again if the view is recreated.
        observeLoginState()
        observeLoading()
        observeKeyboardVisibility()
        observeNavigateNext()
        observeNavigateRegister()
    }

    override fun bindView(binding: LoginBinding) {
        binding.state = disposables
        binding.viewModel = viewModel
    }

    override val viewModel: LoginViewModel
        get() = viewModel3

    /**
     * A progress value of true emits the zero state and false emits the one state. A load start
     * followed by its end therefore emits zero, then one.
     */
    private fun onLoadingChanged(loading: Boolean) {
        when (loading) {
            true -> sessionViewModel2.emitZeroState()
            false -> sessionViewModel2.emitOneState()
        }
    }

    private fun onHideKeyboardChanged(hide: Boolean) {
        when (hide) {
            // Only true acts. A false value leaves the keyboard as it is.
            true -> requireActivity().hideSoftInput()
            false -> Unit
        }
    }

    private fun observeLoginState() {
        // This runs on every view creation, so observeErrors is called again whenever the view is
        // recreated.
        viewModel.observeErrors()

        viewModel.getView().observe(viewLifecycleOwner) {
            handleBusinessError(it)
        }
    }

    private fun observeNavigateNext() {
        viewModel.navigate.observe(viewLifecycleOwner) {
            // The emitted value is ignored. Each emission pops the back stack, then opens the
            // register form.
            navigateUpAndGoNext()
        }
    }

    private fun observeNavigateRegister() {
        // Each clearEventLive emission opens the reset-password destination through
        // navigateToRegistration.
        viewModel.clearEventLive.observe(viewLifecycleOwner) {
            navigateToRegistration()
        }
    }

    private fun observeKeyboardVisibility() {
        viewModel.hideKeyboardLive.observe(viewLifecycleOwner) {
            onHideKeyboardChanged(it)
        }
    }

    private fun observeLoading() {
        viewModel.progress.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
    }
}
