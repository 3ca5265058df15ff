/*
 * Declares the flower overview screen's navigation contract, inheriting collection navigation.
 */
package com.qualerel.bachfapp.presentation.main.flower.details.overview

interface FlowerOverviewNavigation : CollectionNavigation
