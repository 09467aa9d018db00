/*
 * Emits the current action for a phone number, as returned by the remote API, into the calling
 * flow.
 */
package gamble.validatecode

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import spiral.bit.dev.gamble.data.models.authorize.Action

internal suspend fun FlowCollector<Action?>.emitCurrentAction(
    repository: OffersRepository,
    phone: String
) {
    // Request failures are only logged and emit nothing.
    runCatching { repository.remoteApi.getCurrentAction(phone) }
        .onSuccess { emit(it) }
        .onFailure { e ->
            e.localizedMessage?.let { message ->
                Log.e("ERROR_TAG", message)
            }
        }
}
