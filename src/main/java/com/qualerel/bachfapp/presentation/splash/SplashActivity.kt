/*
 * Routes the app at startup. It watches the view model's login state, starts the check, and opens
 * either the main screen or onboarding through the default methods in SplashNavigator.
 */
package com.qualerel.bachfapp.presentation.splash

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding.SimpleImageBinding
import splash.SplashViewModel
import com.qualerel.bachfapp.R

class SplashActivity : BaseActivity<SimpleImageBinding, SplashViewModel>(), SplashNavigator {

    override val viewModel: SplashViewModel by viewModels { factory }

    override val layoutResId: Int
        get() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the check starts, so whatever result checkLoginState
        // posts is delivered to navigateByLoginState while this activity is active.
        viewModel.loginState().observe(this, this::navigateByLoginState)
        viewModel.checkLoginState()
    }

    private fun navigateByLoginState(isLoggedIn: Boolean) = when {
        isLoggedIn -> navigateToMain()
        !isLoggedIn -> navigateToOnboarding()
        else -> {
        }
    }
}
