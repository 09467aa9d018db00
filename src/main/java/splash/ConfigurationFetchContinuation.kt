package splash

import gamble.validatecode.emitConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import spiral.bit.dev.gamble.data.models.configuration.Configuration

internal suspend fun SplashViewModel.fetchConfiguration() {
    // A failed request emits nothing, so first() throws NoSuchElementException and liveData is
    // left unchanged.
    flow<Configuration?> { emitConfiguration(repository) }.first().also { result ->
        liveData.value = result
    }
}
