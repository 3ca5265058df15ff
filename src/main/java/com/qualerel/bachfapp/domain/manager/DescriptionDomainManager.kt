package com.qualerel.bachfapp.domain.manager

import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.mapper.DescriptionMapper
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import io.reactivex.Completable
import io.reactivex.Flowable
import app.repository.LabelInfoRepository
import app.factory.DescriptionRepository

/**
 * Domain layer class responsible for description.
 */
class DescriptionDomainManager(
    private val mapper: DescriptionMapper,

    private val network: LabelInfoRepository,
    private val persistence: DescriptionRepository,
    private val languageManager: LanguageDomainManager,
) {

    /**
     * This method will download description and save it in database layer.
     */
    fun downloadDescription(productId: String): Completable =
        network
            .getLabelInfo(productId, languageManager.getLanguageOrDefault())
            .map { response ->
                response.blogs.edges.first().node.articles.edges.first().node
            }
            .map { descriptionData ->
                mapper.mapDtoToEntity(descriptionData, productId)
            }
            .flatMapCompletable { descriptionEntity ->
                persistence.saveDescriptions(descriptionEntity)
            }
            .subscribeOnIo()

    /**
     * This method will provide descriptions from database layer.
     */
    fun observeDescriptions(productId: String): Flowable<List<DescriptionModel>> =
        persistence.observeDescriptions(productId)
            .map { descriptionList ->
                descriptionList.map { entityModel -> mapper.mapEntityToDomain(entityModel) }
            }
}
