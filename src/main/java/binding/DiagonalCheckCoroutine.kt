/*
 * Checks one diagonal of the three-reel grid. Each reel's manager supplies the item at its first
 * visible position plus the reel's index, and when all three tags are equal the fragment's view
 * model gets payOut(3, tag).
 */
package binding

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment

fun diagonalCheck(
    fragment: PlayGame2Fragment,
    reversed: Boolean,
    managers: List<LinearLayoutManager>
) {
    fragment.lifecycleScope.launch {
        val diagonalResults = mutableListOf<Int>()
        // Reversing the reels flips the diagonal. Reel 2 then gives row 0, reel 1 gives row 1 and
        // reel 0 gives row 2.
        val list = if(reversed){
            managers.asReversed()
        }
        else managers
        list.forEachIndexed { index, manager ->
            val itemDiagImageView = manager.findViewByPosition(manager.findFirstVisibleItemPosition() + index)
            // A missing view or a non-Int tag counts as 0.
            val itemResult = itemDiagImageView?.tag as? Int ?: 0
            diagonalResults.add(itemResult)

            // Once all three reels are read, check whether they match
            if (index == 2) {
                val filtered = diagonalResults.filter { it == itemResult }
                if (filtered.size == 3) {
                    delay(100)
                    PlayGame2Fragment.getViewModel(fragment).payOut(3, itemResult)
                }
            }
        }
    }
}
