/*
 * Shows a language selection screen driven by a LanguagePresenter. Once the view exists, it
 * subscribes to the presenter's restart event and then asks it to load languages. When the event
 * fires, the fragment relaunches the app's launch activity in a fresh task and terminates the
 * process.
 */
package com.qualerel.bachfapp.presentation.main.profile.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.NavToolbarFragment
import app.databinding.RadioSettingsBinding
import com.qualerel.bachfapp.R
import language.di.LanguagePresenter

class LanguageFragment : NavToolbarFragment<RadioSettingsBinding, LanguagePresenter>() {

    override val viewModel: LanguagePresenter by viewModels { factory }
    override fun getLayoutRes(): Int = R.layout.fragment_language

    override fun bindView(binding: RadioSettingsBinding) {
        with(binding) {
            // The binding's viewModel variable receives the disposables holder, while its
            // presenter variable receives the view model.
            viewModel = disposables
            presenter = this@LanguageFragment.viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRestart()
        viewModel.loadLanguages()
    }
    private fun observeRestart() {
        // The emitted Boolean is ignored, so any emission, true or false, restarts the app.
        viewModel.restartEvent().observe(viewLifecycleOwner) { _: Boolean ->
            // Restart the app from its launch activity
            val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
            // makeRestartActivityTask builds an intent that clears the existing task and starts
            // the launch component as its new root.
            val mainIntent = Intent.makeRestartActivityTask(intent!!.component)
            requireContext().startActivity(mainIntent)
            // Exiting right after starting the new task ensures no in-memory state from the old
            // process carries over into the relaunched app.
            Runtime.getRuntime().exit(0)
        }
    }
}
