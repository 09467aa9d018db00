package gamble.validatecode

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import spiral.bit.dev.gamble.data.models.authorize.Action

internal suspend fun FlowCollector<Action?>.emitNextAction(
    repository: OffersRepository,
    phone: String?
) {
    // phone may be null and is passed on unchanged. Failures emit nothing and are only logged.
    runCatching { repository.remoteApi.getNextAction(phone) }
        .onSuccess { emit(it) }
        .onFailure { e ->
            e.localizedMessage?.let { message ->
                Log.e("ERROR_TAG", message)
            }
        }
}
