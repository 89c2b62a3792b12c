// IC2 replacement: GuiIC2, a machine screen drawing its texture panel.
package ic2.core;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public abstract class GuiIC2 extends GuiContainer {
    protected int xoffset;
    protected int yoffset;

    public GuiIC2(ContainerBase<?> container, int ySize) {
        super(container);
        this.field_147000_g = ySize;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        xoffset = field_147003_i;
        yoffset = field_147009_r;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
        func_73729_b(xoffset, yoffset, 0, 0, field_146999_f, field_147000_g);
    }

    public abstract String getName();

    public abstract ResourceLocation getResourceLocation();
}
