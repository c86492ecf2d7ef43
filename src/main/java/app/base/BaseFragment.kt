package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.CoreFragment

/**
 * Base of the screens without their own view model: B is the binding, R the repository.
 * Subclasses give the binding through createBinding or inflateBinding and the repository through
 * createRepository, createPresenter or createViewModel.
 */
abstract class BaseFragment<B : ViewBinding, R : Any> : CoreFragment() {

    private var currentBinding: B? = null
    val binding: B get() = currentBinding!!

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.simpleName} gives no binding")

    override fun createRepository(): R = createPresenter()

    open fun createPresenter(): R = createViewModel()

    open fun createViewModel(): R = throw IllegalStateException("${javaClass.simpleName} gives no repository")

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = createBinding(inflater, container)
        currentBinding = created
        return created.root
    }
}
