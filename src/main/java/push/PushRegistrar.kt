/*
 * Suspending push registration that returns a nullable id plus a RegistrationStatus.
 */
package push

import status.RegistrationStatus

interface PushRegistrar {

    class RegistrationResult(val id: String?, val status: RegistrationStatus)

    suspend fun registerForPush(): RegistrationResult
}
