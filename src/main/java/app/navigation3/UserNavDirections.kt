/*
 * Builds NavDirections for the sign-in and account screens through the UserActions companion; only
 * the register-form action carries an argument, an optional email, while the others return bare
 * action ids.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.qualerel.bachfapp.R

class UserNavDirections {

    private data class ActionRegisterForm(private val email: String? = null) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null email is still written under "email", so the key is present in the Bundle
                // with a null value.
                result.putString("email", this.email)

                return result
            }
        override fun getActionId(): Int = R.id.actionRegisterForm
    }

    companion object UserActions {

        fun openGuestSelection(): NavDirections = ActionOnlyNavDirections(R.id.actionGuestSelection)
        fun openLogin(): NavDirections = ActionOnlyNavDirections(R.id.actionLogin)
        fun openRegisterForm(email: String? = null): NavDirections = ActionRegisterForm(email = email)
        fun openResetComplete(): NavDirections = ActionOnlyNavDirections(R.id.actionResetComplete)
        fun openResetPassword(): NavDirections = ActionOnlyNavDirections(R.id.actionResetPassword)
    }
}
