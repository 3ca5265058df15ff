/*
 * Loads a collection and its products by handle into LiveData for a screen, and turns product
 * clicks into events. load starts two subscriptions on the domain managers, and each one is added
 * to disposables. Each success posts to LiveData, while each error is only logged, so the previous
 * value stays in place. A flower essence click starts a flower download whose result is published
 * through flower. A mixture click publishes its handle through mixtureHandle. Both of these are
 * backed by SingleLiveEvent rather than a plain MutableLiveData.
 */
package app.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import app.logging.Logger
import io.reactivex.functions.Consumer
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.manager.ProductDomainManager
import com.qualerel.bachfapp.domain.model.collection.CollectionModel
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import com.qualerel.bachfapp.domain.model.products.ProductModel

class CollectionViewModel(
    private val productManager: ProductDomainManager,
    private val collectionManager: CollectionDomainManager,
    private val flowersManager: FlowerDomainManager
) : BaseViewModel() {

  /**
   * Mutable backing fields stay private, and the public properties expose them read-only as
   * LiveData.
   */
  private val collectionData: MutableLiveData<CollectionModel> = MutableLiveData()
  val collection: LiveData<CollectionModel> = collectionData
  private val productsData: MutableLiveData<List<ProductModel>> = MutableLiveData()
  val products: LiveData<List<ProductModel>> = productsData
  private val flowerData: SingleLiveEvent<FlowerModel> = SingleLiveEvent()
  val flower: LiveData<FlowerModel> = flowerData
  private val mixtureHandleEvent: SingleLiveEvent<String> = SingleLiveEvent()
  val mixtureHandle: LiveData<String> = mixtureHandleEvent

  private fun postFlower(model: FlowerModel) {
    Logger.warnLog("Successfully fetch flower. $model")
    // postValue lets the value be posted from whichever thread the subscription emits on.
    flowerData.postValue(model)
  }

  private fun logFlowerError(throwable: Throwable) {
    Logger.infoLog("Error occurred while fetching flower.")
    Logger.logThrowable(throwable)
  }

  private fun logProductError(throwable: Throwable) {
    Logger.infoLog("An error occurred while observing product list.")
    Logger.logThrowable(throwable)
  }

  private fun postProducts(list: List<ProductModel>) {
    Logger.warnLog("Successfully fetched product list $list")
    productsData.postValue(list)
  }

  /**
   * Each call adds a new subscription, so calling load twice leaves both streams active and
   * posting into the same LiveData.
   */
  private fun observeCollection(handle: String) = collectionManager.observeCollectionByHandle(handle)
      .subscribe(Consumer { postCollection(it) }, Consumer { logCollectionError(it) })
      .addTo(disposables)

  private fun observeProducts(handle: String) = productManager.observeProductForCollection(handle)
      .subscribe(Consumer { postProducts(it) }, Consumer { logProductError(it) })
      .addTo(disposables)

  private fun fetchFlower(handle: String) = flowersManager.downloadFlowerByHandle(handle)
      .subscribe(Consumer { postFlower(it) }, Consumer { logFlowerError(it) })
      .addTo(disposables)

  private fun logCollectionError(throwable: Throwable) {
    Logger.infoLog("An error occurred while observing collection.")
    Logger.logThrowable(throwable)
  }

  private fun postCollection(model: CollectionModel) {
    Logger.warnLog("Successfully fetched collection $model")
    collectionData.postValue(model)
  }

  fun onProductClicked(productModel: ProductModel) {
    Logger.debugLog("Product item clicked : $productModel")
    // Product types other than these two exact strings are ignored, and the match is
    // case-sensitive.
    when (productModel.productType) {
      "flower essence" -> fetchFlower(productModel.handle)
      "mixture" -> mixtureHandleEvent.postValue(productModel.handle)
    }
  }

  /**
   * No flower is fetched here; that happens only on a flower essence click.
   */
  fun load(handle: String) {
    observeCollection(handle)
    observeProducts(handle)
  }
}
