/*
 * Immutable screen state that carries only whether the button is enabled.
 */
package uistate

data class UiState(val isButtonEnabled: Boolean)
