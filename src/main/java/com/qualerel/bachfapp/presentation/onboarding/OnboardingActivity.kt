/*
 * Hosts the onboarding flow as an activity that inflates activity_onboarding and gets its screen
 * view model through the inherited factory.
 */
package com.qualerel.bachfapp.presentation.onboarding

import app.base.BaseActivity
import androidx.activity.viewModels
import com.qualerel.bachfapp.R
import app.databinding.FragmentContainerBinding3
import app.navigation.BaseScreen

class OnboardingActivity : BaseActivity<FragmentContainerBinding3, BaseScreen>() {

    override val layoutResId: Int
        get() = R.layout.activity_onboarding

    override val viewModel: BaseScreen by viewModels { factory }
}
