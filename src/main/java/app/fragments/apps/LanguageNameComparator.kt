/*
 * Orders language models by name using compareValues, so a null name sorts first.
 */
package app.fragments.apps

import app.galsanex.android.network.models.CustomerLanguageModel

class LanguageNameComparator : Comparator<CustomerLanguageModel> {
    override fun compare(o1: CustomerLanguageModel?, o2: CustomerLanguageModel?): Int {
        return compareValues(o1!!.name, o2!!.name)
    }
}
