/*
 * Lets a subclass give its binding by overriding inflateBinding instead of createBinding, which
 * only forwards to it.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BoundFragment

/**
 * Base of the screens without their own view model: B is the binding, R the repository.
 * Subclasses give the binding through createBinding or inflateBinding and the repository through
 * createRepository, createPresenter or createViewModel.
 */
abstract class BaseFragment<B : ViewBinding, R : Any> : BoundFragment<B, R>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateBinding(inflater, container)

    /**
     * Throws by default and names the subclass, so a screen that overrides neither createBinding
     * nor this fails at its first binding.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.simpleName} gives no binding")
}
