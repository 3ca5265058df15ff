/*
 * Drives the profile screen by observing results on the shared AuthViewModel and turning each one
 * into a navigation step, a web page, an activity launch or a logout follow-up, with the moves
 * themselves done by ProfileNavigator's default methods. Observers for the login flag, logout and
 * notifications are attached once in onCreate to the fragment itself, while the screen-action
 * observers are attached in onViewCreated to the view lifecycle. A second view model holds a
 * boolean and a destination id that are read here, and a third is told when a logout succeeds.
 */
package com.qualerel.bachfapp.presentation.main.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import auth.AuthViewModel
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.R
import app.databinding.ScrollToolbarBinding
import app.events.AppEventsViewModel
import javax.inject.Inject
import app.language2.LanguageChoice
import app.legal.LegalTextProvider
import app.ui.profile.ProfileVersionFormatter
import app.auth.AuthStateViewModel

class ProfileFragment : NavToolbarFragment<ScrollToolbarBinding, AuthViewModel>(), ProfileNavigator {

    /**
     * All three view models come from the same factory and are scoped to this fragment by
     * viewModels, so they outlive configuration changes but not the fragment itself.
     */
    override val viewModel: AuthViewModel by viewModels { factory }

    private val navigationViewModel: AppEventsViewModel by viewModels { factory }
    private val sessionViewModel: AuthStateViewModel by viewModels { factory }

    @Inject
    lateinit var commonResources: ProfileVersionFormatter

    @Inject
    lateinit var webResources: LegalTextProvider

    /**
     * A true flag first resets the stored boolean to false and then opens AuthActivity; a false
     * flag tries to resume a destination id stored in navigationViewModel.
     */
    private fun handleNavigationEvent(flag: Boolean) {
        if (flag) {
            navigationViewModel.setBoolean(false)
            openAuthActivity()
        } else if (!flag) handleDestinationChanged()
    }

    private fun handleDestinationChanged() {
        // With no stored id the method returns before fireIntEvent; an id other than the three
        // handled ones skips navigation but still reaches fireIntEvent.
        val intValue = navigationViewModel.intEventLiveData.value ?: return

        when (intValue) {
            R.id.passwordFragment -> navigateToPasswordFragment()
            R.id.profileDetailsFragment -> navigateToProfileDetails()
            R.id.promoCodeFragment -> navigateToPromoCode()
        }

        navigationViewModel.fireIntEvent()
    }

    /**
     * Only a LanguageSelected choice opens the page; null or any other LanguageChoice returns
     * before both requestDetailsLoading and navigation.
     */
    private fun openFirstWebPage(choice: LanguageChoice?) {
        if (choice !is LanguageChoice.LanguageSelected) return

        viewModel.requestDetailsLoading()

        navigateToWebPage(
            title = webResources.getPrivacyPolicyTitle(),
            url = webResources.getPrivacyPolicyUrl(),
        )
    }

    /**
     * Same guard as openFirstWebPage, here pairing requestAuthLoading with the shipping costs
     * page.
     */
    private fun openSecondWebPage(choice: LanguageChoice?) {
        if (choice !is LanguageChoice.LanguageSelected) return

        viewModel.requestAuthLoading()

        navigateToWebPage(
            title = webResources.getShippingCostsTitle(),
            url = webResources.getShippingCostsUrl(),
        )
    }

    /**
     * On success the order is fireIntEvent, emitOneState, navigateUp, then the logout message; on
     * failure only showError runs and the fragment stays open.
     */
    private fun handleLogoutResult(flag: Boolean) {
        if (flag) {
            navigationViewModel.fireIntEvent()
            sessionViewModel.emitOneState()
            navigateUp()
            showMessage(R.string.common_logout_success, 1000)
        } else showError()
    }

    /**
     * Same guard again, pairing requestPromoLoading with the terms page.
     */
    private fun openThirdWebPage(choice: LanguageChoice?) {
        if (choice !is LanguageChoice.LanguageSelected) return

        viewModel.requestPromoLoading()

        navigateToWebPage(
            title = webResources.getTermsTitle(),
            url = webResources.getTermsUrl(),
        )
    }

    /**
     * Registered against viewLifecycleOwner from onViewCreated, so these observers are dropped
     * with each destroyed view and added anew for the next one rather than piling up.
     */
    private fun observeEvents() {
        viewModel.settingsResult.observe(viewLifecycleOwner) {
            navigateToLanguage()
        }

        viewModel.helpResult.observe(viewLifecycleOwner) {
            navigateToAboutLemon()
        }

        viewModel.aboutResult.observe(viewLifecycleOwner) {
            navigateToAboutApp()
        }

        viewModel.authStateResult.observe(viewLifecycleOwner, ::openSecondWebPage)
        viewModel.promoState.observe(viewLifecycleOwner, ::openThirdWebPage)
        viewModel.detailsState.observe(viewLifecycleOwner, ::openFirstWebPage)
    }

    private fun observeRefreshEvent() {
        viewModel.aboutRemediesResult.observe(viewLifecycleOwner) {
            navigateToAboutLemonHistory()
        }
    }

    private fun observeNavigationFlag() {
        // The fragment is the owner because this runs in onCreate, before a view lifecycle exists;
        // the two observers below follow the same rule.
        viewModel.loadingResult.observe(this, ::handleNavigationEvent)
    }

    private fun observeSimpleEvent() {
        viewModel.notificationsResult.observe(this) { openNotificationSettings() }
    }

    private fun observeLogoutFlag() {
        viewModel.logoutResult.observe(this, ::handleLogoutResult)
    }

    private fun bindTitleText() {
        binding.vTextView.text = commonResources.formatVersion()
    }

    override fun getLayoutRes() = R.layout.fragment_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigationFlag()
        observeLogoutFlag()
        observeSimpleEvent()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen, for example from AuthActivity,
        // asks for the authentication check again.
        viewModel.checkAuthenticated(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTitleText()
        observeRefreshEvent()
        observeEvents()
    }

    /**
     * Gives the layout's binding expressions access to the view model and to disposables as
     * presenter.
     */
    override fun bindView(binding: ScrollToolbarBinding) {
        binding.presenter = disposables
        binding.viewModel = viewModel
    }
}
