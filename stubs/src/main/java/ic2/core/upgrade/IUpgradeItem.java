// IC2 replacement: IUpgradeItem, an item that acts on the machine it sits in every tick.
package ic2.core.upgrade;

import net.minecraft.item.ItemStack;

public interface IUpgradeItem {
    // True when it changed the machine's inventory.
    boolean onTick(ItemStack stack, IUpgradableBlock parent);
}
