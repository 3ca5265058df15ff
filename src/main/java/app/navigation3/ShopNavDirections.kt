/*
 * Builds NavDirections for the shop screens. The ShopActions companion has one factory per
 * destination. Each factory returns either a bare ActionOnlyNavDirections for its action id or one
 * of the private data classes, which packs its parameters into a Bundle under fixed string keys.
 * Whatever handles the result reads the action id from getActionId and the values from
 * getArguments, so each receiving screen must read them back by these same key strings.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.qualerel.bachfapp.R

class ShopNavDirections {

    /**
     * The cart action stores homeTab as a Long under "homeTab"; with the default, openCart()
     * yields a Bundle holding homeTab = 0L.
     */
    private data class ActionCart(private val homeTab: Long = 0) : NavDirections {
        /**
         * A new Bundle is built on each call, so changing a returned Bundle does not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("homeTab", this.homeTab)

                return result
            }
        override fun getActionId(): Int = R.id.actionCart
    }

    /**
     * Carries the collection handle as a non-null String under the key "handle".
     */
    private data class ActionCollection(private val handle: String) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("handle", this.handle)

                return result
            }
        override fun getActionId(): Int = R.id.actionCollection
    }

    /**
     * Uses the same "handle" key as the collection and product-detail actions; only the action id
     * decides which screen opens.
     */
    private data class ActionFlowerDetail(private val handle: String) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("handle", this.handle)

                return result
            }
        override fun getActionId(): Int = R.id.actionFlowerDetail
    }

    /**
     * Passes title and url as two required String arguments under the keys "title" and "url".
     */
    private data class ActionPayment(private val title: String, private val url: String) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)

                return result
            }
        override fun getActionId(): Int = R.id.actionPayment
    }

    /**
     * Has the same homeTab Long shape and default as ActionCart and differs only in its action id.
     */
    private data class ActionProduct(private val homeTab: Long = 0) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("homeTab", this.homeTab)

                return result
            }
        override fun getActionId(): Int = R.id.actionProduct
    }

    /**
     * Product detail also reads its handle from the "handle" key.
     */
    private data class ActionProductDetail(private val handle: String) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("handle", this.handle)

                return result
            }
        override fun getActionId(): Int = R.id.actionProductDetail
    }

    /**
     * Mirrors ActionPayment's title and url keys and differs only in its action id.
     */
    private data class ActionWeb(private val title: String, private val url: String) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)

                return result
            }
        override fun getActionId(): Int = R.id.actionWeb
    }

    /**
     * These factories are the only way to build the private action classes; parameterless screens
     * get ActionOnlyNavDirections, whose argument Bundle is empty.
     */
    companion object ShopActions {

        fun openAboutApp(): NavDirections = ActionOnlyNavDirections(R.id.actionAboutApp)
        fun openAboutLemon(): NavDirections = ActionOnlyNavDirections(R.id.actionAboutLemon)
        fun openAboutLemonHistory(): NavDirections = ActionOnlyNavDirections(R.id.actionAboutLemonHistory)
        /**
         * Omitting homeTab passes 0, matching ActionCart's own default.
         */
        fun openCart(homeTab: Long = 0): NavDirections = ActionCart(homeTab = homeTab)
        fun openChangeAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionChangeAddress)
        fun openCollection(handle: String): NavDirections = ActionCollection(handle = handle)
        fun openCheckout(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckout)
        fun openEmotions(): NavDirections = ActionOnlyNavDirections(R.id.actionEmotions)
        fun openFlowerDetail(handle: String): NavDirections = ActionFlowerDetail(handle = handle)
        fun openLanguage(): NavDirections = ActionOnlyNavDirections(R.id.actionLanguage)
        fun openLoading(): NavDirections = ActionOnlyNavDirections(R.id.actionLoading)
        fun openPassword(): NavDirections = ActionOnlyNavDirections(R.id.actionPassword)
        /**
         * For example, openPayment("Pay", url) gives a Bundle with title "Pay" and the given url
         * under "url".
         */
        fun openPayment(title: String, url: String): NavDirections = ActionPayment(title = title, url = url)
        fun openPaymentCompleted(): NavDirections = ActionOnlyNavDirections(R.id.actionPaymentCompleted)
        fun openProduct(homeTab: Long = 0): NavDirections = ActionProduct(homeTab = homeTab)
        fun openProductDetail(handle: String): NavDirections = ActionProductDetail(handle = handle)
        fun openProductFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionProductFilter)
        fun openProductResult(): NavDirections = ActionOnlyNavDirections(R.id.actionProductResult)
        fun openProductSearch(): NavDirections = ActionOnlyNavDirections(R.id.actionProductSearch)
        fun openProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionProfile)
        fun openProfileDetails(): NavDirections = ActionOnlyNavDirections(R.id.actionProfileDetails)
        fun openPromoCode(): NavDirections = ActionOnlyNavDirections(R.id.actionPromoCode)
        fun openQuestion(): NavDirections = ActionOnlyNavDirections(R.id.actionQuestion)
        fun openRecommendation(): NavDirections = ActionOnlyNavDirections(R.id.actionRecommendation)
        /**
         * Because the action classes are data classes, two calls with equal arguments return
         * objects that compare equal.
         */
        fun openWeb(title: String, url: String): NavDirections = ActionWeb(title = title, url = url)

    }
}
