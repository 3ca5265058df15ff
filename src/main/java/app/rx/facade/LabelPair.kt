package app.rx.facade

/** A label shown to the user ([first]) with the value it stands for ([second]). */
data class LabelPair<A, B>(val first: A, val second: B)
