/*
 * Supplies random values from the calling thread's ThreadLocalRandom; nextInt includes from and
 * excludes until, so (1, 4) yields 1, 2 or 3.
 */
package app.random

import app.random.base.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {

    override val random: Random get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

}
