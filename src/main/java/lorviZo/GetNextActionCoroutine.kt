package lorviZo

import kotlinx.coroutines.flow.first

suspend fun getNextAction(viewModel: EnterCodeViewModel, phoneNumber: String) {
    // Takes only the first emission; the value setter must run on the main thread.
    viewModel.mutableAction.value = viewModel.remoteRepository.fetchNextAction(phoneNumber).first()
}
