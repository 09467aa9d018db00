/*
 * Reads one cell per reel, one row further down on each successive reel, so the three reads form a
 * diagonal; reversing the reel order gives the other diagonal. A missing view or a non-Int tag
 * reads as 0. Three equal values call payOut(3, element) after 100 ms.
 */
package game3.slots

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment

internal suspend fun diagonalCheck(
  reversed: Boolean,
  managers: List<LinearLayoutManager>,
  fragment: PlayGame3Fragment
) {
  val listOfElements = mutableListOf<Int>()
  val listOfManagersToIterate = if (reversed) managers.reversed() else managers
  listOfManagersToIterate.forEachIndexed { i, manager ->
    val element: Int =
      (manager.findViewByPosition(manager.findFirstVisibleItemPosition() + i))?.tag as? Int
        ?: 0
    listOfElements.add(element)
    // At the third reel, all three equal elements call payOut(3, element).
    if (i == 2) {
      val itemsList = listOfElements.filter { it == element }
      if (itemsList.size == 3) {
        delay(100)
        PlayGame3Fragment.getViewModel(fragment).payOut(3, element)
      }
    }
  }
}
