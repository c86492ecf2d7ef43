package app.galsanex.android.network.response

/** Error payload of the content API, e.g. {"message":"Unauthenticated. Invalid Master token."}. */
class ErrorBody(val message: String?)
