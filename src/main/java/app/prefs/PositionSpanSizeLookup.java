/*
 * Gives the listed grid positions a fixed wider span and every other position a span of one.
 */
package app.prefs;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public final class PositionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final List<Integer> spanIndexes;
   public final int spanSize;

   public PositionSpanSizeLookup(List<Integer> spanIndexes, int spanSize) {
      this.spanIndexes = spanIndexes;
      this.spanSize = spanSize;
   }

   @Override
   public int getSpanSize(int position) {
      // Example: indexes [0, 5] with spanSize 2 give position 5 a span of 2 and position 3 a span
      // of 1.
      return this.spanIndexes.contains(position)?this.spanSize:1;
   }
}
