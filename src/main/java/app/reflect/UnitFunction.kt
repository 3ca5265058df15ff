/*
 * A reflected function returning Unit, used as the base of both setter interfaces here.
 */
package app.reflect

interface UnitFunction<V> : ReflectFunction<Unit>
