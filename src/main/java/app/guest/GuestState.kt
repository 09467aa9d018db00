package app.guest

/** Set when the user leaves the guest games list with back. */
var guestLeaved: Boolean = false
