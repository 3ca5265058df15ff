package com.qualerel.bachfapp.presentation.main.flower

/**
 * Screen listing the flowers, with the navigation of [FlowerNavigator].
 */
interface FlowerScreen : FlowerNavigator
