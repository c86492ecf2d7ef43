/*
 * LoginService treats a null or empty admin_token as not signed in yet.
 */
package app.galsanex.android.network.response

/** The admin token of a device whose sign-in is complete (user/device-login). */
class DeviceLoginResponse {
    var admin_token: String? = null
}
