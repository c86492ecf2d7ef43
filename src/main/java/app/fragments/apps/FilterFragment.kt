/*
 * Shows a filter screen where the user picks categories and tags, and shows how many of each are
 * selected. On view creation it reads preselected category and tag ids and a ValueListFilter from
 * the arguments. It hides rows the filter marks, updates both labels, and wires click listeners
 * and LiveData observers to a FilterViewModel shared at activity scope. The title bar's Clear
 * button empties both selections, resets the labels, and launches category and tag loads with an
 * empty id list. createBinding binds the layout by hand and fails with the name of the first
 * required view it can't find.
 */
package app.fragments.apps

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.api.ApiClient
import app.api.ContentApi
import app.galsanex.android.R
import app.galsanex.android.network.models.FilterModel
import app.galsanex.android.network.models.ValueListFilter
import app.base.BaseFragment
import app.titlebar.TitleBarCallbacks
import com.appmysite.baselibrary.button.AMSButtonView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.FragmentFilterBinding
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.ui.CallbackAdapter
import app.repository.AppRepository
import splash.FilterCategoriesTask
import splash.FilterTagsTask
import splash.FilterViewModel

class FilterFragment : BaseFragment<FragmentFilterBinding, AppRepository>(), TitleBarCallbacks {
  @JvmField var categoryChecked: Boolean = false
  /**
   * A null list and an empty list both show as a zero count in updateCounts.
   */
  @JvmField var selectedCategoryIds: ArrayList<String>? = null
  @JvmField var selectedTagIds: ArrayList<String>? = null
  @JvmField var tagsChecked: Boolean = false
  /**
   * Scoped to the activity, so the same FilterViewModel instance is shared with other fragments of
   * that activity.
   */
  val viewModel: FilterViewModel by activityViewModels()
  /**
   * Both loading flags start true and are cleared only in setRightAction, right after the tasks
   * are launched rather than when they finish.
   */
  @JvmField var isLoadingCategories: Boolean = true
  @JvmField var isLoadingTags: Boolean = true
  @JvmField val filterModel: FilterModel = FilterModel()
  /**
   * Keeps this default instance unless the arguments hold a readable "filterDetails".
   */
  @JvmField var valueListFilter: ValueListFilter? = ValueListFilter()

  override fun setLeftAction(leftButton: AMSTitleBar.LeftButton) {
    handleLeftButton(leftButton, this)
  }

  /**
   * Clear: selections reset to empty lists and both labels switch to their zero state before the
   * reloads start. One empty list instance is passed to both the category task and the tag task.
   */
  override fun setRightAction(rightButton: AMSTitleBar.RightButton) {
    this.selectedCategoryIds = ArrayList()
    this.selectedTagIds = ArrayList()
    this.updateCounts()
    this.isLoadingCategories = false
    val list: ArrayList<String> = ArrayList()
    val categoriesViewModel: FilterViewModel = this.viewModel
    categoriesViewModel.viewModelScope.launch(block = FilterCategoriesTask(categoriesViewModel, list, null))
    val tagsViewModel: FilterViewModel = this.viewModel
    tagsViewModel.viewModelScope.launch(block = FilterTagsTask(tagsViewModel, list, null))
    this.isLoadingTags = false
  }

  /**
   * missingId always holds the id being looked up, so the exception names the first absent view.
   * For example, if btnApply exists but layout_categories doesn't, the message names
   * layout_categories. The root view must be a RelativeLayout, or the cast throws.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBinding {
    val view: View = inflater.inflate(R.layout.fragment_filter, container, false)
    var missingId: Int = R.id.btnApply
    val btnApply: AMSButtonView? = ViewBindings.findChildViewById(view, R.id.btnApply)
    if (btnApply != null) {
      missingId = R.id.layout_categories
      val layoutCategories: LinearLayout? = ViewBindings.findChildViewById(view, R.id.layout_categories)
      if (layoutCategories != null) {
        missingId = R.id.layout_tags
        val layoutTags: LinearLayout? = ViewBindings.findChildViewById(view, R.id.layout_tags)
        if (layoutTags != null) {
          missingId = R.id.title_bar_filter
          val titleBar: AMSTitleBar? = ViewBindings.findChildViewById(view, R.id.title_bar_filter)
          if (titleBar != null) {
            missingId = R.id.txt_cat
            val txtCat: TextView? = ViewBindings.findChildViewById(view, R.id.txt_cat)
            if (txtCat != null) {
              missingId = R.id.txt_sub_cat
              val txtSubCat: TextView? = ViewBindings.findChildViewById(view, R.id.txt_sub_cat)
              if (txtSubCat != null) {
                missingId = R.id.txt_sub_tags
                val txtSubTags: TextView? = ViewBindings.findChildViewById(view, R.id.txt_sub_tags)
                if (txtSubTags != null) {
                  missingId = R.id.txt_tags
                  val txtTags: TextView? = ViewBindings.findChildViewById(view, R.id.txt_tags)
                  if (txtTags != null) {
                    return FragmentFilterBinding(view as RelativeLayout, btnApply, layoutCategories, layoutTags, titleBar, txtCat, txtSubCat, txtSubTags, txtTags)
                  }
                }
              }
            }
          }
        }
      }
    }

    val resourceName: String = view.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun createRepository(): AppRepository {
    // Each call builds a new repository around a ContentApi from ApiClient.
    val api: ContentApi = ApiClient.createApi() as ContentApi
    return AppRepository(api)
  }

  /**
   * Close, menu, refresh and search from the title bar do nothing on this screen.
   */
  override fun onClose() {
  }

  override fun onMenuClick() {
  }

  override fun onRefreshPage() {
  }

  override fun onSearch(query: String) {
  }

  /**
   * Arguments are read before updateCounts, so the labels reflect preselected ids. Observers use
   * viewLifecycleOwner, so they stop receiving updates once the view is destroyed.
   */
  override fun onViewCreated(view: View) {
    this.binding.titleBarFilter.setTitleBarListener(this)
    this.binding.titleBarFilter.setTitleBarHeading("Filter")
    this.binding.titleBarFilter.setRightButton(AMSTitleBar.RightButton.CLEAR)
    val bundle: Bundle? = this.arguments
    val model: FilterModel = this.filterModel

    if (bundle != null) {
      // Each argument key is read in its own try, so a bad value for one key is logged without
      // blocking the others.
      try {
        if (bundle.containsKey("categoryId")) {
          this.selectedCategoryIds = bundle.getStringArrayList("categoryId")
          model.filterCategoryPostHashList = this.selectedCategoryIds
        }
      } catch (e: Exception) {
        ErrorLogger.log(e)
      }

      try {
        if (bundle.containsKey("tagId")) {
          this.selectedTagIds = bundle.getStringArrayList("tagId")
          model.filterTagPostHashList = this.selectedTagIds
        }
      } catch (e: Exception) {
        ErrorLogger.log(e)
      }

      try {
        if (bundle.containsKey("filterDetails")) {
          // API 33 and later use the typed getSerializable, older versions the untyped one plus a
          // cast. A missing or wrong-typed value throws, is logged, and valueListFilter keeps its
          // previous value.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.valueListFilter = bundle.getSerializable("filterDetails", ValueListFilter::class.java)!!
          } else {
            this.valueListFilter = bundle.getSerializable("filterDetails") as ValueListFilter
          }
        }
      } catch (e: Exception) {
        ErrorLogger.log(e)
      }
    }

    val filter: ValueListFilter? = this.valueListFilter
    if (filter != null) {
      // isFormCategory must be non-null whenever valueListFilter is set. When true, the category
      // row is hidden.
      if (filter.isFormCategory!!) {
        this.binding.layoutCategories.setVisibility(View.GONE)
      }

      // Same rule for tags: true hides the tag row, and a null isFormTags throws.
      if (this.valueListFilter?.isFormTags!!) {
        this.binding.layoutTags.setVisibility(View.GONE)
      }
    }

    this.updateCounts()
    this.binding.layoutCategories.setOnClickListener(NavClickListener(0, this))
    this.binding.layoutTags.setOnClickListener(TagClickListener(0, this))
    this.viewModel.getCategoriesLiveData().observe(this.viewLifecycleOwner, CategoryObserver(this))
    this.viewModel.getTagsLiveData().observe(this.viewLifecycleOwner, CallbackAdapter(this))
    this.binding.btnApply.setOnClickListener(FilterClickListener(0, this))
    this.binding.btnApply.setButtonText("APPLY")
  }

  /**
   * The sub-label is always hidden. A count of 0 shows the plain Category string in the regular
   * font. Any other count uses semibold with the count appended, e.g. 3 gives the Category string
   * followed by " (3)". Fonts come from Resources on API 26+ and from ResourcesCompat below that.
   */
  fun updateCategoryLabel(count: Int) {
    this.binding.txtSubCat.setVisibility(View.GONE)
    if (count == 0) {
      this.binding.txtCat.setVisibility(View.VISIBLE)
      val regular: Typeface?
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        regular = this.resources.getFont(R.font.poppinsregular)
      } else {
        regular = ResourcesCompat.getFont(this.requireContext(), R.font.poppinsregular)
      }

      this.binding.txtCat.setTypeface(regular)
      this.binding.txtCat.setText(this.getString(R.string.Category))
    } else {
      this.binding.txtCat.setVisibility(View.VISIBLE)
      val semiBold: Typeface?
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        semiBold = this.resources.getFont(R.font.poppinssemibold)
      } else {
        semiBold = ResourcesCompat.getFont(this.requireContext(), R.font.poppinssemibold)
      }

      this.binding.txtCat.setTypeface(semiBold)
      val filterBinding: FragmentFilterBinding = this.binding
      val label: StringBuilder = StringBuilder()
      label.append(this.getString(R.string.Category))
      label.append(" (")
      label.append(count)
      label.append(')')
      filterBinding.txtCat.setText(label.toString())
    }

  }

  /**
   * Passes each list's size to its label, or 0 when the list is null or empty.
   */
  fun updateCounts() {
    val categoryIds: ArrayList<String>? = this.selectedCategoryIds
    val tagIds: ArrayList<String>? = this.selectedTagIds
    if (categoryIds != null && !categoryIds.isEmpty()) {
      this.updateCategoryLabel(categoryIds.size)
    } else {
      this.updateCategoryLabel(0)
    }

    if (tagIds != null && !tagIds.isEmpty()) {
      this.updateTagLabel(tagIds.size)
    } else {
      this.updateTagLabel(0)
    }

  }

  /**
   * Works like updateCategoryLabel, but the count is appended with no space, e.g. 2 gives the Tags
   * string followed by "(2)".
   */
  fun updateTagLabel(count: Int) {
    this.binding.txtSubTags.setVisibility(View.GONE)
    if (count == 0) {
      this.binding.txtTags.setVisibility(View.VISIBLE)
      val regular: Typeface?
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        regular = this.resources.getFont(R.font.poppinsregular)
      } else {
        regular = ResourcesCompat.getFont(this.requireContext(), R.font.poppinsregular)
      }

      this.binding.txtTags.setTypeface(regular)
      this.binding.txtTags.setText(this.getString(R.string.Tags))
    } else {
      this.binding.txtTags.setVisibility(View.VISIBLE)
      val semiBold: Typeface?
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        semiBold = this.resources.getFont(R.font.poppinssemibold)
      } else {
        semiBold = ResourcesCompat.getFont(this.requireContext(), R.font.poppinssemibold)
      }

      this.binding.txtTags.setTypeface(semiBold)
      val filterBinding: FragmentFilterBinding = this.binding
      val label: StringBuilder = StringBuilder()
      label.append(this.getString(R.string.Tags))
      label.append("(")
      label.append(count)
      label.append(')')
      filterBinding.txtTags.setText(label.toString())
    }

  }

  companion object {
    const val zeroValue: Int = 0
  }
}
