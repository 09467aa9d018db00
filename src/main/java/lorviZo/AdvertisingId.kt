package lorviZo

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising id from Play services. Without Play services, or with the id withheld,
 * it is the all-zero id that Android gives when ad tracking is off, so the code is still sent.
 * Blocks: call it off the main thread.
 */
fun FragmentActivity.loadAdvertisingId(): String =
    runCatching { AdvertisingIdClient.getAdvertisingIdInfo(this).id }.getOrNull() ?: NO_ADVERTISING_ID

private const val NO_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000"
