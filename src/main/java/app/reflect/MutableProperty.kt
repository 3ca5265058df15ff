/*
 * Adds a setter taking only the new value to receiverless properties.
 */
package app.reflect

interface MutableProperty<V> : ValueProperty<V>, Property<V> {
  val setter: Setter<V>
  interface Setter<V> : UnitFunction<V>, Function1<V, Unit>
}
