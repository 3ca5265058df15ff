package nav

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Joins the bottom navigation to the nav graph: each menu item id is the id of its destination.
 */
object BottomNavHelper {

    fun setupWithMenu(
        view: BottomNavigationView,
        controller: NavController,
        menuItemIds: List<Int>,
        onSelected: (MenuItem) -> Unit
    ) {
        NavigationUI.setupWithNavController(view, controller)
        view.setOnNavigationItemSelectedListener { item ->
            val handled = item.itemId in menuItemIds && NavigationUI.onNavDestinationSelected(item, controller)
            if (handled) onSelected(item)
            handled
        }
    }

    /**
     * Opens the item's destination and checks the item without calling the selection listener again.
     */
    fun selectItem(view: BottomNavigationView, controller: NavController, itemId: Int) {
        val item = view.menu.findItem(itemId) ?: return
        if (controller.currentDestination?.id != itemId) NavigationUI.onNavDestinationSelected(item, controller)
        item.isChecked = true
    }
}
