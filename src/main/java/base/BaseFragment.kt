/*
 * Adds a lazily built view model on top of BoundFragment. Its class is read from the first type
 * argument given to BaseFragment in the subclass chain, and CoreFragment.viewModelOf builds it
 * with the repository. The binding hook is routed to getFragmentBinding, which throws unless a
 * subclass overrides it or createBinding.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.api.ApiClient
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens with a view model: VM is built with the repository R, B is the binding.
 * Subclasses give the binding through createBinding or getFragmentBinding and the repository
 * through createPresenter or createViewModel.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding, R : Any> : BoundFragment<B, R>() {

    /**
     * Built on first access and scoped to this fragment, so viewModel and getSharedViewModel
     * return that same instance.
     */
    val baseViewModel: VM by lazy { viewModelOf(viewModelClass()) }
    val viewModel: VM get() = baseViewModel
    val apiClient: ApiClient get() = ApiClient

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B = getFragmentBinding(inflater, container)

    open fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.simpleName} gives no binding")

    fun getSharedViewModel(): VM = baseViewModel

    fun getDefaultLanguageName(): String = defaultLanguageNameOf()

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type = javaClass.genericSuperclass
        // Climbs raw superclasses until one extends BaseFragment<...> directly. For Home : Base()
        // with Base : BaseFragment<HomeVM, HomeBinding, Repo>(), Home's supertype is the plain
        // class Base, so the loop moves to Base's supertype and returns HomeVM. VM must be written
        // there as a plain class, since a type variable or a parameterized type fails the cast.
        while (!(type is ParameterizedType && type.rawType == BaseFragment::class.java)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<VM>
    }
}
