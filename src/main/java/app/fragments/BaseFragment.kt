/*
 * Keeps the binding from createBinding so that createRootView can return its root and getBinding
 * can hand it out later. The repository comes from createViewModel by way of createRepository. The
 * view model is created lazily, on first use.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.binding.BindingHolder
import app.galsanex.android.network.models.CustomerLanguageModel
import app.repository.AppRepository
import base.CoreFragment
import splash.SplashViewModel

/**
 * Base of the screens whose binding is a BindingHolder: getBinding() and getViewModel() (a
 * SplashViewModel built with the repository from createViewModel) are functions here, so the
 * screens may name their own binding and viewModel.
 */
abstract class BaseFragment : CoreFragment() {

    private var currentBinding: BindingHolder? = null
    /**
     * Built by viewModelOf on the first getViewModel call and then reused by this fragment
     * instance.
     */
    private val splashViewModel: SplashViewModel by lazy { viewModelOf(SplashViewModel::class.java) }

    /**
     * Recomputed on every read; nothing is cached here.
     */
    val defaultLanguageName: String get() = defaultLanguageNameOf()

    /**
     * Valid only after createRootView has stored a binding; before that, the !! throws
     * NullPointerException.
     */
    fun getBinding(): BindingHolder = currentBinding!!

    fun getViewModel(): ViewModel = splashViewModel

    abstract fun createBinding(inflate: LayoutInflater, container: ViewGroup?): BindingHolder

    abstract fun createViewModel(): AppRepository

    abstract override fun onRefresh()

    override fun createRepository(): AppRepository = createViewModel()

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = createBinding(inflater, container)
        currentBinding = created
        return created.root
    }

    companion object {
        fun loadLanguageModels(): MutableList<CustomerLanguageModel> = CoreFragment.languageModels()
    }
}
