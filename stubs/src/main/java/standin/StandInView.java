// The stand-in server's inventory view: an inventory the player opened, over the player's own.
package standin;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInView extends InventoryView {
    private final Inventory top;
    private final HumanEntity player;

    public StandInView(Inventory top, HumanEntity player) {
        this.top = top;
        this.player = player;
    }

    @Override
    public Inventory getTopInventory() {
        return top;
    }

    @Override
    public Inventory getBottomInventory() {
        return player.getInventory();
    }

    @Override
    public HumanEntity getPlayer() {
        return player;
    }
}
