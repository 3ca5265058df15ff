/*
 * Gives implementing hosts a default navigateToAuth that starts AuthActivity from the
 * navigationTrait context.
 */
package com.qualerel.bachfapp.presentation.main

import android.content.Intent
import co.jalratec.limbo.mvvm.trait.ActivityNavigationTrait
import com.qualerel.bachfapp.presentation.auth.AuthActivity

interface MainNavigator : ActivityNavigationTrait {
    fun navigateToAuth() {
        val intent = Intent(navigationTrait, AuthActivity::class.java)
        navigationTrait.startActivity(intent)
    }
}
