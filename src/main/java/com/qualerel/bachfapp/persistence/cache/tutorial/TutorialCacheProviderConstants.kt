/*
 * Holds the preference key for the tutorial flag and its unset default.
 */
package com.qualerel.bachfapp.persistence.cache.tutorial

internal class TutorialCacheProviderConstants {
    companion object {
        val KEY_TUTORIAL_SEEN = "tutorialSeen"
        val DEFAULT_TUTORIAL_SEEN = false
    }
}
