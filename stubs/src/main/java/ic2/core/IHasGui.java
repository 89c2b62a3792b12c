// IC2 replacement: IHasGui, a tile entity with a container and a screen.
package ic2.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public interface IHasGui {
    ContainerBase<?> getGuiContainer(EntityPlayer player);

    @SideOnly(Side.CLIENT)
    GuiScreen getGui(EntityPlayer player, boolean isAdmin);

    void onGuiClosed(EntityPlayer player);
}
