/*
 * Runs the promo-code screen. On view creation it asks the view model to load and then turns two
 * view-model events into actions. A referral-code event is shared through the system share sheet.
 * A message event opens the promo-codes web page. Both actions are default methods that
 * PromoCodeView brings in from ReferralNavigator.
 */
package com.qualerel.bachfapp.presentation.main.profile.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.NavToolbarFragment
import com.qualerel.bachfapp.R
import app.databinding.DetailsBinding
import app.ui.glow.GlowViewModel

class PromoCodeFragment : NavToolbarFragment<DetailsBinding, GlowViewModel>(), PromoCodeView {


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // load is called before the observers are attached, each time onViewCreated runs.
    viewModel.load()
    observeReferralCode()
    observePromoInfo()
  }

  // The emitted value is ignored; any event opens the promo codes page.
  private fun observePromoInfo() {
    viewModel.showMessage.observe(viewLifecycleOwner) { openPromoCodesPage() }
  }

  private fun observeReferralCode() {
    viewModel.referralCodeEventView.observe(viewLifecycleOwner) { shareReferralCode(it) }
  }

  /**
   * The page title and address both come from string resources, so the observed event never
   * changes which page opens.
   */
  fun openPromoCodesPage() {
    val title = getString(R.string.promo_code_header)
    val url = getString(R.string.url_promo_codes)
    navigateToWebPage(title, url)
  }

  override fun bindView(binding: DetailsBinding) {
    binding.presenter = disposables
    binding.viewModel = viewModel
  }

  /**
   * Created lazily and scoped to this fragment, using the inherited factory.
   */
  override val viewModel: GlowViewModel by viewModels { factory }

  override fun getLayoutRes(): Int = R.layout.fragment_promo_code
}
