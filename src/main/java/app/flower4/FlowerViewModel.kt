/*
 * Loads one flower by handle and turns it into LiveData for a screen: loadFlower subscribes to the
 * domain manager, and each emitted FlowerModel is mapped through FlowerResources to an image id,
 * two texts and a list of detail sections. Every value is set with postValue, so emissions may
 * arrive on any thread, and the subscription is added to the view model's disposables. Errors are
 * only logged and post nothing, so observers keep their last values.
 */
package app.flower4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.description.AboutAppInfo
import app.logging.Logger
import app.rx.addTo
import viewmodel.BaseViewModel
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.model.flower.FlowerModel

class FlowerViewModel constructor(
    private val flowerManager: FlowerDomainManager,
    private val resources: FlowerResources
) : BaseViewModel() {

    private val mutableFlower = MutableLiveData<FlowerModel>()
    val flower: LiveData<FlowerModel>
        get() = mutableFlower

    private val mutableName = MutableLiveData<String>()
    val name: LiveData<String>
        get() = mutableName

    private val mutableDescription = MutableLiveData<String>()
    val description: LiveData<String>
        get() = mutableDescription

    private val mutableImageRes = MutableLiveData<Int>()
    val imageRes: LiveData<Int>
        get() = mutableImageRes

    private val mutableDetails = MutableLiveData<List<AboutAppInfo>>()
    val details: LiveData<List<AboutAppInfo>>
        get() = mutableDetails

    private fun handleObserveFlowerError(t: Throwable) {
        Logger.instance.run {
            infoLog("Error occurred while fetch flower.")
            logThrowable(t)
        }
    }

    /**
     * Runs for each emission, so a flower that changes upstream re-posts all five values; by the
     * code, name carries the Latin name text and description carries the flower's name text. For
     * number 5 the image is the id of "bach_flower_background_5".
     */
    private fun handleObserveFlowerSuccess(flower: FlowerModel) {
        Logger.instance.warnLog("Successfully fetched flower.")
        val imageRes = resources.getBackgroundRes(flower.number.toInt())
        val name = resources.getLatinName(flower.number.toInt())
        val description = resources.getName(flower.number.toInt())
        mutableFlower.postValue(flower)
        mutableImageRes.postValue(imageRes)
        mutableName.postValue(name)
        mutableDescription.postValue(description)
        postDetails(flower.number.toInt())
    }

    /**
     * Builds eleven sections in a fixed display order, each pairing a heading string id with the
     * flower's own string id, e.g. number 5 gives the heading plant_description with the id for
     * "flower_no_5_description"; a missing flower string gives id 0 in that section.
     */
    private fun postDetails(number: Int) {
        mutableDetails.postValue(
            listOf(
                AboutAppInfo(
                    R.string.plant_description,
                    resources.getDescriptionRes(number)),
                AboutAppInfo(
                    R.string.flower_how_it_helps,
                    resources.getHowItHelpsRes(number)),
                AboutAppInfo(
                    R.string.flower_bachflower_group,
                    resources.getBachflowerGroupRes(number)),
                AboutAppInfo(
                    R.string.flower_for_adults,
                    resources.getForAdultsRes(number)),
                AboutAppInfo(
                    R.string.flower_for_children,
                    resources.getForChildrenRes(number)),
                AboutAppInfo(
                    R.string.flower_for_animals,
                    resources.getForAnimalsRes(number)),
                AboutAppInfo(
                    R.string.flower_manufacturing_method,
                    resources.getManufacturingMethodRes(number)),
                AboutAppInfo(
                    R.string.flower_zodiac_sign,
                    resources.getZodiacSignRes(number)),
                AboutAppInfo(
                    R.string.flower_meridian,
                    resources.getMeridianRes(number)),
                AboutAppInfo(
                    R.string.flower_chakra,
                    resources.getChakraRes(number)),
                AboutAppInfo(
                    R.string.flower_stone,
                    resources.getStoneRes(number))
            )
        )
    }

    private fun observeFlower(flowerHandle: String) {
        // The first callback receives each FlowerModel, and the second receives the error that
        // ends the stream.
        flowerManager.observeFlowerByHandle(flowerHandle).subscribe(
            this::handleObserveFlowerSuccess,
            this::handleObserveFlowerError
        ).addTo(getDisposables())
    }

    fun loadFlower(flowerHandle: String) {
        observeFlower(flowerHandle)
    }
}
