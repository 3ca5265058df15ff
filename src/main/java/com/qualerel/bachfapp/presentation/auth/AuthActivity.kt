/*
 * Hosts the auth screen and watches the stateEvents of the AuthStateViewModel this activity
 * obtains from factory. An event of 0 opens the main activity and closes this one. Any other value
 * is ignored. viewModel hands the AppViewModel to the base class.
 */
package com.qualerel.bachfapp.presentation.auth

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import com.qualerel.bachfapp.R
import app.databinding.FragmentContainerBinding
import app.auth.AuthStateViewModel
import app.base3.AppViewModel

class AuthActivity: BaseActivity<FragmentContainerBinding, AppViewModel>(), AuthActivityContract {

    private val viewModel2: AppViewModel by viewModels { factory }
    private val sessionViewModel: AuthStateViewModel by viewModels { factory }

    private val sessionViewModel2: AuthStateViewModel
        get() = sessionViewModel

    override val layoutResId: Int = R.layout.activity_auth

    override val viewModel: AppViewModel
        get() = viewModel2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observation starts in onCreate with the activity as owner, so events are received while
        // the activity is active.
        observeAuthResults()
    }

    /**
     * An event of 1 falls to the else branch and does nothing.
     */
    private fun handleAuthResult(result: Int) = when (result) {
        0 -> {
            startMainActivity()
            // The activity is finished after the main activity starts, so it leaves the back
            // stack.
            finish()
        }
        else -> Unit
    }

    private fun observeAuthResults() {
        sessionViewModel2.stateEvents.observe(this) { handleAuthResult(it) }
    }
}
