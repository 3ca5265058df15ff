/*
 * Shows a product's description sections in one list. The fragment reads the product handle from
 * its arguments and asks the view model to load that product's descriptions. It then observes the
 * resulting list and splits it into four section adapters. Those adapters are chained in a single
 * FastAdapter attached to the RecyclerView.
 */
package productdescription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import app.databinding.ProductItemBinding3
import app.product.description.DescriptionItemFactory
import app.base2.BaseFragment
import app.product.ProductDetailFragmentArgs

class ProductDescriptionFragment() : BaseFragment<ProductItemBinding3, ProductViewModel>() {

    /** Keeps the handle in the arguments, which the system hands back when it rebuilds the page. */
    constructor(handle: String) : this() {
        arguments = ProductDetailFragmentArgs(handle).toBundle()
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without arguments, so callers of the no-argument constructor must set them.
     */
    private val handle: String
        get() = ProductDetailFragmentArgs.fromBundle(requireArguments()).handle

    override val viewModel: ProductViewModel by viewModels { factory }

    // Combines the section adapters in display order.
    private val mainAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>> by lazy {
        // The index passed to addAdapter fixes where each section's items sit in the combined
        // list, so description items come first and consumption items last.
        FastAdapter<IItem<out RecyclerView.ViewHolder>>().apply {
            addAdapter(0, descriptionAdapter)
            addAdapter(1, ingredientsAdapter)
            addAdapter(2, nutritionAdapter)
            addAdapter(3, consumptionAdapter)
        }
    }
    /**
     * Each section adapter is created the first time mainAdapter is built.
     */
    private val descriptionAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy { FastItemAdapter() }
    private val ingredientsAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy { FastItemAdapter() }
    private val nutritionAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy { FastItemAdapter() }
    private val consumptionAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> by lazy { FastItemAdapter() }

    private val itemMapper = DescriptionItemFactory()

    override fun bindView(binding: ProductItemBinding3) {
        binding.setViewModel(disposables)
        binding.setProduct(viewModel)
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_product_description

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs each time the view is recreated. The observer is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel.loadDescription(handle)
        setupRecyclerView()
        observeViewModel()
    }

    private fun updateAdapters(list: List<DescriptionModel>) {
        // Every section receives the full list plus a section key. setNewList replaces the old
        // items, so a repeated emission does not duplicate rows.
        descriptionAdapter.setNewList(itemMapper.createSectionItems(requireContext(), "description", list))
        ingredientsAdapter.setNewList(itemMapper.createSectionItems(requireContext(), "ingredients", list))
        nutritionAdapter.setNewList(itemMapper.createSectionItems(requireContext(), "nutrition", list))
        consumptionAdapter.setNewList(itemMapper.createSectionItems(requireContext(), "consumption", list))
    }

    private fun setupRecyclerView() = binding.relatedList.apply {
        adapter = mainAdapter
    }

    private fun observeViewModel() {
        viewModel.descriptions().observe(viewLifecycleOwner, Observer {
            updateAdapters(it)
        })
    }
}
