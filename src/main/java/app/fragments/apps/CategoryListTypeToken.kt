/*
 * Gson type token for deserializing a collection of nullable Categories.
 */
package app.fragments.apps

import app.galsanex.android.network.response.Categories
import com.google.gson.reflect.TypeToken

class CategoryListTypeToken : TypeToken<Collection<Categories?>?>()
