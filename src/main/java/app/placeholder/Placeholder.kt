/*
 * Its companion exposes an owner that always returns null.
 */
package app.placeholder

interface Placeholder {

  companion object {

    val owner: Placeholder?
      get() = null
  }
}
