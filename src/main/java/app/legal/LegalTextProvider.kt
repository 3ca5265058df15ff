/*
 * Reads the legal link URLs and their titles from string resources, each getter calling the
 * Context again per use. The URL and title getters come in pairs: terms of use, shipping costs and
 * the privacy policy.
 */
package app.legal

import android.content.Context

import com.qualerel.bachfapp.R

class LegalTextProvider(private val context: Context) {

    fun getTermsUrl(): CharSequence = context.getString(R.string.url_terms_of_use)
    fun getTermsTitle(): CharSequence = context.getString(R.string.terms_and_conditions_title)
    fun getShippingCostsUrl(): CharSequence = context.getString(R.string.url_shipping_costs)
    fun getShippingCostsTitle(): CharSequence = context.getString(R.string.profile_button_shipping_costs)
    fun getPrivacyPolicyUrl(): CharSequence = context.getString(R.string.url_privacy_policy)
    fun getPrivacyPolicyTitle(): CharSequence = context.getString(R.string.privacy_policy_title)
}
