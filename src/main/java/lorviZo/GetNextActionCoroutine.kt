package lorviZo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

suspend fun getNextAction(viewModel: EnterCodeViewModel, phoneNumber: String) {
    // Takes only the first emission; the value setter must run on the main thread.
    // A failed request gives null.
    viewModel.mutableAction.value = viewModel.repository.fetchNextAction(phoneNumber).firstOrNull()
}

/** Starts getNextAction in the view model's scope (ConfirmChangeNumberListener's launch). */
fun launchGetNextAction(viewModel: EnterCodeViewModel, phoneNumber: String) =
    viewModel.viewModelScope.launch { getNextAction(viewModel, phoneNumber) }
