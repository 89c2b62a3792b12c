// IC2 replacement: Platform, the single-player side: always simulating, opens GUIs on both sides at once.
package ic2.core;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class Platform {
    public boolean isSimulating() {
        return true;
    }

    public boolean launchGui(EntityPlayer player, IHasGui inventory) {
        ContainerBase<?> container = inventory.getGuiContainer(player);
        if (container == null) return false;
        player.field_71070_bA = container;
        for (String name : container.getNetworkedFields()) readField(inventory, name);
        Minecraft.func_71410_x().func_147108_a(inventory.getGui(player, false));
        return true;
    }

    // The value of a field named `name`, looked up the owner's class chain; throws when there is none.
    public static Object readField(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("No field " + name + " in " + owner.getClass().getName());
    }
}
