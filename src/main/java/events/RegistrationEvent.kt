package events

/**
 * A tap on the registration button: whether the number entered is a valid full number. The button
 * always passes false as the second value, and nothing reads it.
 */
data class RegistrationEvent(val isValidNumber: Boolean, val handled: Boolean)
