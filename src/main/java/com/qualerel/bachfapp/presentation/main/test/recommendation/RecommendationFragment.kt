/*
 * Shows the questionnaire's recommendations in two lists, recommended flowers and ready-mixed
 * products, and turns the view model's other events into navigation or a cart dialog. On view
 * creation it starts loading, attaches the adapters to their RecyclerViews, then registers
 * observers tied to the view lifecycle. A click on a list item goes back to the view model through
 * an event hook. The view model's selection data then drives navigation, so the fragment holds no
 * selection state of its own.
 */
package com.qualerel.bachfapp.presentation.main.test.recommendation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import app.databinding.ProductSelectionBinding
import app.extensions.addItemSpacing
import app.flower.adapter.FlowerClickHook
import app.flower.adapter.FlowerItem
import app.product.adapter.ProductClickHook
import app.product.adapter.ProductItem
import questionnaire.flower.FlowerQuestionnaireViewModel

class RecommendationFragment : BaseFragment<ProductSelectionBinding, FlowerQuestionnaireViewModel>(), RecommendationView {

    override fun getLayoutRes(): Int = R.layout.fragment_recommendation

    override val viewModel: FlowerQuestionnaireViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the lists and observers are set up; the lists fill only when the
        // observed values arrive.
        viewModel.loadData()

        // The adapters are lazy, so these calls build them and attach them to the RecyclerViews.
        initFlowersView()
        initProductsView()

        observeFlowers()
        observeProducts()
        observeHome()
        observeFlower()
        observeProduct()
        observeCart()
        observeDialog()
    }

    override fun bindView(binding: ProductSelectionBinding) {
        binding.setViewModel(disposables)
        binding.setHandler(viewModel)
    }

    /**
     * Lazy so that the adapter and its click hook, which binds viewModel.selectProduct, are built
     * on first use in initProductsView, once the fragment is attached.
     */
    private val readyMixedAdapter by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>().apply {
            addEventHook(ProductClickHook(viewModel::selectProduct))
        }
    }
    /**
     * Flower clicks are routed to viewModel.selectFlower, whose result reaches navigateToFlower
     * through observeFlower.
     */
    private val recommendedAdapter by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>().apply {
            addEventHook(FlowerClickHook(viewModel::selectFlower))
        }
    }

    private fun setRecommendedFlowers(recommendedFlowers: List<FlowerModel>) {
        // Each emission replaces the whole list, so an empty list clears it.
        recommendedAdapter.setNewList(recommendedFlowers.map { FlowerItem(it) }, false)
    }

    private fun setReadyMixedProducts(readyMixedProducts: List<ProductModel>) {
        readyMixedAdapter.setNewList(readyMixedProducts.map { ProductItem(it) }, false)
    }

    private fun initProductsView() = binding.readyMixedList.apply {
        addItemSpacing(1, spacing = R.dimen.size_p24)
        adapter = readyMixedAdapter
    }

    private fun initFlowersView() = binding.recommendationList.apply {
        addItemSpacing(1, spacing = R.dimen.size_p24)
        adapter = recommendedAdapter
    }

    /**
     * Any emission opens the dialog and the value itself is ignored. Confirming calls
     * postQuestionnaireEvent.
     */
    private fun observeDialog() =
        viewModel.cartResult.observe(viewLifecycleOwner) {
            showCartDialog(viewModel::postQuestionnaireEvent)
        }

    /**
     * A questionnaire result of any value leaves this screen for the cart.
     */
    private fun observeCart() =
        viewModel.questionnaireResult.observe(viewLifecycleOwner) { navigateToCart() }

    private fun observeFlower() =
        viewModel.selectedFlower.observe(viewLifecycleOwner) { navigateToFlower(it) }

    /**
     * A cart save result of any value pops back to home.
     */
    private fun observeHome() =
        viewModel.cartSaveResult.observe(viewLifecycleOwner) { navigateHome() }

    /**
     * The emitted value is passed on as the product handle for the detail screen.
     */
    private fun observeProduct() =
        viewModel.productHandle.observe(viewLifecycleOwner) { navigateToProduct(it) }

    private fun observeProducts() =
        viewModel.questionnaireProducts.observe(viewLifecycleOwner) { setReadyMixedProducts(it) }

    private fun observeFlowers() =
        viewModel.flowers.observe(viewLifecycleOwner) { setRecommendedFlowers(it) }
}
