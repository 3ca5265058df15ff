/*
 * Gives the promo-code screen referral sharing and web-page navigation through inheritance.
 */
package com.qualerel.bachfapp.presentation.main.profile.promo

interface PromoCodeView : ReferralNavigator
