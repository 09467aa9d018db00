/*
 * Supplies the fixed list of fourteen tiles for the player games screen. It is run once per
 * GamesPlayerFragment by that fragment's lazy games field.
 */
package spiral.bit.dev.gamble.ui.feature.games.player.view;

import app.games.GameItem;
import app.games.LockedGameItem;

import items.ListItem;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameListProvider extends Lambda implements Function0 {
    /**
     * Builds a new list on every invoke, but each fragment's Lazy runs it only once.
     */
    public static final GameListProvider INSTANCE = new GameListProvider();

    @Override
    public Object invoke() {
        // Ids 1 to 3 are plain GameItems and ids 4 to 14 are LockedGameItems. Each locked item's
        // first argument is its id minus 2, running 2 to 12. The picture game_6_image is used
        // twice, by ids 6 and 14.
        return CollectionsKt.listOf(new ListItem[]{
                new GameItem(R.drawable.game_1_image, 1),
                new GameItem(R.drawable.game_2_image, 2),
                new GameItem(R.drawable.game_3_image, 3),
                new LockedGameItem(2, R.drawable.game_4_image, 4),
                new LockedGameItem(3, R.drawable.game_5_image, 5),
                new LockedGameItem(4, R.drawable.game_6_image, 6),
                new LockedGameItem(5, R.drawable.game_7_image, 7),
                new LockedGameItem(6, R.drawable.game_8_image, 8),
                new LockedGameItem(7, R.drawable.game_9_image, 9),
                new LockedGameItem(8, R.drawable.game_10_image, 10),
                new LockedGameItem(9, R.drawable.game_11_image, 11),
                new LockedGameItem(10, R.drawable.game_12_image, 12),
                new LockedGameItem(11, R.drawable.game_13_image, 13),
                new LockedGameItem(12, R.drawable.game_6_image, 14)
        });
    }

    public GameListProvider() {
        super(0);
    }
}
