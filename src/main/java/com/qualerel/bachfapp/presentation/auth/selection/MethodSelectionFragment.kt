/*
 * Drives a screen for choosing how to sign in, with Facebook login as its main path. When the view
 * model's backData emits, Facebook login starts. Its result comes back through onActivityResult
 * into the callback manager, then a profile request supplies the e-mail that is sent with the
 * token to signInWithFacebook. The view model's other LiveData streams drive navigation, finishing
 * the activity, dialogs and the progress state held by AuthStateViewModel, while
 * AppEventsViewModel decides whether the skip button shows. Observers and the Facebook callback
 * are set up in onViewCreated; onDestroy drops the callback and cancels any pending profile
 * request.
 */
package com.qualerel.bachfapp.presentation.auth.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import app.auth.AuthStateViewModel
import app.base2.NavToolbarFragment
import app.databinding.SelectionFragmentBinding
import app.events.AppEventsViewModel
import app.facebook.FacebookProfile
import app.facebook.FacebookProfileCallback
import app.facebook2.LoginCallback
import app.logging.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.qualerel.bachfapp.R

class MethodSelectionFragment : NavToolbarFragment<SelectionFragmentBinding, FacebookLoginViewModel>(), CombinedNavigation {

    /**
     * All three view models are scoped to this fragment and built by the inherited factory;
     * FacebookLoginViewModel is exposed as viewModel through the getter below.
     */
    private val mainViewModelLazy: Lazy<FacebookLoginViewModel> = viewModels { factory }
    private val accountViewModelLazy: Lazy<AppEventsViewModel> = viewModels { factory }
    private val profileViewModelLazy: Lazy<AuthStateViewModel> = viewModels { factory }
    private val accountViewModel
        get() = accountViewModelLazy.value

    private val profileViewModel
        get() = profileViewModelLazy.value

    /**
     * Created with the fragment, registered with LoginManager in onViewCreated and unregistered in
     * onDestroy; it only sees the login results that onActivityResult forwards to it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Kept so that onDestroy can cancel a profile request still in flight.
     */
    private var facebookLoginHelper: FacebookProfileCallback? = null

    /**
     * The last profile received, read later by onEmailGranted for the e-mail it sends.
     */
    private var facebookProfile: FacebookProfile? = null

    override fun getLayoutRes() = R.layout.fragment_method_selection

    override val viewModel: FacebookLoginViewModel
        get() = mainViewModelLazy.value

    private fun startFacebookLogin() {
        // The login screen's outcome comes back through onActivityResult, not as a return value.
        LoginManager.getInstance()
            .logIn(this, FacebookLoginViewModel.FacebookPermissions.permissions)
    }

    private fun updateGuestButton(isAvailable: Boolean?) {
        // A null value leaves the skip button as it is; false removes it from the layout and true
        // shows it.
        isAvailable?.let { available ->
            binding.skipButton.isGone = !available
        }
    }

    private fun setProgressVisible(counter: Boolean) {
        // True maps to emitZeroState and false to emitOneState on AuthStateViewModel; a Boolean
        // has no third case.
        when {
            counter -> profileViewModel.emitZeroState()
            !counter -> profileViewModel.emitOneState()
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun observeSignInSuccess() {
        viewModel.cancelData.observe(viewLifecycleOwner) {
            onRegisterRequested()
        }
    }

    private fun observeFacebookLoginRequest() {
        viewModel.backData.observe(viewLifecycleOwner) {
            startFacebookLogin()
        }
    }

    private fun observeSaveError() {
        viewModel.networkErrorData.observe(viewLifecycleOwner) {
            // Shown on every emission and can't be dismissed except with OK, which asks the view
            // model to post its sign-in event.
            val context = requireContext()
            val dialog = MaterialDialog(context)
            dialog.message(R.string.error_glow_save)
            dialog.positiveButton(R.string.common_ok) {
                viewModel.postSignInEvent()
            }
            dialog.cancelable(false)
            dialog.show()
        }
    }

    private fun observeNavigateBack() {
        viewModel.finishData.observe(viewLifecycleOwner) {
            onLoginComplete()
        }
    }

    private fun observeErrorMessage() {
        viewModel.emailData.observe(viewLifecycleOwner, this::navigateToEmailSignIn)
    }

    private fun observeEmailInUse() {
        viewModel.emailInUseData.observe(viewLifecycleOwner) {
            val context = requireContext()
            val dialog = MaterialDialog(context)
            dialog.message(R.string.auth_facebook_account_for_email_exist)
            dialog.positiveButton(R.string.common_ok)
            dialog.show()
        }
    }

    private fun onRegisterRequested() = navigateToSignIn()

    private fun onLoginComplete() = finishActivity()

    /**
     * Signs in with the current token: the backend tells a new user, whose e-mail then opens the
     * register form.
     */
    private fun onEmailGranted() {
        // Without a current token there is nothing to send, so the sign-in is skipped.
        val token = AccessToken.getCurrentAccessToken() ?: return
        viewModel.signInWithFacebook(accessToken = token.token, email = facebookProfile?.email.orEmpty())
    }

    private fun observeGuestRequest() {
        viewModel.successData.observe(viewLifecycleOwner) { navigateToGuestMethod() }
    }

    private fun observeGuestButtonVisibility() {
        accountViewModel.booleanLiveData.observe(viewLifecycleOwner, this::updateGuestButton)
    }

    private fun observeLoadingState() {
        viewModel.signInData.observe(viewLifecycleOwner, this::setProgressVisible)
    }

    private fun onFacebookLoginError(error: FacebookException) {
        with(Logger.instance) {
            infoLog("An error occurred while signing in via Facebook.")
            logThrowable(error)
        }
        // Only authorization failures reach the user; any other Facebook error is just logged.
        when (error) {
            is FacebookAuthorizationException -> {
                if (AccessToken.getCurrentAccessToken() != null) {
                    // Logging out clears the current token, so onActivityResult no longer finds a
                    // token to sign in with.
                    LoginManager.getInstance().logOut()
                }

                showTextMessage(getString(R.string.login_via_facebook_issue))
            }
        }
    }

    private fun onFacebookLoginSuccess(loginResult: LoginResult) {
        val accessToken = loginResult.accessToken
        // Starts a profile request for the new token; its result goes to onFacebookProfileSuccess
        // or onFacebookProfileError.
        facebookLoginHelper = FacebookProfileCallback(
            this::onFacebookProfileSuccess,
            this::onFacebookProfileError)
            .apply { start(accessToken) }
    }

    private fun onFacebookProfileError(exception: FacebookException?) {
        Logger.instance.warnLog("Facebook error: $exception")
    }

    private fun onFacebookProfileSuccess(facebookProfile: FacebookProfile) {
        Logger.instance.warnLog("Facebook Profile: $facebookProfile")
        this.facebookProfile = facebookProfile
        val email = facebookProfile.email
        if (email.isNullOrBlank()) {
            onEmailGranted()
        } else {
            viewModel.signInWithFacebook(
                accessToken = facebookProfile.accessToken,
                email = email
            )
        }
    }

    private fun registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            LoginCallback(
                onSuccess = this::onFacebookLoginSuccess,
                onError = this::onFacebookLoginError
            )
        )
    }

    private fun unregisterFacebookCallback() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is what lets LoginManager deliver the result to the callback set up in
        // registerFacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // A token that already carries the email permission is handled without a profile request
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        if (currentAccessToken != null &&
            currentAccessToken.permissions.contains("email")
        ) {
            onEmailGranted()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While this fragment is started, Back finishes the host activity and never pops a back
        // stack, because the callback is created enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further login results and a pending profile request from reaching this destroyed
        // fragment.
        unregisterFacebookCallback()
        facebookLoginHelper?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so running
        // this again for a new view adds no duplicates.
        registerFacebookCallback()
        observeFacebookLoginRequest()
        observeSignInSuccess()
        observeNavigateBack()
        observeErrorMessage()
        observeGuestButtonVisibility()
        observeGuestRequest()
        observeLoadingState()
        observeEmailInUse()
        observeSaveError()
        // The close icon behaves like Back and finishes the host activity.
        binding.toolbar.setNavigationOnClickListener { finishActivity() }
    }

    override fun bindView(binding: SelectionFragmentBinding) {
        // Gives the data-binding layout the disposables as its presenter, along with the screen's
        // view model.
        binding.presenter = disposables
        binding.viewModel = viewModel
    }

    override fun getNavigationIconRes(): Int {
        return R.drawable.ic_close
    }
}
