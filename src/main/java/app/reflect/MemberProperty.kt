/*
 * Describes a property read from one receiver, callable as a one-argument function, with access to
 * its delegate.
 */
package app.reflect

interface MemberProperty<T, out V> : Property<V>, Function1<T, V> {
  operator fun get(receiver: T): V
  fun getDelegate(receiver: T): Any?
  val getter: MemberGetter<T, V>

  interface MemberGetter<T, out V> : Property.PropertyAccessor<V>, Function1<T, V>
}
