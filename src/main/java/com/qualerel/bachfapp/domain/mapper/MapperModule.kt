/*
 * Exposes every mapper to Dagger. Each one is built with Mappers.getMapper, which loads the
 * implementation MapStruct generates for the given mapper type.
 */
package com.qualerel.bachfapp.domain.mapper

import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers

@Module
class MapperModule {
	
	/**
	 * No provider here carries a scope annotation, so Dagger calls the provider again for each
	 * injection instead of reusing one instance.
	 */
	@Provides
	internal fun provideAddressMapper(): AddressMapper = Mappers.getMapper(AddressMapper::class.java)
	
	@Provides
	internal fun provideAuthMapper(): AuthMapper = Mappers.getMapper(AuthMapper::class.java)
	
	@Provides
	internal fun provideCheckoutMapper(): CheckoutMapper = Mappers.getMapper(CheckoutMapper::class.java)
	
	@Provides
	internal fun provideCollectionMapper(): CollectionMapper = Mappers.getMapper(CollectionMapper::class.java)
	
	@Provides
	internal fun provideDescriptionMapper(): DescriptionMapper = Mappers.getMapper(DescriptionMapper::class.java)
	
	@Provides
	internal fun provideFlowerMapper(): FlowerMapper = Mappers.getMapper(FlowerMapper::class.java)
	
	@Provides
	internal fun provideGlowMapper(): GlowMapper = Mappers.getMapper(GlowMapper::class.java)
	
	@Provides
	internal fun provideProductMapper(): ProductMapper = Mappers.getMapper(ProductMapper::class.java)
	
	@Provides
	internal fun provideRelatedCollectionMapper(): RelatedCollectionMapper = Mappers.getMapper(RelatedCollectionMapper::class.java)
	
	@Provides
	internal fun provideUserMapper(): UserMapper = Mappers.getMapper(UserMapper::class.java)
	
}
