/*
 * Gson type token that captures the generic type Collection<Categories>?.
 */
package app.fragments.apps

import app.galsanex.android.network.response.Categories
import com.google.gson.reflect.TypeToken

class CategoryListType : TypeToken<Collection<Categories>?>()
