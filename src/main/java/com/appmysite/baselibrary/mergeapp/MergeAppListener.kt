/*
 * Callback for AMSMergeAppView: onStoreSelected receives the SiteItem of the row the user tapped.
 */
package com.appmysite.baselibrary.mergeapp

import app.galsanex.android.ui.models.SiteItem

interface MergeAppListener {
    fun onStoreSelected(site: SiteItem)
}
