// Stand-in for the Koin copy that the Airbridge SDK shades into co.ab180.dependencies: a registry
// of single instances by class (declare), looked up lazily by inject; a class with no instance
// fails on first use, as Koin does.
package co.ab180.dependencies.org.koin.java

object KoinJavaComponent {
    private val instances = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> declare(clazz: Class<T>, instance: T) {
        instances[clazz] = instance
    }

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>): T =
        clazz.cast(instances[clazz] ?: throw IllegalStateException("No definition found for ${clazz.name}"))

    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = lazy { get(clazz) }
}
