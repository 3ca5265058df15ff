/*
 * Runs the change-password screen. The base toolbar fragment inflates the layout, and bindView
 * puts the view model into the data binding. Three view-model streams are then observed on the
 * view lifecycle: the password-change result, a Facebook-account signal and business errors. The
 * first two hide the soft keyboard; errors go to the inherited handleBusinessError.
 */
package com.qualerel.bachfapp.presentation.main.profile.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.NavToolbarFragment
import changepassword.ChangePasswordViewModel
import com.qualerel.bachfapp.R
import app.databinding.ForgotPasswordBinding
import app.extensions.hideSoftInput

class ChangePasswordFragment : NavToolbarFragment<ForgotPasswordBinding, ChangePasswordViewModel>(), ChangePasswordView {


  /**
   * The three observers are registered in this order each time the view is created, and each one
   * is tied to viewLifecycleOwner.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observePasswordChanged()
    observeFacebookAccount()
    observeBusinessErrors()
  }

  private fun observeBusinessErrors() {
    // observeErrors is started before getView is observed, and every emitted item is passed to
    // handleBusinessError from the ApiErrorHandler contract.
    viewModel.observeErrors()
    viewModel.getView().observe(viewLifecycleOwner) { handleBusinessError(it) }
  }

  // Accounts signed in with Facebook cannot change their password here.
  private fun observeFacebookAccount() {
    viewModel.facebookLink.observe(viewLifecycleOwner) {
      showMessage(R.string.action_unavailable_with_facebook_account)
      requireActivity().hideSoftInput()
    }
  }

  private fun observePasswordChanged() {
    viewModel.passwordChanged.observe(viewLifecycleOwner) { finishPasswordChange(it) }
  }

  /**
   * A false result leaves the screen open and shows no message; the keyboard is hidden in both
   * cases.
   */
  private fun finishPasswordChange(success: Boolean) {
    if (success) {
      navigateUp()
      showMessage(R.string.password_change_succesfull)
    }
    requireActivity().hideSoftInput()
  }

  /**
   * Created lazily on first access and scoped to this fragment, using the inherited factory.
   */
  override val viewModel: ChangePasswordViewModel by viewModels { factory }

  override fun getLayoutRes(): Int = R.layout.fragment_change_password

  override fun bindView(binding: ForgotPasswordBinding) {
    binding.state = disposables
    binding.viewModel = viewModel
  }
}
