/*
 * Defines integer codes for emotion categories and serves as an annotation that marks Int values,
 * such as Emotion.type, as holding one of these codes.
 */
package com.qualerel.bachfapp.domain.model.test

import kotlin.annotation.AnnotationRetention

/**
 * With SOURCE retention the annotation is gone after compilation, so nothing checks these values
 * at runtime and any Int is accepted.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EmotionType {
    companion object {
        const val AGGRESSIVENESS = 0
        const val AGITATION = 1
        const val STRESS = 2
        const val LABILITY = 3
        const val RESTLESSNESS = 4
        const val POOR_CONCENTRATION = 5
        const val ANXIETY = 6
        const val SENSITIVITY = 7
        const val PESSIMISM = 8
        const val UNCERTAINTY = 9
        const val DISSATISFACTION = 10
        const val WEAK_WILL = 11
        const val LISTLESSNESS = 12
        const val DEPRESSION = 13
        const val JOYLESSNESS = 14
        const val CONFLICT_AVOIDANCE = 15
        const val RESIGNATION = 16
        const val DESPAIR = 18
    }
}
