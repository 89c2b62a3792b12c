// IC2 replacement: ItemCropSeed, the seed bag holding a crop and its growth, gain, resistance and scan level.
package ic2.core.item;

import ic2.api.crops.CropCard;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemCropSeed extends Item {
    // The item IC2 registered.
    public static ItemCropSeed instance;

    public static ItemStack generateItemStackFromValues(CropCard crop, int growth, int gain, int resistance, int scan) {
        ItemStack stack = new ItemStack(instance, 1, 0);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("name", crop.name());
        tag.func_74768_a("growth", growth);
        tag.func_74768_a("gain", gain);
        tag.func_74768_a("resistance", resistance);
        tag.func_74768_a("scan", scan);
        stack.func_77982_d(tag);
        return stack;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        String name = super.func_77653_i(stack);
        return stack.func_77942_o() ? name + " (" + stack.func_77978_p().func_74779_i("name") + ")" : name;
    }
}
