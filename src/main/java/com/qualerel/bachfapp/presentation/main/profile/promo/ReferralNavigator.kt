/*
 * Default methods that a fragment-backed navigator can reuse. One shares a referral code through
 * an Android chooser, and the other opens an in-app web page through the navigation graph. Both
 * reach the hosting fragment through navigationTrait.
 */
package com.qualerel.bachfapp.presentation.main.profile.promo

import android.content.Intent
import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.R
import app.navigation3.ShopNavDirections

interface ReferralNavigator : FragmentNavigationTrait {

  fun shareReferralCode(referralCode: String) {
    val fragment = navigationTrait
    // The share text is the formatted code line, a newline, then the share address; for code ABC
    // that is the format filled with ABC, with the address on the next line.
    val shareBody = "${fragment.getString(R.string.promo_code_share_format, referralCode)}\n${fragment.getString(R.string.url_share)}"
    val sendIntent: Intent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
    sendIntent.type = "text/plain"
    // The chooser asks the user for a target every time, titled from a string resource.
    fragment.startActivity(Intent.createChooser(sendIntent,
        fragment.getText(R.string.promo_code_share_referral_code)))
  }

  fun navigateToWebPage(title: CharSequence, url: CharSequence) {
    // Both arguments are converted to String before they are passed to openWeb.
    navigationTrait.findNavController().navigate(ShopNavDirections.openWeb(title.toString(), url.toString()))
  }
}
