// IC2 replacement: ContainerBase, a container bound to one inventory, naming the fields to sync.
package ic2.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public abstract class ContainerBase<T extends IInventory> extends Container {
    public final T base;

    public ContainerBase(T base) {
        this.base = base;
    }

    public List<String> getNetworkedFields() {
        return new ArrayList<String>();
    }
}
