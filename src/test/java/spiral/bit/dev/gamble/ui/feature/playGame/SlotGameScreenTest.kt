/*
 * Each test wraps a new screen from the screen factory in a GameHost, optionally with saved bet,
 * balance and win, then clicks, fills or stops the reels and reads the labels back. Expected
 * amounts come from the constructor values. For game 1 (minBet 50, factor 6), a row pays 50 × 2 ×
 * 6 = 600 and a diagonal pays 50 × 3 × 6 = 900. GameHost starts Koin only when none is running,
 * and the teardown stops it.
 */
package spiral.bit.dev.gamble.ui.feature.playGame

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.pinup.maquinas.caca.niqueis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import app.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * What each slot game offers, through its screen as the app joins it. A game starts with
 * startBalance and its minimum bet, and tops a low balance up to the same; its paying symbol pays
 * bet x 2 x factor a row and bet x 3 x factor a diagonal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class SlotGameScreenTest(
    private val game: Int,
    private val screen: () -> Fragment,
    private val minBet: Int,
    private val startBalance: Int,
    private val payingSymbol: Int,
    private val factor: Int,
    private val otherSymbols: Pair<Int, Int>,
) {

    @After
    fun stopDi() {
        // Without this, GameHost's getOrNull check would reuse the previous test's container and
        // its view models.
        stopKoin()
    }

    @Test
    fun betStopsAtTheMinimumWithTheConfiguredMessageAndAtTheBalance() {
        val host = GameHost(screen(), savedValues(game, bet = minBet, balance = 2 * minBet, win = 0))

        // Minus at the minimum keeps the bet and fills the configured "Min bet %d" label with
        // minBet.
        host.click(R.id.minusIconImageView)
        assertTrue(host.shows("Min bet $minBet"))
        assertEquals("$minBet", host.text(R.id.betButton))

        host.click(R.id.plusIconImageView)
        assertEquals("${2 * minBet}", host.text(R.id.betButton))
        // Each plus step adds minBet, and a third step would pass the balance of 2 × minBet.
        host.click(R.id.plusIconImageView)
        assertTrue(host.shows("У вас недостаточно очков!"))
        assertEquals("${2 * minBet}", host.text(R.id.betButton))
    }

    @Test
    fun spinTakesTheBetAndEveryMatchingRowAndDiagonalPaysOnceByTheSymbolsFactor() {
        val host = GameHost(screen())
        // Reels that each hold one symbol make all three rows and both diagonals show the paying
        // symbol.
        host.fillReels(listOf(payingSymbol), listOf(payingSymbol), listOf(payingSymbol))

        // press runs nothing after the click, so the balance read next has the bet taken but no
        // payout yet.
        host.press(R.id.spinIconImageView)
        assertEquals("Balance: ${startBalance - minBet}", host.text(R.id.balanceTextView))
        assertFalse(host.isEnabled(R.id.spinIconImageView))

        // The first reel stops within 2 s and the last after 3 s: in between, no new spin starts.
        var spunAgain: Boolean? = null
        // spin() is called directly 2 s in, between the first and last reel stop, and must return
        // false.
        Handler(Looper.getMainLooper()).postDelayed({ spunAgain = host.machine.spin() }, 2000)
        host.settle(Duration.ofSeconds(10))
        assertEquals(false, spunAgain)
        // three rows and two diagonals; the win shows the last line paid, a diagonal
        assertEquals("Balance: ${startBalance - minBet + (3 * 2 + 2 * 3) * minBet * factor}", host.text(R.id.balanceTextView))
        assertEquals("Win: ${3 * minBet * factor}", host.text(R.id.winTextView))
        assertTrue(host.isEnabled(R.id.spinIconImageView))
        // No scroll state change happened while spin was enabled and a reel was still moving.
        assertFalse(host.spinBackEarly)
    }

    @Test
    fun aDiagonalAlonePaysOnTheRowsItCrosses() {
        val host = GameHost(screen())
        val (x, y) = otherSymbols
        // Read as rows, reel one gives P, x, y, reel two x, P, y and reel three y, x, P. Only the
        // main diagonal is three equal symbols, so game 1 ends at 1000 + 3 × 50 × 6 = 1900.
        host.fillReels(listOf(payingSymbol, x, y), listOf(x, payingSymbol, y), listOf(y, x, payingSymbol))

        // Stopping without a spin takes no bet, so only the diagonal's payout is added.
        host.reelsStopped()

        assertEquals("Balance: ${startBalance + 3 * minBet * factor}", host.text(R.id.balanceTextView))
        assertEquals("Win: ${3 * minBet * factor}", host.text(R.id.winTextView))
    }

    @Test
    fun aStopWithoutLinesPaysNothingAndALowBalanceIsToppedUp() {
        val host = GameHost(screen(), savedValues(game, bet = 2 * minBet, balance = 2 * minBet, win = 0))
        // Rows read x, y, x, so nothing pays. The spin takes 2 × minBet, leaving 0, which is
        // topped up to startBalance with the bet back at minBet.
        host.fillReels(listOf(otherSymbols.first), listOf(otherSymbols.second), listOf(otherSymbols.first))

        host.spinToTheEnd()

        assertEquals("Balance: $startBalance", host.text(R.id.balanceTextView))
        assertEquals("$minBet", host.text(R.id.betButton))
        assertEquals("Win: 0", host.text(R.id.winTextView))
    }

    @Test
    fun savedValuesComeBackAndASpinAboveTheBalanceIsRefused() {
        // A bet above the balance is restored as saved, along with the win of 7.
        val host = GameHost(screen(), savedValues(game, bet = 3 * minBet, balance = 2 * minBet, win = 7))
        assertEquals(listOf("${3 * minBet}", "Balance: ${2 * minBet}", "Win: 7", "Sign up"),
            listOf(R.id.betButton, R.id.balanceTextView, R.id.winTextView, R.id.registerButton).map(host::text))

        // The refused spin shows its message, leaves the balance alone and keeps spin enabled.
        host.click(R.id.spinIconImageView)
        assertTrue(host.shows("Уменьшите ставку!"))
        assertEquals("Balance: ${2 * minBet}", host.text(R.id.balanceTextView))
        assertTrue(host.isEnabled(R.id.spinIconImageView))

        host.click(R.id.minusIconImageView)
        // Lowering the bet writes it at once under the game's bet key.
        assertEquals("${2 * minBet}", host.saved("bet_scores_game_${game}_key"))
    }

    @Test
    fun closeLeadsAPlayerToTheGamesListAndRegisterToRegistration() {
        // With authorized true, close leads to the player list, and register then moves the
        // controller to registration.
        val host = GameHost(screen(), authorized = true)

        host.click(R.id.closeIconImageView)
        assertEquals(R.id.gamesPlayerFragment, host.nav.currentDestination!!.id)
        host.click(R.id.registerButton)
        assertEquals(R.id.registrationFragment, host.nav.currentDestination!!.id)
    }
}
