/*
 * Fixes the order every screen follows: onCreate forces the lazy repository, and onCreateView asks
 * the subclass for its root view. onViewCreated then calls the one-argument onViewCreated,
 * setupObservers and initData in turn, onResume calls onScreenOpened, and onDestroyView calls
 * cancelRequests before the base class. It also builds view models by reflection with the
 * repository as their sole constructor argument, sends title-bar left buttons to HomeActivity or
 * the back stack, adds fragments over the host's container, and lists the device's languages.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galsanex.android.R
import app.galsanex.android.network.models.CustomerLanguageModel
import app.galsanex.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import java.util.Locale

/**
 * The root of the three base fragments (base.BaseFragment, app.base.BaseFragment,
 * app.fragments.BaseFragment): the view and lifecycle hooks the screens override, the repository
 * hook, and the title-bar and navigation helpers they share.
 */
abstract class CoreFragment : Fragment() {

    /** Built once from the subclass's repository hook (createRepository / createPresenter / createViewModel). */
    val repository: Any by lazy { createRepository() }

    abstract fun createRepository(): Any

    /** Inflates the screen's binding and returns its root view. */
    protected abstract fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onViewCreated(view: View) {}

    open fun setupObservers() {}

    open fun initData() {}

    open fun onScreenOpened() {}

    open fun cancelRequests() {}

    open fun onRefresh() {}

    open fun onRefreshPage() {}

    /** The host, kept so that a screen dismissed at once can still open the next one (PostSearchFragment). */
    private var host: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept from attach so addFragment can still reach an activity once activity reads null
        // after detaching.
        host = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property builds the repository here, before any view or view model
        // needs it.
        repository
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        // Observers are set up before initData, so results of loading started there reach them.
        setupObservers()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onScreenOpened()
    }

    override fun onDestroyView() {
        cancelRequests()
        super.onDestroyView()
    }

    /** A view model of this fragment built with the repository (its constructor takes it). */
    protected fun <T : ViewModel> viewModelOf(modelClass: Class<T>): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                // Takes the first public constructor with exactly one parameter whose type accepts
                // the repository, so either a (Repo) or an (Any) constructor matches. With no
                // match, first throws NoSuchElementException.
                val constructor = modelClass.constructors.first {
                    it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(repository)
                }
                return modelClass.cast(constructor.newInstance(repository))!!
            }
        }
        // The provider asks the factory only when this fragment's store lacks the class, so later
        // calls return the same instance.
        return ViewModelProvider(this, factory)[modelClass]
    }

    /** The title bar's left button: BACK closes the fragment, MENU opens the side menu. */
    fun handleLeftButton(button: AMSTitleBar.LeftButton, fragment: Fragment) {
        // Other buttons do nothing, and MENU does nothing unless the host is a HomeActivity.
        if (button == AMSTitleBar.LeftButton.MENU) {
            (activity as? HomeActivity)?.openSideMenu()
        } else if (button == AMSTitleBar.LeftButton.BACK) {
            val host = activity
            if (host is HomeActivity) {
                host.closeFragment(fragment)
            } else {
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * This and the next two names only forward to handleLeftButton.
     */
    fun handleTitleBarAction(button: AMSTitleBar.LeftButton, fragment: Fragment) = handleLeftButton(button, fragment)

    fun handleTitleBarClick(button: AMSTitleBar.LeftButton, fragment: Fragment) = handleLeftButton(button, fragment)

    fun handleTitleBarLeftButton(button: AMSTitleBar.LeftButton, fragment: Fragment) = handleLeftButton(button, fragment)

    /** Shows the fragment over the current screen in the host's container; back returns here. */
    fun addFragment(fragment: Fragment) {
        (activity ?: host!!).supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * navigateTo and openFragment only forward to addFragment.
     */
    fun navigateTo(fragment: Fragment) = addFragment(fragment)

    /** The name of the settings' default language (stored under defaultLang), or "" when unknown. */
    protected fun defaultLanguageNameOf(): String {
        // A missing key reads as "0", which is no language tag, so the name is then empty, as it
        // is for any code without a match.
        val code = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("defaultLang", "0")
        return languageModels().firstOrNull { it.code == code }?.name.orEmpty()
    }

    /**
     * Drops the root locale and any locale with a script or variant, then distinctBy keeps the
     * first locale per tag, so each language tag appears once, in getAvailableLocales order.
     */
    companion object {
        /** The languages the device knows: English name, own name and language tag (e.g. "pt-BR"). */
        fun languageModels(): MutableList<CustomerLanguageModel> =
            Locale.getAvailableLocales()
                .filter { it.language.isNotEmpty() && it.script.isEmpty() && it.variant.isEmpty() }
                .map { CustomerLanguageModel(it.getDisplayName(Locale.ENGLISH), it.getDisplayName(it), it.toLanguageTag()) }
                .distinctBy { it.code }
                .toMutableList()
    }

    fun openFragment(fragment: Fragment) = addFragment(fragment)
}
