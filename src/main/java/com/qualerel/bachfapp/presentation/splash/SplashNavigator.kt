/*
 * Default navigation for the splash screen. Each method builds an explicit Intent with
 * navigationTrait as the Context and starts the target activity from it. No intent flags are set.
 */
package com.qualerel.bachfapp.presentation.splash

import android.content.Intent
import co.jalratec.limbo.mvvm.trait.ActivityNavigationTrait
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.onboarding.OnboardingActivity

interface SplashNavigator : ActivityNavigationTrait {

    fun navigateToOnboarding() {
        val intent = Intent(navigationTrait, OnboardingActivity::class.java)
        navigationTrait.startActivity(intent)
    }

    fun navigateToMain() {
        val intent = Intent(navigationTrait, MainActivity::class.java)
        navigationTrait.startActivity(intent)
    }
}
