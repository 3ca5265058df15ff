/*
 * Marker for a reflected type that can carry annotations and declares nothing else.
 */
package app.reflect

import kotlin.reflect.KAnnotatedElement

interface ReflectType: KAnnotatedElement
