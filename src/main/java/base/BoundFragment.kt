/*
 * Gives CoreFragment its root view from a binding the subclass creates, and keeps that binding. It
 * chains the repository hook createRepository to createPresenter to createViewModel, whose default
 * throws, so a subclass overrides whichever level suits it.
 */
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * What the two generic base fragments share: the binding B made by createBinding, and the
 * repository R from createRepository, createPresenter or createViewModel.
 */
abstract class BoundFragment<B : ViewBinding, R : Any> : CoreFragment() {

    private var currentBinding: B? = null
    /**
     * Throws until createRootView has stored a binding, that is, before onCreateView.
     */
    val binding: B get() = currentBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun createRepository(): R = createPresenter()

    open fun createPresenter(): R = createViewModel()

    open fun createViewModel(): R = throw IllegalStateException("${javaClass.simpleName} gives no repository")

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = createBinding(inflater, container)
        // Stored before the root is returned, so binding is usable from onViewCreated onward.
        currentBinding = created
        return created.root
    }
}
