/*
 * Hosts the main navigation graph and its bottom navigation bar. CartViewModel drives the loading
 * indicator from network reachability and the cart badge from its count. AppEventsViewModel stores
 * the id of the last selected bottom item and sends the events that either open AuthActivity or
 * reselect that item. navigationController is assigned in onCreate before the bottom bar is set up
 * and before any intent is handled. Intent extras that name a target are sent on as a notification
 * deep link.
 */
package com.qualerel.bachfapp.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.cart2.CartViewModel
import app.databinding.MainNavBinding
import app.events.AppEventsViewModel
import nav.BottomNavHelper
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.service.notification.CloudMessagingService

class MainActivity : BaseActivity<MainNavBinding, CartViewModel>(), MainNavigator {

    override val viewModel: CartViewModel by viewModels { factory }

    /**
     * Despite its name, this is the AppEventsViewModel that holds the selected item id and the
     * session events.
     */
    private val cartViewModel: AppEventsViewModel by viewModels { factory }

    /**
     * Assigned in onCreate; setupBottomNav and onNewIntent use it, so it must be set before them.
     */
    private lateinit var navigationController: NavController
    private val menuItemIds: List<Int> = listOf(
        R.id.homeFragment,
        R.id.flowerFragment,
        R.id.productFragment,
        R.id.cartFragment
    )

    override val layoutResId: Int = R.layout.activity_main

    override fun onNetworkReachable(reachable: Boolean) {
        // While offline the loading indicator stays up; it is hidden once the network is
        // reachable.
        if (!reachable) viewModel.showLoading()
        else if (reachable) viewModel.hideLoading()
    }

    override fun bindView(binding: MainNavBinding) {
        binding.uiState = disposables
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if navFragment is missing or is not a NavHostFragment.
        navigationController = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController

        viewModel.load()
        setupBottomNav()
        observeSessionState()
        observeCartBadge()
        handleIntentExtras(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The nav graph handles any deep link in the new intent first, then its extras are checked
        // as in onCreate.
        navigationController.handleDeepLink(intent)
        handleIntentExtras(intent)
    }

    private fun handleSessionState(loggedIn: Boolean) {
        // True marks the boolean in AppEventsViewModel and opens AuthActivity; false restores the
        // stored bottom item.
        when {
            loggedIn -> {
                cartViewModel.setBoolean(true)
                navigateToAuth()
            }
            !loggedIn -> selectBottomNavItem()
        }
    }

    private fun handleIntentExtras(intent: Intent?) {
        intent ?: return
        val extras = intent.extras ?: return
        // Forwards only when targetActivity is non-blank and fromService is absent or false, e.g.
        // targetActivity set with fromService true is skipped.
        if (!extras.getString("targetActivity", "").isBlank() && !extras.getBoolean("fromService", false)) {
            val _intent = CloudMessagingService.createNotificationDeepLink(applicationContext, extras)
            // If no deep link is built, nothing is sent.
            _intent?.createPendingIntent()?.send()
        }
    }

    private fun selectBottomNavItem() {
        // Returns without selecting anything when no item id has been posted yet.
        val intValue = cartViewModel.intEventLiveData.value ?: return
        val bottomNav = binding.bottomNavigation
        BottomNavHelper.selectItem(bottomNav, navigationController, intValue)
    }

    private fun setupBottomNav() {
        val bottomNav = binding.bottomNavigation
        BottomNavHelper.setupWithMenu(bottomNav, navigationController, menuItemIds) {
            // Stores the chosen id so selectBottomNavItem can restore it later.
            cartViewModel.postInt(it.itemId)
            cartViewModel.postDismiss()
        }
    }

    private fun observeCartBadge() {
        viewModel.count.observe(this) {
            val color = getColor(R.color.sushi)
            binding.bottomNavigation.getOrCreateBadge(R.id.cartFragment).apply {
                // The badge is hidden when the count is zero.
                isVisible = it > 0
                number = it
                backgroundColor = color
            }
        }
    }

    private fun observeSessionState() {
        // The observer is bound to this activity's lifecycle.
        cartViewModel.dismissEventLiveData.observe(this) {
            handleSessionState(it)
        }
    }
}
