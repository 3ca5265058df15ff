/*
 * Describes a property read with both a dispatch receiver and an extension receiver, and callable
 * as a two-argument function.
 */
package app.reflect

interface MemberExtensionProperty<D, E, out V> : Property<V>, Function2<D, E, V> {
  operator fun get(receiver: D, extensionReceiver: E): V
  val getter: MemberExtensionGetter<D, E, V>

  interface MemberExtensionGetter<D, E, out V> : Property.PropertyAccessor<V>, Function2<D, E, V>
}
