/*
 * Inflates one tutorial page layout and fills its data binding from a TutorialPage. createView
 * inflates the layout without attaching it to the parent, binds the root, then sets the image,
 * title and subtitle in that order. unbind releases the binding kept since createView.
 */
package app.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.extensions.getDrawableCompat
import com.qualerel.bachfapp.R
import app.databinding.ProductInfoBinding

class TutorialPageBinder(private val model: TutorialPage) {

  private var binding: ProductInfoBinding? = null

  private val layoutResId: Int = R.layout.item_tutorial_page

  private fun bindRoot(view: View): View {
    binding = DataBindingUtil.bind<ProductInfoBinding>(view)
    bindImage(view.context)
    bindTitle(view.context)
    bindSubtitle(view.context)
    return view
  }

  private fun bindImage(context: Context) {
    // If createView has not run, binding is null and these setters do nothing.
    binding?.bottleImage = context.getDrawableCompat(model.imageId)
  }

  private fun bindTitle(context: Context) {
    // A holder that yields no text gives an empty string rather than null.
    binding?.title = model.title.getText(context).orEmpty()
  }

  private fun bindSubtitle(context: Context) {
    binding?.marketingName = model.subtitle.getText(context).orEmpty()
  }

  fun createView(parent: ViewGroup): View =
      LayoutInflater
          .from(parent.context)
          .inflate(layoutResId, parent, false)
          .let { bindRoot(it) }

  /**
   * Calling this before createView does nothing.
   */
  fun unbind() {
    binding?.unbind()
  }
}
