/*
 * Debug screen that inflates the fragment_debug layout and gives its binding the view model,
 * obtained from the base fragment's factory, plus the fragment's disposables as UI state.
 */
package com.qualerel.bachfapp.presentation.main.debug

import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import app.databinding.ItemBinding
import app.frame.FrameActions

class DebugFragment : BaseFragment<ItemBinding, FrameActions>() {

    override fun getLayoutRes(): Int = R.layout.fragment_debug

    override val viewModel: FrameActions by viewModels { factory }

    override fun bindView(binding: ItemBinding) {
        binding.setViewModel(viewModel)
        binding.setUiState(disposables)
    }
}
