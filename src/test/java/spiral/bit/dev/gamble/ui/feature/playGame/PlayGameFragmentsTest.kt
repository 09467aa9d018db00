/*
 * Runs the tests shared in SlotGameScreenTest on each of the three game screens and adds cases
 * that behave differently per game. Every test class passes its game's number, screen constructor,
 * minimum bet, start balance, paying symbol, factor and two non-paying symbols. The inherited
 * expected amounts are computed from these values, so they must match the game.
 */
package spiral.bit.dev.gamble.ui.feature.playGame

import com.pinup.maquinas.caca.niqueis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment

class PlayGame1FragmentTest : SlotGameScreenTest(1, ::PlayGame1Fragment, minBet = 50, startBalance = 1000,
    payingSymbol = R.drawable.game_1_icon_2, factor = 6, otherSymbols = R.drawable.game_1_icon_1 to R.drawable.game_1_icon_3) {

    @Test
    fun closeLeadsAGuestBackToTheGuestList() {
        // With authorized stored as false, close leads to the guest list rather than to the player
        // list that the shared close test expects.
        val host = GameHost(PlayGame1Fragment(), authorized = false)

        host.click(R.id.closeIconImageView)
        assertEquals(R.id.gamesGuestFragment, host.nav.currentDestination!!.id)
    }
}

class PlayGame2FragmentTest : SlotGameScreenTest(2, ::PlayGame2Fragment, minBet = 150, startBalance = 10000,
    payingSymbol = R.drawable.game_2_icon_3, factor = 10, otherSymbols = R.drawable.game_2_icon_1 to R.drawable.game_2_icon_2) {

    @Test
    fun theBetRisesNoHigherThanTheBalance() {
        // 10000 is no multiple of the step, 150
        val host = GameHost(PlayGame2Fragment(), savedValues(2, bet = 9900, balance = 10000, win = 0))

        // 9900 + 150 = 10050 would pass the balance of 10000. The bet stays, and the
        // not-enough-points message shows.
        host.click(R.id.plusIconImageView)
        assertTrue(host.shows("У вас недостаточно очков!"))
        assertEquals("9900", host.text(R.id.betButton))
    }
}

class PlayGame3FragmentTest : SlotGameScreenTest(3, ::PlayGame3Fragment, minBet = 10, startBalance = 1000,
    payingSymbol = R.drawable.game_3_icon_3, factor = 15, otherSymbols = R.drawable.game_3_icon_1 to R.drawable.game_3_icon_2)
