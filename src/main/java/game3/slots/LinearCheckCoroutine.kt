package game3.slots

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment

/**
 * Reads the given row on every reel; when all three elements match at the third reel, payOut(2, element)
 * is called.
 */
internal suspend fun linearCheck(
  listOfManagers: List<LinearLayoutManager>,
  row: Int,
  fragment: PlayGame3Fragment
) {
  val listOfElements = mutableListOf<Int>()
  listOfManagers.forEachIndexed { j, manager ->

    val element =
      (manager.findViewByPosition(manager.findFirstVisibleItemPosition() + row))?.tag as Int
    listOfElements.add(element)
    if (j == 2) {
      val itemsList = listOfElements.filter { it == element }
      if (itemsList.size == 3) {
        delay(100)
        PlayGame3Fragment.getViewModel(fragment).payOut(2, element)
      }
    }
  }
}
