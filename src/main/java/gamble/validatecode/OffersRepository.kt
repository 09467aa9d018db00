package gamble.validatecode

import api.RemoteApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.authorize.CheckCodeResult
import spiral.bit.dev.gamble.data.models.offers.Categories

/**
 * The backend's calls as flows. Each flow emits at most one value: a failed request emits nothing
 * and is only logged. Actions are stamped with their time of receipt, which their cooldown counts from.
 */
class OffersRepository(val remoteApi: RemoteApi) {
    /**
     * The stamp is set as each value passes to the collector, so a null action gets none and the
     * cooldown counts from receipt, not from the request.
     */
    fun fetchCurrentAction(phone: String): Flow<Action?> =
        flow { emitCurrentAction(this@OffersRepository, phone) }.onEach { it?.receivedAt = System.currentTimeMillis() }

    fun fetchNextAction(phone: String?): Flow<Action?> =
        flow { emitNextAction(this@OffersRepository, phone) }.onEach { it?.receivedAt = System.currentTimeMillis() }

    /**
     * Sections have no cooldown, so nothing is stamped here.
     */
    fun fetchOffersSections(phone: String?): Flow<Categories?> = flow { emitOfferSections(this@OffersRepository, phone) }

    fun validateCode(
        code: String,
        appsflyerId: String,
        advertisingId: String,
        oneSignalId: String,
        phone: String,
    ): Flow<CheckCodeResult> =
        flow { ValidateCodeContinuation(this@OffersRepository, code, appsflyerId, advertisingId, oneSignalId, phone)(this) }
}
