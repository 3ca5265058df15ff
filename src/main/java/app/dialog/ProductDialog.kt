/*
 * Shows a product detail dialog: the layout is inflated, the bottle image is loaded with Glide,
 * five text views are filled from the product, and the close image dismisses the dialog.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.DialogProductBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualerel.bachfapp.domain.model.products.ProductModel

fun Fragment.showProductDialog(product: ProductModel) {
    val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
    val dialogBinding = DialogProductBinding.inflate(layoutInflater, null, false)
    dialogBuilder.setView(dialogBinding.root)

    // Glide loads asynchronously, so the image may appear after the dialog is shown, fading in
    // through the crossfade transition.
    Glide.with(requireContext())
        .load(product.bottleImage)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(dialogBinding.productImage)

    // Views are filled by this fixed mapping, for example marketingName into ratingText and
    // consumption into priceText.
    dialogBinding.ratingText.text = product.marketingName
    dialogBinding.titleText.text = product.productType
    dialogBinding.oldPriceText.text = product.ingredients
    dialogBinding.brandText.text = product.nutrition
    dialogBinding.priceText.text = product.consumption

    lateinit var dialogCloseView: View
    dialogCloseView = dialogBinding.closeImage
    val alertDialogView = dialogBuilder.create()
    dialogCloseView.setOnClickListener { alertDialogView.dismiss() }
    alertDialogView.show()
}
