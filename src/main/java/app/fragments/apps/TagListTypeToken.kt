/*
 * Captures the type of a nullable collection of nullable Tags for Gson.
 */
package app.fragments.apps

import app.galsanex.android.network.response.Tags
import com.google.gson.reflect.TypeToken

class TagListTypeToken : TypeToken<Collection<Tags?>?>()
