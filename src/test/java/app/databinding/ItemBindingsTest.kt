/*
 * Robolectric tests for generated data binding classes: each test inflates a layout, builds the
 * binding over the inflated root, sets variables by id or by setter, applies the bindings and then
 * reads the views back. The tests apply bindings in two ways, on the next main looper frame or at
 * once through executePendingBindings. Several checks pin which layout id each binding field
 * holds, so renaming ids in a layout breaks them.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textview.MaterialTextView
import co.jalratec.limbo.mvvm.BR
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.products.ProductModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemBindingsTest {
    /**
     * All layouts are inflated under AppTheme rather than the bare application context, so themed
     * attributes in them resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    @Test
    fun textRowBindsItsVariableOnTheNextFrame() {
        val root = inflater.inflate(R.layout.item_affirmation, null) as MaterialTextView
        val binding = AffirmationItemBindingImpl(null, root)

        // setVariable returns true only for an id the layout declares, so the second call with
        // another id is rejected and changes nothing.
        assertTrue(binding.setVariable(19, "Trust the process"))
        assertFalse(binding.setVariable(24, "not a variable of this layout"))
        assertTrue(binding.hasPendingBindings())

        // Setting a variable only schedules a rebind; idling the main looper runs that frame,
        // after which no bindings are pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Trust the process", root.text.toString())
        assertFalse(binding.hasPendingBindings())

        // A filter row takes its title under the title id.
        val filter = ActionButtonBinding(null, inflater.inflate(R.layout.item_filter, null))
        assertTrue(filter.setVariable(BR.title, "Focus"))
        filter.executePendingBindings()
        assertEquals("Focus", filter.itemButton.text.toString())
    }

    @Test
    fun numberPickerShowsTheCountAndEnablesTheButtonsItIsTold() {
        val root = inflater.inflate(R.layout.widget_cart_number_picker, null) as ViewGroup
        val binding: NumberPickerBinding = QuantityBindingImpl(null, root)

        binding.setVariable(2, 3)
        binding.setVariable(5, false)
        binding.setVariable(6, true)
        binding.executePendingBindings()

        // single throws unless exactly one direct child is a MaterialTextView, so adding another
        // text view to this layout breaks the lookup.
        val count = (0 until root.childCount).map { root.getChildAt(it) }.single { it is MaterialTextView }
        assertEquals("3", (count as MaterialTextView).text.toString())
        // The increase state drives the button QuantityDialog wires to increaseCount.
        assertTrue(binding.decrementButton.isEnabled)
        assertFalse(binding.incrementButton.isEnabled)
        // The binding's container field is the view that carries the itemCount id.
        assertEquals(R.id.itemCount, binding.container.id)
    }

    @Test
    fun dialogAndScreenLayoutsGiveTheirBindingsEveryViewByIdOrTag() {
        // These assertions record which layout id each field is bound to, which need not match the
        // field's name; the credits root itself is the scroll view.
        val credits = DialogConfirmBinding(null, inflater.inflate(R.layout.dialog_credits, null))
        assertSame(credits.root, credits.scrollView)
        assertEquals(R.id.confirmButton, credits.closeButton.id)
        assertEquals(R.id.messageView, credits.bodyText.id)

        val product = ProductInfoBindingImpl(null, inflater.inflate(R.layout.dialog_product, null))
        assertEquals(R.id.closeButton, product.productImage.id)
        assertEquals(R.id.nutritionalView, product.brandText.id)

        val emotions = EmotionsSheetBindingImpl(null, inflater.inflate(R.layout.fragment_emotions, null))
        assertEquals(R.id.description, emotions.descriptionText.id)

        val splash = RootLayoutBindingImpl(null, inflater.inflate(R.layout.activity_splash, null))
        assertEquals(R.id.rootView, splash.imageView.id)

        // The container declares the nav host fragment, so only an activity's inflater can build it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graph's start screen needs the app's injection; a plain fragment takes its place here.
        host.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Class names under the app's package get an empty Fragment, and every other class is
            // built by the default factory.
            override fun instantiate(loader: ClassLoader, name: String) =
                if (name.startsWith("com.qualerel")) Fragment() else super.instantiate(loader, name)
        }
        val auth = FragmentContainerBinding2(null, host.layoutInflater.inflate(R.layout.activity_auth, null))
        assertSame(auth.root, auth.fragmentContainer)
    }

    @Test
    fun imageRowStartsLoadingItsUrlWithTheTransparentPlaceholder() {
        val root = inflater.inflate(R.layout.item_image, null) as ImageView
        val binding = ImageItemBindingImpl(null, root)

        // With no URL set, binding leaves the image view without a drawable.
        binding.executePendingBindings()
        assertNull(root.drawable)

        // Nothing is expected to answer on port 1, so the GradientDrawable seen right after
        // binding is the placeholder the load starts with, not a downloaded image.
        binding.setImageUrl("http://localhost:1/bottle.png")
        binding.executePendingBindings()
        assertTrue(root.drawable is GradientDrawable)
    }

    @Test
    fun checkoutRowShowsTheProductAndTheLabelledQuantity() {
        val binding = ProductItemBinding4(null, inflater.inflate(R.layout.item_checkout, null))

        assertTrue(binding.setVariable(2, 3))
        assertTrue(binding.setVariable(15, ProductModel(title = "Rescue Remedy", marketingName = "Calm")))
        binding.executePendingBindings()

        // The name text shows the product's marketingName and the second text its title, and the
        // quantity appears behind a fixed label, so 3 becomes Quantity: 3.
        assertEquals("Calm", binding.nameText.text.toString())
        assertEquals("Rescue Remedy", binding.binText.text.toString())
        assertEquals("Quantity: 3", binding.totalText.text.toString())
    }
}
