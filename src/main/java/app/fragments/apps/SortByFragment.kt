/*
 * Shows sort choices for a post list, bolding the label of the order passed in the "sorting"
 * argument and giving each option row a click listener. onViewCreated reads the argument into
 * sortOrder before picking the label, and the view model comes from the activity, so every
 * fragment in that activity sees the same instance.
 */
package app.fragments.apps

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.repository.AppRepository
import app.titlebar.TitleBarCallbacks
import app.galsanex.android.R
import app.galsanex.android.databinding.FragmentPostSortBinding
import app.api.SettingsCache
import app.api.ApiClient
import app.api.ContentApi
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import splash.FilterViewModel

class SortByFragment : BaseFragment<FragmentPostSortBinding, AppRepository>(), TitleBarCallbacks {

    /**
     * Stays DESC, bolding txtLatest, when the arguments lack "sorting" or reading it fails.
     */
    var sortOrder: SettingsCache.SortOrder = SettingsCache.SortOrder.DESC

    val viewModel: FilterViewModel by activityViewModels()


    companion object {
        const val DEFAULT_INDEX = 0

    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPostSortBinding.inflate(inflater, container, false)

    override fun createPresenter() = AppRepository(ApiClient.createApi() as ContentApi)

    /**
     * No right-button action on this screen.
     */
    override fun setRightAction(button: AMSTitleBar.RightButton) {

    }

    override fun onViewCreated(view: View) {
        // Registers this fragment for title bar events, which reach setLeftAction and the other
        // callbacks below.
        binding.titleBarSort.setTitleBarListener(this)
        binding.titleBarSort.setTitleBarHeading("Sort By")
        // The three subtitles are hidden whatever the order.
        binding.txtSubFeat.visibility = View.GONE
        binding.txtSubLatest.visibility = View.GONE
        binding.txtSubOldest.visibility = View.GONE

     arguments?.let {
            try{
                if(it.containsKey("sorting")){
                    // A stored null or a value of another type throws here and is caught below,
                    // leaving sortOrder unchanged.
                    sortOrder = it.getSerializable("sorting") as SettingsCache.SortOrder
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // DESC bolds txtLatest, ASC bolds txtOldest and FEATURE bolds txtFeat; any other order
        // leaves every label in its default font.
        when (sortOrder) {
            SettingsCache.SortOrder.DESC -> {
                // Resources.getFont exists from API 26 on; older devices load the same font
                // through ResourcesCompat.
                val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    resources.getFont(R.font.poppinssemibold)
                } else {
                    ResourcesCompat.getFont(requireContext(), R.font.poppinssemibold)
                }
                binding.txtLatest.typeface = typeface
            }

            SettingsCache.SortOrder.ASC -> {
                val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    resources.getFont(R.font.poppinssemibold)
                } else {
                    ResourcesCompat.getFont(requireContext(), R.font.poppinssemibold)
                }
                binding.txtOldest.typeface = typeface
            }

            SettingsCache.SortOrder.FEATURE -> {
                val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    resources.getFont(R.font.poppinssemibold)
                } else {
                    ResourcesCompat.getFont(requireContext(), R.font.poppinssemibold)
                }
                binding.txtFeat.typeface = typeface
            }

            else -> {}
        }

        binding.layoutFeature.setOnClickListener(SingletonInitClickListener())

        // Each option sets its order on the shared view model and closes this screen.
        binding.layoutLatest.setOnClickListener(SortClickListener(0, this))
        binding.layoutOldest.setOnClickListener(GridToggleClickListener(0, this))
        // Replaces the listener set on layoutFeature above
        binding.layoutFeature.setOnClickListener(FeatureSortClickListener(this))
    }

    override fun setLeftAction(button: AMSTitleBar.LeftButton) {

        handleLeftButton(button, this)
    }

    /**
     * Left empty, so close, search and menu events from the title bar do nothing here.
     */
    override fun onClose() {

    }

    override fun onSearch(textToSearch: String) {

    }

    override fun onMenuClick() {

    }
    override fun setupObservers() {

    }

}
