/*
 * Shows a three-page tutorial in a ViewPager with a dot tab indicator and passes each selected
 * page to TutorialViewModel. Pages are built from drawable and string resources, wrapped in
 * binders and handed to the pager adapter. The tabs are styled only after the indicator is linked
 * to that pager. When the view model emits Finished, the fragment navigates on.
 */
package com.qualerel.bachfapp.presentation.onboarding.tutorial

import adapter.TutorialPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.qualerel.bachfapp.R
import com.mikepenz.fastadapter.ui.utils.StringHolder
import app.databinding.TutorialBinding
import app.navigation.ConfirmDialogHelper
import app.extensions.getDrawableCompat
import app.base2.BaseFragment
import app.navigation.ConfirmDialogScreen
import app.tutorial.TutorialPage
import app.tutorial.TutorialPageBinder

class TutorialFragment : BaseFragment<TutorialBinding, TutorialViewModel>(), ConfirmDialogScreen {

    /**
     * Built on first access from ConfirmDialogHelper and kept for the fragment's life.
     */
    override val component: ConfirmDialogHelper.Component by lazy {
        with(ConfirmDialogHelper) { provideComponent() }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_tutorial

    override val viewModel: TutorialViewModel by viewModels { factory }

    /**
     * Only onPageSelected does work: the view model receives each newly selected position, such as
     * 2 when the third page is shown.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            viewModel.onPageChanged(position)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTracking()
    }

    override fun onPause() {
        super.onPause()
        pauseTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()
        observeState()
    }

    override fun bindView(binding: TutorialBinding) {

        binding.viewModel = disposables
        // Exposes the tutorial view model to the layout's binding expressions.
        binding.tutorialViewModel = this@TutorialFragment.viewModel
    }

    private fun setupPager() {

        with(binding.pager) {

            adapter = TutorialPagerAdapter(createPageItems())
            addOnPageChangeListener(pageChangeListener)

            setupTabs(this)
        }
    }

    private fun setupTabs(pager: ViewPager) {

        // Linking the indicator creates one tab per adapter page, so tabCount is three here.
        binding.tabIndicator.setupWithViewPager(pager)

        val tabCount = binding.tabIndicator.tabCount

        repeat(tabCount) {
            // A missing tab returns from the whole function, leaving that tab and any later ones
            // without the dot icon.
            val tab = binding.tabIndicator.getTabAt(it) ?: return
            tab.icon = requireContext().getDrawableCompat(R.drawable.selector_tutorial_dot_indicator)
            // Disabled tab views ignore taps, so tapping a dot does not switch pages.
            tab.view.isEnabled = false
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.event.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    private fun createPageItems(): List<TutorialPageBinder> {
        return createPages().map { TutorialPageBinder(it) }
    }

    private fun createPages(): List<TutorialPage> {
        return listOf(
            TutorialPage(R.drawable.onboarding_track,
                StringHolder(R.string.tutorial_1_title),
                StringHolder(R.string.tutorial_1_subtitle)),
            TutorialPage(R.drawable.onboarding_moods,
                StringHolder(R.string.tutorial_2_title),
                StringHolder(R.string.tutorial_2_subtitle)),
            TutorialPage(R.drawable.onboarding_diary,
                StringHolder(R.string.tutorial_3_title),
                StringHolder(R.string.tutorial_3_subtitle))
        )
    }

    private fun handleState(event: TutorialViewModel.TutorialEvent): Unit =
        when (event) {
            is TutorialViewModel.TutorialEvent.Finished -> navigate()
        }
}
