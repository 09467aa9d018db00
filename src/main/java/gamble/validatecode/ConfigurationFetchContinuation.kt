/*
 * Emits the remote API's configuration into the calling flow, and catches and logs any failure of
 * the request.
 */
package gamble.validatecode

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import spiral.bit.dev.gamble.data.models.configuration.Configuration

internal suspend fun FlowCollector<Configuration?>.emitConfiguration(
    repository: OffersRepository
) {
    // A failed request emits nothing. A failure without a message is not logged.
    runCatching { repository.remoteApi.getConfiguration() }
        .onSuccess { emit(it) }
        .onFailure { e ->
            e.localizedMessage?.let { message ->
                Log.e("ERROR_TAG", message)
            }
        }
}
