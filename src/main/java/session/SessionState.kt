package session

/** What the session remembers across screens: the user asked to enter another phone number. */
object SessionState {
    /**
     * Kept in memory only, so it is false again after a process restart.
     */
    var phoneChangeRequested = false
}
