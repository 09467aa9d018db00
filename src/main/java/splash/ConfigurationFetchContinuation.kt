package splash

import gamble.validatecode.emitConfiguration
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import spiral.bit.dev.gamble.data.models.configuration.Configuration

internal suspend fun SplashViewModel.fetchConfiguration() {
    // A failed request emits nothing, so configuration is set to null.
    flow<Configuration?> { emitConfiguration(repository) }.firstOrNull().also { result ->
        configuration.value = result
    }
}
