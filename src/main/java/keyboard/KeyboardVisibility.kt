package keyboard

/** Whether the soft keyboard shows, as SoftKeyboardListener reports it. */
class KeyboardVisibility(@JvmField val visible: Boolean)
