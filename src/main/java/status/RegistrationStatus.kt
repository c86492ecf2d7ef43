package status

/** Outcome of a push registration: only SUBSCRIBED comes with an id. */
enum class RegistrationStatus { SUBSCRIBED, FAILED }
