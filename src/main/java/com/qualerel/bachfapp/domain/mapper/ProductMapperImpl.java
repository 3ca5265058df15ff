/*
 * Converts a stored ProductEntity into a ProductModel for the domain layer by copying each field
 * through the model's setters. The four string-list fields are handed to the model as new
 * ArrayList copies rather than the entity's own list objects, and the composition strings are
 * parsed into integers by a helper. A null entity yields null instead of an empty model.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.products.ProductModel;
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductMapperImpl extends ProductMapper {

    @Override
    public ProductModel mapEntityToDomain(ProductEntity entity) {
        if ( entity == null ) {
            return null;
        }

        ProductModel productModel = new ProductModel();

        productModel.setHandle( entity.getHandle() );
        productModel.setId( entity.getId() );
        productModel.setSku( entity.getSku() );
        productModel.setTitle( entity.getTitle() );
        productModel.setBottleImage( entity.getBottleImage() );
        productModel.setFlowerImage( entity.getFlowerImage() );
        productModel.setEmpoweringPhrase( entity.getEmpoweringPhrase() );
        productModel.setNutrition( entity.getNutrition() );
        productModel.setIngredients( entity.getIngredients() );
        productModel.setPriceAmount( entity.getPriceAmount() );
        productModel.setCurrencyCode( entity.getCurrencyCode() );
        productModel.setProductType( entity.getProductType() );
        productModel.setMarketingName( entity.getMarketingName() );
        productModel.setContent( entity.getContent() );
        productModel.setConsumption( entity.getConsumption() );
        // Each string list is copied only when it is non-null; a null list skips the setter, so
        // the model keeps whatever value its constructor gave that field rather than having null
        // set explicitly.
        List<String> affirmation = entity.getAffirmation();
        if ( affirmation != null ) {
            productModel.setAffirmation( new ArrayList<String>( affirmation ) );
        }
        List<String> collections = entity.getCollections();
        if ( collections != null ) {
            productModel.setCollections( new ArrayList<String>( collections ) );
        }
        List<String> collectionHandles = entity.getCollectionHandles();
        if ( collectionHandles != null ) {
            productModel.setCollectionHandles( new ArrayList<String>( collectionHandles ) );
        }
        List<String> tags = entity.getTags();
        if ( tags != null ) {
            productModel.setTags( new ArrayList<String>( tags ) );
        }
        productModel.setProductId( entity.getProductId() );
        productModel.setType( entity.getType() );
        productModel.setDescription( entity.getDescription() );
        // Composition arrives as strings and is parsed element by element; one non-numeric entry
        // makes the whole mapping throw NumberFormatException, so no partial model is returned.
        productModel.setComposition( stringListToIntegerList( entity.getComposition() ) );
        productModel.setTagsDescription( entity.getTagsDescription() );

        return productModel;
    }

    /**
     * Returns null for a null list, otherwise a new list of the same size and order, for example
     * ["3","12"] becomes [3, 12]; a null element or text such as "3a" or " 3" throws
     * NumberFormatException.
     */
    protected List<Integer> stringListToIntegerList(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<Integer> list1 = new ArrayList<Integer>( list.size() );
        for ( String string : list ) {
            list1.add( Integer.parseInt( string ) );
        }

        return list1;
    }
}
