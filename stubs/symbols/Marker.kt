// Stand-in for kotlinx.coroutines' internal Symbol: a named marker object.
package symbols

class Marker(val name: String) {
    override fun toString() = "<$name>"
}
