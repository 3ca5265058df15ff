/*
 * Marker interface through which CollectionFragment gets the collection navigation actions.
 */
package com.qualerel.bachfapp.presentation.main.collection

interface CollectionNavigator : CollectionNavigationTrait
