/*
 * A property read with no receiver, callable as a no-argument function.
 */
package app.reflect

interface ValueProperty<out V> : Property<V>, Function0<V> {
  fun get(): V
  fun getDelegate(): Any?
  val getter: Getter<V>

  interface Getter<out V> : Property.PropertyAccessor<V>, Function0<V>
}
