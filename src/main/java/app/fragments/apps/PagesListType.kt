package app.fragments.apps

import app.galsanex.android.network.response.GetAllPagesResponseList
import com.google.gson.reflect.TypeToken

/** Keeps Collection<GetAllPagesResponseList> at runtime, so Gson can parse the pages list. */
class PagesListType : TypeToken<Collection<GetAllPagesResponseList>>()
