/*
 * Holds four independent live data: the filter, the sort order, and the category and tag id lists.
 * Screens observe them through the getters and may also set them directly. setSortOrder sets the
 * sort order at once, while filterTags goes through a coroutine in viewModelScope.
 */
package splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.api.SettingsCache;
import app.galsanex.android.network.models.FilterModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared by the post list and the filter and sort screens of one activity: the filter and the sort
 * order chosen there reach the post list through these live data (FilterCursorMapper, SortObserver).
 * The category and tag ids committed by the category and tag filters reach the filter screen.
 */
public class FilterViewModel extends ViewModel {
    /**
     * None of the four starts with a value, so observers get nothing until the first set.
     */
    private final MutableLiveData<FilterModel> filterLiveData = new MutableLiveData<>();
    private final MutableLiveData<SettingsCache.SortOrder> sortOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> categoriesLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> tagsLiveData = new MutableLiveData<>();

    public MutableLiveData<FilterModel> getFilterLiveData() {
        return filterLiveData;
    }

    public MutableLiveData<SettingsCache.SortOrder> getSortOrderLiveData() {
        return sortOrderLiveData;
    }

    public MutableLiveData<ArrayList<String>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    public MutableLiveData<ArrayList<String>> getTagsLiveData() {
        return tagsLiveData;
    }

    public void setSortOrder(SettingsCache.SortOrder sortOrder) {
        // setValue dispatches to active observers right away and must be called on the main
        // thread.
        sortOrderLiveData.setValue(sortOrder);
    }

    /** Commits the tag ids chosen in the tag filter. */
    public void filterTags(ArrayList<String> ids) {
        // viewModelScope runs on the main thread, as setValue needs, and it cancels the task if
        // the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FilterTagsTask(this, ids, null));
    }
}
