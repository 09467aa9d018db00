/*
 * Parses a hand-written configuration document with a plain Gson instance and checks that each
 * JSON key lands in the matching Configuration or locale field. Values are distinct, so a field
 * bound to the wrong key shows up as a mismatch, and several fields are compared together as lists
 * or as whole nested values.
 */
package spiral.bit.dev.gamble.data.models.configuration

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import spiral.bit.dev.gamble.ui.shared.models.ColoredSpan

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationJsonTest {

    @Test
    fun readsEveryKeyOfTheConfigurationDocument() {
        // Keys such as appsflyer_key, tt, cs, fr, t and c differ from the Kotlin field names, and
        // a plain Gson() uses field names as they are, so the model classes must carry the mapping
        // themselves; support_caption_text appears twice with different values, once in locale and
        // once in slots.
        val json = """
            {"accessible": true, "appsflyer_key": "af", "countries": "ru,kz", "support_url": "http://h/support",
             "onesignal_key": "os", "policy_url": "http://h/policy",
             "locale": {
               "authorize_title": {"tt": "Get access", "cs": [{"fr": 0, "t": 3, "c": "#FFD700"}]},
               "authorize_subtitle": {"tt": "Sub", "cs": []},
               "authorize_getAccess": "Go", "authorize_enterAsGuest": "Guest",
               "authorize_privacyPolicyAcceptance": "I accept", "authorize_privacyPolicy": {"tt": "Policy", "cs": []},
               "support_caption_text": "Support",
               "dialogs": {"errors": {"phone": "Bad phone", "name": "Bad name", "invalidCode": "Bad code", "server": "Down"}},
               "dialog": {"change_number": {"title": "T1", "message": "M1", "no": "N1", "yes": "Y1"},
                          "next": {"title": "T2", "message": "M2", "yes": "Y2", "no": "N2"}},
               "slots": {"spin_button": "Spin", "balance_text": "Balance: %d", "win_text": "Win: %d",
                         "authorize_text": "Sign up", "support_caption_text": "Help", "demo_welcome_text": "Demo",
                         "demo_available_after_auth_text": "Later", "min_rate_error_text": "Min %d",
                         "your_level_text": "Level"}}}
        """.trimIndent()

        val config = Gson().fromJson(json, Configuration::class.java)

        assertEquals(true, config.accessible)
        // Values are listed in the order of their JSON keys, so a swapped mapping shows as a list
        // mismatch.
        assertEquals(listOf("af", "ru,kz", "http://h/support", "os", "http://h/policy"),
            listOf(config.appsflyerAppId, config.countries, config.supportUrl, config.oneSignalAppId, config.privacyPolicyLink))
        val locale = config.locale
        assertEquals("Get access", locale.authTitle.text)
        // The span from 0 to 3 coloured #FFD700 becomes one ColoredSpan with the same three values
        // in that order.
        assertEquals(listOf(ColoredSpan(0, 3, "#FFD700")), locale.authTitle.colors)
        // supportCaption must be "Support" from the locale level, not "Help" from slots.
        assertEquals(listOf("Sub", "Go", "Guest", "I accept", "Policy", "Support"),
            listOf(locale.authSubTitle.text, locale.buttonLabel, locale.playAsGuestLabel, locale.privacyPolicyLabel,
                locale.clickablePrivacyPolicyLabel.text, locale.supportCaption))
        // Errors, ChangeNumber, Next and Slots are compared as whole values, so their constructor
        // order must match; ChangeNumber takes no before yes while Next takes yes before no, as in
        // the JSON.
        assertEquals(Errors("Bad phone", "Bad name", "Bad code", "Down"), locale.dialogs.errors)
        assertEquals(ChangeNumber("T1", "M1", "N1", "Y1"), locale.dialog.changeNumber)
        assertEquals(Next("T2", "M2", "Y2", "N2"), locale.dialog.next)
        assertEquals(Slots("Spin", "Balance: %d", "Win: %d", "Sign up", "Help", "Demo", "Later", "Min %d", "Level"),
            locale.slots)
    }
}
