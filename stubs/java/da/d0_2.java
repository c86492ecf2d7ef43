// Stand-in for the shrunk name of androidx.lifecycle's ViewModelKt: i = a view model's viewModelScope.
package da;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class d0_2 {
    private d0_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
