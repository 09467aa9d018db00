/*
 * Sends a code with device and tracking identifiers to the remote API and passes the validity
 * answer to a flow collector. The constructor fixes every request field, so each invoke repeats
 * the same check. A failed request emits nothing.
 */
package gamble.validatecode

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import spiral.bit.dev.gamble.data.models.authorize.CheckCodeResult
import spiral.bit.dev.gamble.data.models.authorize.Code

class ValidateCodeContinuation(
    private val repository: OffersRepository,
    private val codeParam: String,
    private val appsflyerId: String,
    private val advertisingId: String,
    private val oneSignalId: String,
    private val phoneNumber: String,
) {
    suspend operator fun invoke(collector: FlowCollector<CheckCodeResult>) {
        // Only the request is inside runCatching; emit runs in onSuccess, so an exception from the
        // collector is not caught here.
        runCatching {
            repository.remoteApi
                .checkCode(
                    code =
                    Code(
                        codeParam = codeParam,
                        appsflyerId = appsflyerId,
                        advertisingId = advertisingId,
                        oneSignalId = oneSignalId,
                        phoneNumber = phoneNumber,
                    ),
                )
        }.onSuccess {
            collector.emit(it)
        }.onFailure {
            // A failure whose message is null leaves no log line.
            it.localizedMessage?.let { message ->
                Log.e("ERROR_TAG", message)
            }
        }
    }
}
