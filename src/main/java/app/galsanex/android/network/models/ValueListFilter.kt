/*
 * Serializable holder of category and tag Values lists plus two flags, starting empty and false.
 */
package app.galsanex.android.network.models

import app.galsanex.android.network.response.Values

import java.io.Serializable

class ValueListFilter : Serializable {
    var categoriesList = ArrayList<Values>()
    var tagList = ArrayList<Values>()
    var  isFormCategory =  false
    var  isFormTags = false

}
