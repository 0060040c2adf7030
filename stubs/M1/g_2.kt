// Stand-in for kotlin.sequences' statics under a minified name: a0 generateSequence, b0 mapNotNull,
// Z firstOrNull, handing on to kotlin-stdlib.
package M1

object g_2 {
    @JvmStatic
    fun a0(seed: Any?, next: E1.c_2): Sequence<Any?> = generateSequence(seed) { next.k(it) }

    @JvmStatic
    fun b0(sequence: Sequence<Any?>, transform: E1.c_2): Sequence<Any?> = sequence.mapNotNull { transform.k(it) }

    @JvmStatic
    fun Z(sequence: Sequence<Any?>): Any? = sequence.firstOrNull()
}
