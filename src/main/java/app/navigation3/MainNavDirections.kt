/*
 * Builds the argument-free navigation directions for the main action through the MainActions
 * companion.
 */
package app.navigation3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.qualerel.bachfapp.R

class MainNavDirections {

    companion object MainActions {
        fun openMain(): NavDirections = ActionOnlyNavDirections(R.id.actionMain)
    }
}
