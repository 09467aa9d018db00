package gamble.validatecode

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import spiral.bit.dev.gamble.data.models.offers.Categories

internal suspend fun FlowCollector<Categories?>.emitOfferSections(
    repository: OffersRepository,
    phone: String?
) {
    // phone may be null and is passed on unchanged. Failures emit nothing, so the collector sees an
    // empty flow.
    runCatching { repository.remoteApi.getOfferSections(phone) }
        .onSuccess { emit(it) }
        .onFailure { e ->
            e.localizedMessage?.let { message ->
                Log.e("ERROR_TAG", message)
            }
        }
}
