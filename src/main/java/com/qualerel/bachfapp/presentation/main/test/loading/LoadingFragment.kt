/*
 * Shows the loading screen. Creation starts the view model's interval ticks and downloads. Once
 * the view exists, each complete emission triggers the inherited navigate. The layout binding
 * receives the view model and disposables.
 */
package com.qualerel.bachfapp.presentation.main.test.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import app.databinding.ProgressItemBinding
import app.loading.LoadingViewModel

class LoadingFragment : BaseFragment<ProgressItemBinding, LoadingViewModel>(), LoadingActions {

    private val loadingViewModel by viewModels<LoadingViewModel> { factory }

    override fun getLayoutRes(): Int = R.layout.fragment_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate, not onViewCreated, so the work begins once per fragment instance
        // rather than again whenever the view is recreated.
        viewModel.subscribeToIntervalTicks()
        viewModel.startDownloads()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.complete.observe(viewLifecycleOwner) {
            navigate()
        }
    }

    override fun bindView(binding: ProgressItemBinding) {
        binding.presenter = disposables
        binding.viewModel = viewModel
    }

    /**
     * Exposes the lazily created view model, which is built with the base fragment's factory.
     */
    override val viewModel: LoadingViewModel get() = loadingViewModel
}
