package com.qualerel.bachfapp.persistence.cache.tutorial

/**
 * A [kotlin.Boolean] representation of a UI cached tutorial.
 */
internal data class TutorialCacheProvider(internal var tutorialSeen: Boolean)
