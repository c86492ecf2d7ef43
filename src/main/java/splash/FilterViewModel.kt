package splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SettingsCache
import app.galsanex.android.network.models.FilterModel
import kotlinx.coroutines.launch

/**
 * The post filter and sort choices, shared by the screens of one activity: the category and tag ids
 * committed by the filter screens, the FilterModel applied to the posts list, and its sort order.
 */
class FilterViewModel : ViewModel() {
    val categoryIds: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val tagIds: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val filterLiveData: MutableLiveData<FilterModel?> = MutableLiveData()
    val sortOrderLiveData: MutableLiveData<SettingsCache.SortOrder> = MutableLiveData()

    val tagsLiveData: LiveData<ArrayList<String>> @JvmName("tagsLiveData") get() = tagIds

    fun getCategoriesLiveData(): LiveData<ArrayList<String>> = categoryIds

    fun getTagsLiveData(): LiveData<ArrayList<String>> = tagIds

    fun filterTags(ids: ArrayList<String>) {
        viewModelScope.launch(block = FilterTagsTask(this, ids))
    }

    fun setSortOrder(order: SettingsCache.SortOrder) {
        sortOrderLiveData.value = order
    }
}
