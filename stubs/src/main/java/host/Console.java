// Stand-in host: one server world and one player, driven by typed commands, one a line.
package host;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.Platform;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.oredict.OreDictionary;

public class Console {
    public final World world = new World();
    public final EntityPlayerMP player = new EntityPlayerMP(world, "Player");
    private final List<NBTTagCompound> saved = new ArrayList<>();

    public Console() {
        world.field_73010_i.add(player);
    }

    public static void main(String[] args) throws Exception {
        Loader.load(new File("run/config"));
        System.out.println("Loaded " + Loader.mods.keySet());
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line.trim());
            System.out.print(console.run(line));
        }
    }

    /** Runs one command and returns what it printed. */
    public String run(String line) {
        StringBuilder out = new StringBuilder();
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "place": {
                    Block block = block(a[4]);
                    world.func_147465_d(i(a[1]), i(a[2]), i(a[3]), block, a.length > 5 ? i(a[5]) : 0, 3);
                    TileEntity te = world.func_147438_o(i(a[1]), i(a[2]), i(a[3]));
                    out.append("placed ").append(a[4]).append(te == null ? "" : " with " + te.getClass().getSimpleName()).append('\n');
                    break;
                }
                case "put": {
                    InvSlot slot = slot(tileEntity(a), a[4]);
                    ItemStack stack = new ItemStack(item(a[5]), a.length > 6 ? i(a[6]) : 1, a.length > 7 ? i(a[7]) : 0);
                    // A player would move items through a container. Here the stack goes straight
                    // into the first empty index, checked only by the slot's accepts.
                    int index = 0;
                    while (index < slot.size() && slot.get(index) != null) index++;
                    if (index == slot.size() || !slot.accepts(stack)) out.append(a[4]).append(" refuses ").append(stack(stack)).append('\n');
                    else {
                        slot.put(index, stack);
                        out.append(a[4]).append('[').append(index).append("] = ").append(stack(stack)).append('\n');
                    }
                    break;
                }
                case "take": {
                    InvSlot slot = slot(tileEntity(a), a[4]);
                    int index = a.length > 5 ? i(a[5]) : 0;
                    ItemStack stack = slot.get(index);
                    slot.put(index, null);
                    out.append("took ").append(stack(stack)).append('\n');
                    break;
                }
                case "pipe": {
                    // ForgeDirection.UNKNOWN takes the place of the side a real pipe would connect
                    // from, so the handler sees no particular face.
                    IFluidHandler te = (IFluidHandler) tileEntity(a);
                    if (a[4].equals("fill")) {
                        Fluid fluid = FluidRegistry.getFluid(a[5]);
                        if (fluid == null) throw new IllegalArgumentException("unknown fluid " + a[5]);
                        out.append("filled ").append(te.fill(ForgeDirection.UNKNOWN, new FluidStack(fluid, i(a[6])), true)).append(" mB\n");
                    } else if (a[4].equals("drain")) {
                        FluidStack fluid = te.drain(ForgeDirection.UNKNOWN, i(a[5]), true);
                        out.append("drained ").append(fluid == null ? "nothing" : fluid.amount + " mB " + fluid.getFluid().getName()).append('\n');
                    } else throw new IllegalArgumentException("pipe fill or pipe drain");
                    break;
                }
                case "energy": {
                    TileEntityElectricMachine te = (TileEntityElectricMachine) tileEntity(a);
                    // Energy goes straight into the sink rather than through IC2's energy net,
                    // with the largest double passed as the voltage argument.
                    double left = te.injectEnergy(ForgeDirection.UNKNOWN, Double.parseDouble(a[4]), Double.MAX_VALUE);
                    out.append("energy ").append(Platform.readField(te, "energy")).append(", ").append(left).append(" EU refused\n");
                    break;
                }
                case "tick": {
                    int n = a.length > 1 ? i(a[1]) : 1;
                    for (int t = 0; t < n; t++) world.func_72939_s();
                    out.append("ticked ").append(n).append('\n');
                    break;
                }
                case "rain":
                    world.func_72912_H().func_76084_b(a[1].equals("on"));
                    out.append("raining: ").append(world.func_72912_H().func_76059_o()).append('\n');
                    break;
                case "dimension":
                    world.field_73011_w.field_76574_g = i(a[1]);
                    out.append("dimension ").append(world.field_73011_w.field_76574_g).append('\n');
                    break;
                case "biome":
                    for (BiomeGenBase biome : BiomeGenBase.func_150565_n())
                        if (biome != null && biome.field_76791_y.equalsIgnoreCase(a[1])) world.biome = biome;
                    out.append("biome ").append(world.biome.field_76791_y).append('\n');
                    break;
                case "click": {
                    int x = i(a[1]), y = i(a[2]), z = i(a[3]);
                    // The game passes the face and hit point the player aimed at. This always uses
                    // the top face (1) at the block's centre, and sneaking is on for this one call
                    // only.
                    player.func_70095_a(a.length > 4 && a[4].equals("sneak"));
                    boolean used = block(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
                    player.func_70095_a(false);
                    out.append("click ").append(used ? "used" : "not used").append(", open container: ")
                            .append(player.field_71070_bA.getClass().getSimpleName()).append('\n');
                    break;
                }
                case "screen": {
                    if (Minecraft.func_71410_x().field_71462_r == null) {
                        out.append("no screen\n");
                        break;
                    }
                    Gui.DRAWN.clear();
                    Minecraft.func_71410_x().field_71462_r.func_73863_a(a.length > 2 ? i(a[1]) : 0, a.length > 2 ? i(a[2]) : 0, 0);
                    for (String drawn : Gui.DRAWN) out.append(drawn).append('\n');
                    break;
                }
                case "show":
                    show(out, i(a[1]), i(a[2]), i(a[3]));
                    break;
                case "break": {
                    int x = i(a[1]), y = i(a[2]), z = i(a[3]);
                    // In the game the block is removed before getDrops runs. Here drops are
                    // gathered first, while the tile entity still exists, with fortune 0 and no
                    // check that the player can harvest.
                    Block block = block(x, y, z);
                    int meta = world.func_72805_g(x, y, z);
                    ArrayList<ItemStack> drops = block.getDrops(world, x, y, z, meta, 0);
                    block.func_149749_a(world, x, y, z, block, meta);
                    world.func_147468_f(x, y, z);
                    MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(x, y, z, world, block, meta, drops, player));
                    for (ItemStack drop : drops) world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, drop));
                    // Every item entity in the world is reported and then all entities are
                    // cleared, not only those this break spawned.
                    for (Object entity : world.field_72996_f)
                        if (entity instanceof EntityItem) out.append("dropped ").append(stack(((EntityItem) entity).func_92059_d())).append('\n');
                    world.field_72996_f.clear();
                    out.append("open container: ").append(player.field_71070_bA.getClass().getSimpleName()).append('\n');
                    break;
                }
                case "craft": {
                    ItemStack[] grid = new ItemStack[9];
                    for (int c = 0; c < 9; c++) grid[c] = a[c + 1].equals("-") ? null : ingredient(a[c + 1]);
                    out.append("crafted ").append(stack(Recipes.advRecipes.getOutputFor(grid))).append('\n');
                    break;
                }
                case "smelt": {
                    ItemStack in = new ItemStack(item(a[1]), 1, a.length > 2 ? i(a[2]) : 0);
                    out.append("smelted ").append(stack(FurnaceRecipes.func_77602_a().func_151395_a(in))).append('\n');
                    break;
                }
                case "machine": {
                    IMachineRecipeManager machine = (IMachineRecipeManager) Recipes.class.getField(a[1]).get(null);
                    ItemStack in = new ItemStack(item(a[2]), a.length > 3 ? i(a[3]) : 1, a.length > 4 ? i(a[4]) : 0);
                    // The false argument asks for the output without adjusting the input stack, so
                    // the recipe is only looked up.
                    RecipeOutput output = machine.getOutputFor(in, false);
                    if (output == null) out.append("no recipe\n");
                    else {
                        for (ItemStack stack : output.items) out.append("output ").append(stack(stack)).append('\n');
                        if (output.metadata != null)
                            for (Object key : output.metadata.func_150296_c())
                                out.append(key).append(" = ").append(output.metadata.func_74762_e((String) key)).append('\n');
                    }
                    break;
                }
                case "save":
                    saved.clear();
                    for (TileEntity te : world.tileEntities()) {
                        // The game saves tile entities per chunk. Here all of them go into one
                        // in-memory list, which the next save replaces.
                        NBTTagCompound tag = new NBTTagCompound();
                        te.func_145841_b(tag);
                        saved.add(tag);
                    }
                    out.append("saved ").append(saved.size()).append(" tile entities\n");
                    break;
                case "load":
                    for (NBTTagCompound tag : saved) {
                        TileEntity te = TileEntity.func_145827_c(tag);
                        world.func_147455_a(te.field_145851_c, te.field_145848_d, te.field_145849_e, te);
                    }
                    out.append("loaded ").append(saved.size()).append(" tile entities\n");
                    break;
                default:
                    out.append("unknown command: ").append(a[0]).append('\n');
            }
        } catch (NumberFormatException e) {
            out.append("not a number: ").append(e.getMessage()).append('\n');
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException | NoSuchFieldException | ClassCastException e) {
            out.append("can't do that: ").append(e).append('\n');
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private void show(StringBuilder out, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        TileEntity te = world.func_147438_o(x, y, z);
        out.append(block == null ? "air" : GameRegistry.findUniqueIdentifierFor(Item.func_150898_a(block)) + "@" + world.func_72805_g(x, y, z));
        out.append(te == null ? "\n" : " " + te.getClass().getSimpleName() + "\n");
        if (te instanceof TileEntityInventory)
            for (InvSlot slot : ((TileEntityInventory) te).invSlots) {
                out.append("  ").append(slot.name).append(':');
                for (int index = 0; index < slot.size(); index++) if (slot.get(index) != null) out.append(' ').append(stack(slot.get(index)));
                out.append('\n');
            }
        for (String name : new String[]{"energy", "maxEnergy", "progress", "progressNeeded"})
            if (te != null && findField(te.getClass(), name) != null) out.append("  ").append(name).append(": ").append(Platform.readField(te, name)).append('\n');
        if (te != null && findField(te.getClass(), "tank") != null) {
            FluidStack fluid = ((FluidTank) Platform.readField(te, "tank")).getFluid();
            out.append("  tank: ").append(fluid == null ? "empty" : fluid.amount + " mB " + fluid.getFluid().getName()).append('\n');
        }
        if (te instanceof TileEntityBlock) out.append("  active: ").append(((TileEntityBlock) te).getActive()).append('\n');
        if (block != null) {
            out.append("  icons:");
            for (int side = 0; side < 6; side++) {
                IIcon icon = block.func_149673_e(world, x, y, z, side);
                out.append(' ').append(icon == null ? "none" : icon.func_94215_i() + (Loader.blockIcons.exists(icon) ? "" : "(missing)"));
            }
            out.append('\n');
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (; type != null; type = type.getSuperclass())
            for (Field field : type.getDeclaredFields()) if (field.getName().equals(name)) return field;
        return null;
    }

    /** A stack as its registry name, damage, count and display name. */
    public static String stack(ItemStack stack) {
        if (stack == null) return "nothing";
        return GameRegistry.findUniqueIdentifierFor(stack.func_77973_b()) + "@" + stack.func_77960_j() + " x" + stack.field_77994_a + " \"" + stack.func_82833_r() + "\"";
    }

    private TileEntity tileEntity(String[] a) {
        TileEntity te = world.func_147438_o(i(a[1]), i(a[2]), i(a[3]));
        if (te == null) throw new IllegalArgumentException("no tile entity at " + a[1] + " " + a[2] + " " + a[3]);
        return te;
    }

    private static InvSlot slot(TileEntity te, String name) {
        if (te instanceof TileEntityInventory)
            for (InvSlot slot : ((TileEntityInventory) te).invSlots) if (slot.name.equals(name)) return slot;
        throw new IllegalArgumentException("no slot " + name);
    }

    private Block block(int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        if (block == null) throw new IllegalArgumentException("no block at " + x + " " + y + " " + z);
        return block;
    }

    private static Block block(String name) {
        String[] parts = name.contains(":") ? name.split(":", 2) : new String[]{"minecraft", name};
        Block block = GameRegistry.findBlock(parts[0], parts[1]);
        if (block == null) throw new IllegalArgumentException("unknown block " + name);
        return block;
    }

    private static Item item(String name) {
        String[] parts = name.contains(":") ? name.split(":", 2) : new String[]{"minecraft", name};
        Item item = GameRegistry.findItem(parts[0], parts[1]);
        if (item == null) throw new IllegalArgumentException("unknown item " + name);
        return item;
    }

    /** An item name with an optional @damage, or an ore-dictionary name. */
    private static ItemStack ingredient(String name) {
        // Only the first stack registered under an ore name is used, whereas ore-dictionary
        // recipes accept any of them.
        if (!OreDictionary.getOres(name).isEmpty()) return OreDictionary.getOres(name).get(0).func_77946_l();
        String[] parts = name.split("@");
        return new ItemStack(item(parts[0]), 1, parts.length > 1 ? i(parts[1]) : 0);
    }

    private static int i(String number) {
        return Integer.parseInt(number);
    }
}
