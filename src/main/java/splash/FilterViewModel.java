package splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.SettingsCache;
import app.galsanex.android.network.models.FilterModel;

/**
 * Shared by the post list and the filter and sort screens of one activity: the filter and the sort
 * order chosen there reach the post list through these live data (FilterCursorMapper, SortObserver).
 */
public class FilterViewModel extends ViewModel {
    private final MutableLiveData<FilterModel> filterLiveData = new MutableLiveData<>();
    private final MutableLiveData<SettingsCache.SortOrder> sortOrderLiveData = new MutableLiveData<>();

    public MutableLiveData<FilterModel> getFilterLiveData() {
        return filterLiveData;
    }

    public MutableLiveData<SettingsCache.SortOrder> getSortOrderLiveData() {
        return sortOrderLiveData;
    }

    public void setSortOrder(SettingsCache.SortOrder sortOrder) {
        sortOrderLiveData.setValue(sortOrder);
    }
}
