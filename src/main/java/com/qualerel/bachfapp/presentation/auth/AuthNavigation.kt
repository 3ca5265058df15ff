/*
 * Gives implementers a default startMainActivity. It builds an explicit intent for MainActivity,
 * using navigationTrait as the context, and starts it.
 */
package com.qualerel.bachfapp.presentation.auth

import android.content.Intent
import co.jalratec.limbo.mvvm.trait.ActivityNavigationTrait
import com.qualerel.bachfapp.presentation.main.MainActivity

interface AuthNavigation: ActivityNavigationTrait {

    fun startMainActivity() {
        val intent = Intent(navigationTrait, MainActivity::class.java)
        navigationTrait.startActivity(intent)
    }
}
