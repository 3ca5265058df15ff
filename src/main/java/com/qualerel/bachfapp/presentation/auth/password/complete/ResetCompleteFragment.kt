/*
 * Shows the confirmation screen after a password reset finishes, binds its layout, and leaves by
 * navigating up whenever the view model emits its public event.
 */
package com.qualerel.bachfapp.presentation.auth.password.complete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import app.databinding.CardItemBinding
import injection.resetcomplete.EventViewModel

class ResetCompleteFragment : BaseFragment<CardItemBinding, EventViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_reset_complete

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigateUp()
    }

    override fun bindView(binding: CardItemBinding) {
        binding.viewModel = disposables
        binding.handler = viewModel
    }

    override val viewModel: EventViewModel by viewModels { factory }

    private fun observeNavigateUp() {
        // Tied to the view lifecycle, so this observer goes away with the view; the emitted value
        // is ignored and only triggers the pop.
        viewModel.publicEvent.observe(viewLifecycleOwner) {
            navigateUp()
        }
    }
}
