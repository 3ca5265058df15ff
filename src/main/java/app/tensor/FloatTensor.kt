/*
 * Holds a flat float buffer sized to the product of its shape's dimensions, with each dimension
 * readable by index. Reshaping replaces the buffer with one sized for the new shape. arrayData
 * returns the live array, so writes through it change the tensor.
 */
package app.tensor

class FloatTensor(shape: IntArray) {

  private var dims: IntArray = shape
  private var size: Int = ShapeHelper.product(shape)
  private var data: FloatArray = FloatArray(size)

  val arrayData: FloatArray
    get() = data

  fun getDim(i: Int): Int {
    return dims[i]
  }

  val rank: Int
    get() = dims.size

  // Keeps as many of the existing values as fit into the new size.
  fun reshape(shape: IntArray) {
    dims = shape
    val tempSize = ShapeHelper.product(shape)
    var temp = FloatArray(tempSize)
    // Values are copied by flat index, not by coordinate. For example, going from [2,3] to [2,4]
    // keeps all six values in the first six slots and leaves the last two at zero, while going to
    // [4] keeps only the first four.
    System.arraycopy(data, 0, temp, 0, if (size < tempSize) size else tempSize)
    data = temp
    size = tempSize
  }

  companion object ShapeHelper {
    private fun product(shape: IntArray): Int {
      if (shape.isEmpty()) {
        // An empty shape throws here, and any zero dimension gives a size of zero.
        throw UnsupportedOperationException("Empty array can't be reduced.")
      }

      var result = shape[0]

      for (index in 1..shape.lastIndex) {
        result *= shape[index]
      }

      return result
    }
  }
}
