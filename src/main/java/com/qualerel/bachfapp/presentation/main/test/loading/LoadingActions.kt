/*
 * Groups the loading screen's actions, adding nothing beyond the inherited navigation.
 */
package com.qualerel.bachfapp.presentation.main.test.loading

interface LoadingActions : LoadingNavigation {
}
