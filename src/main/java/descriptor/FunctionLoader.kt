package descriptor

import kj.z_2
import si.h_2

// Delegates to the deserializer's function-loading method.
internal object FunctionLoader : (z_2, h_2) -> Any? {
    /**
     * The nullable result is passed through unchecked, so callers cast it themselves.
     */
    override fun invoke(classLoader: z_2, function: h_2): Any? {
        return classLoader.e(function)
    }
}
