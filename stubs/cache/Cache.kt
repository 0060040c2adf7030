// Stand-ins for Compose UI's InputModeManager (CachedValue) and the boxed InputMode value class
// (ValueFactory: 1 Touch, 2 Keyboard) under made-up names.
package cache

interface CachedValue

data class ValueFactory(@JvmField val value: Int) {
    override fun toString() = if (value == 1) "Touch" else if (value == 2) "Keyboard" else "Error"
}
