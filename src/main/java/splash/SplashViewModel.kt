/*
 * Launches repository calls in viewModelScope and writes each wrapped Result into its own
 * MutableLiveData, some also exposed as read-only LiveData views. Each load is independent:
 * callers trigger it and then observe the matching field. It also builds a cached paging flow of
 * pages, which needs setListener to run before collection.
 */
package splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.Result
import app.listener.ViewModelListener
import app.paging.PagesPagingSource
import app.remote.ApiCall
import app.repository.AppRepository
import app.repository.GetInitApiCoroutine
import app.repository.GetSettingsCoroutine
import app.repository.GetTokenCoroutine
import app.repository.getPages
import app.galsanex.android.network.response.Categories
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.galsanex.android.network.response.InitApiResponse
import app.galsanex.android.network.response.MasterTokenResponse
import app.galsanex.android.network.response.Tags
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import kotlinx.coroutines.launch

class SplashViewModel constructor(val repository: AppRepository) : ViewModel() {

    /**
     * Private so observers read it only through tokenResponse; getToken is its only writer.
     */
    private val token: MutableLiveData<Result<MasterTokenResponse>> = MutableLiveData()
    val settings: MutableLiveData<Result<SettingsResponse>> = MutableLiveData()
    val initApi: MutableLiveData<Result<InitApiResponse>> = MutableLiveData()
    private val categories: MutableLiveData<Result<List<GetAllPagesResponseList>>> = MutableLiveData()
    private val tags: MutableLiveData<Result<List<GetAllPagesResponseList>>> = MutableLiveData()
    val postDetails: MutableLiveData<Result<GetAllPagesResponseList>> = MutableLiveData()
    val pageList: MutableLiveData<Result<List<GetAllPagesResponseList>>> = MutableLiveData()
    val page: MutableLiveData<Result<GetAllPagesResponseList>> = MutableLiveData()
    val categoryList: MutableLiveData<Result<List<Categories>>> = MutableLiveData()
    val tagList: MutableLiveData<Result<List<Tags>>> = MutableLiveData()
    private var listener: ViewModelListener? = null
    /**
     * Read each time the paging factory builds a PagesPagingSource, so a map assigned later
     * reaches only sources created afterwards.
     */
    var headers = hashMapOf<String, String>()
    val tokenResponse: LiveData<Result<MasterTokenResponse>> get() = token
    val initResponse: LiveData<Result<InitApiResponse>> get() = initApi
    val actionResponse: LiveData<Result<SettingsResponse>> get() = settings
    val categoriesResponse: LiveData<Result<List<Categories>>> get() = categoryList

    /**
     * Loads two items per page; cachedIn keeps loaded data in viewModelScope so new collectors
     * reuse it instead of reloading.
     */
    val pages = Pager(
        config = PagingConfig(pageSize = 2),
        pagingSourceFactory = { PagesPagingSource(repository, this.headers, listener!!) }
    ).flow.cachedIn(viewModelScope)


    fun loadPageDetails(slug: String) {
        // The task object is the coroutine body, so it runs in viewModelScope and is cancelled
        // when the view model is cleared.
        viewModelScope.launch(block = SplashAllCategoriesTask(this, slug))
    }

    fun loadPageList(listSlug: String) {
        viewModelScope.launch(block = SplashAllTagsTask(this, listSlug))
    }

    /**
     * Returns the same object categoriesResponse exposes, but typed as mutable.
     */
    fun getCategories(): MutableLiveData<Result<List<Categories>>> {
        return categoryList
    }

    /** Loads the categories into categoryList (categoriesResponse). */
    fun getCategories(masterToken: String) = loadPageDetails(masterToken)

    fun getTags(): MutableLiveData<Result<List<Tags>>> {
        return tagList
    }


    fun getSettings(masterToken: String) {
        viewModelScope.launch {
            // Assigning value directly relies on viewModelScope dispatching on the main thread.
            settings.value =
                ApiCall.call(GetSettingsCoroutine(repository = repository, masterToken = masterToken))
        }
    }

    /** The init timestamp (GET get-latest-timestamp) into initApi. */
    fun initApi(masterToken: String) {
        viewModelScope.launch {
            // initApi here resolves to the property, not this function, because it is not called.
            initApi.value = ApiCall.call(GetInitApiCoroutine(repository, masterToken))
        }
    }

    fun getToken() {
        viewModelScope.launch {
            token.value = ApiCall.call(GetTokenCoroutine(repository = repository))
        }
    }

    /** One page by id (GET /api/pages/{id}) into page. */
    fun loadPage(masterToken: String, pageId: String) {
        viewModelScope.launch {
            // Unlike the other loads, ApiCall receives a lambda around repository.getPages rather
            // than a coroutine object.
            page.value = ApiCall.call { repository.getPages(masterToken, pageId) }
        }
    }

    /** One post by id into postDetails. */
    fun loadPostDetails(masterToken: String, postId: String) {
        // this@SplashViewModel is needed because this inside launch is the CoroutineScope.
        viewModelScope.launch { PostDetailsJob(this@SplashViewModel, masterToken, postId).run() }
    }

    /**
     * Call before pages is collected, since the paging factory dereferences this field.
     */
    fun setListener(listener: ViewModelListener) {
        this.listener = listener
    }
}
