/*
 * Provides the industrial counterpart of the electric machine block: metadata 0 to 3 selects the
 * industrial WA, Grinder, CG or EAF tile entity. Tile entity creation, the creative-tab listing
 * and inventory icons all switch on the same metadata order. In the world, func_149673_e picks
 * icons from the tile entity's class and its getActive() flag instead of metadata. Right-clicking
 * opens the tile entity's GUI through IC2, and breaking the block closes any player container
 * still attached to it. Icons come from ind_bot and ind_top for the bottom and top, plus
 * machine-specific side textures, and they stay null until func_149651_a runs.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialCG;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialEAF;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialWA;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.IC2Items;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMachineIndustrial extends BlockContainer {
    public BlockMachineIndustrial() {
        super(Material.field_151573_f);
        this.func_149711_c(5.0F);
        this.func_149647_a(IC2.tabIC2);
        this.func_149672_a(field_149777_j);
        // Only this name string and the icon names and tile entity classes below set the block
        // apart from BlockMachineElectric.
        this.func_149663_c("BlockMachineIndustrial");
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ) {
        // A player for whom func_70093_af is true gets false at once, so no GUI launch is
        // attempted.
        if (entityPlayer.func_70093_af())
            return false;
        else {
            TileEntity te = world.func_147438_o(x, y, z);
            // A tile entity that does not implement IHasGui, or an empty position, gives false.
            if (te instanceof IHasGui) {
                // With field_72995_K set the method reports true without calling launchGui, so the
                // result of launchGui is returned only where the flag is clear.
                if (world.field_72995_K)
                    return true;
                else
                    return IC2.platform.launchGui(entityPlayer, (IHasGui) te);
            } else
                return false;
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // The lookup happens before the super call, because BlockContainer's handler removes the
        // tile entity.
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof IHasGui) {
            for (Object obj : world.field_73010_i)
                if (obj instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP) obj;
                    if (player.field_71070_bA instanceof ContainerBase) {
                        ContainerBase<?> container = (ContainerBase<?>) player.field_71070_bA;
                        // Only containers bound to this exact tile entity object are closed;
                        // players working at other machines are left alone.
                        if (container.base == te)
                            player.func_71053_j();
                    }
                }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // Side index 0 takes ind_bot, index 1 ind_top and indexes 2 to 5 a side texture. WA uses
        // IndustrialTank_side for both states, so its look does not change when it becomes active.
        for (int i = 0; i < 6; ++i)
            if (i == 0) {
                this.textures_wa[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
                this.textures_active_wa[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
            } else if (i == 1) {
                this.textures_wa[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
                this.textures_active_wa[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
            } else {
                this.textures_wa[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_side");
                this.textures_active_wa[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_side");
            }

        // Grinder, CG and EAF each load a separate _active side texture, so their four sides
        // switch icon when the machine runs.
        for (int i = 0; i < 6; ++i)
            if (i == 0) {
                this.textures_grinder[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
                this.textures_active_grinder[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
            } else if (i == 1) {
                this.textures_grinder[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
                this.textures_active_grinder[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
            } else {
                this.textures_grinder[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "grinder_side");
                this.textures_active_grinder[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "grinder_side_active");
            }

        for (int i = 0; i < 6; ++i)
            if (i == 0) {
                this.textures_cg[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
                this.textures_active_cg[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
            } else if (i == 1) {
                this.textures_cg[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
                this.textures_active_cg[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
            } else {
                this.textures_cg[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "cg_side");
                this.textures_active_cg[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "cg_side_active");
            }

        for (int i = 0; i < 6; ++i)
            if (i == 0) {
                this.textures_eaf[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
                this.textures_active_eaf[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_bot");
            } else if (i == 1) {
                this.textures_eaf[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
                this.textures_active_eaf[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ind_top");
            } else {
                this.textures_eaf[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "eaf_side");
                this.textures_active_eaf[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "eaf_side_active");
            }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {

        // For example, a TileEntityIndustrialEAF whose getActive() is false, seen from side 0,
        // returns textures_eaf[0], the ind_bot icon. Any other tile entity, or none, returns null,
        // and side must be 0 to 5 or the array access throws.
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityIndustrialWA) {
            if (((TileEntityIndustrialWA) te).getActive())
                return this.textures_active_wa[side];
            else
                return this.textures_wa[side];
        } else if (te instanceof TileEntityIndustrialGrinder) {
            if (((TileEntityIndustrialGrinder) te).getActive())
                return this.textures_active_grinder[side];
            else
                return this.textures_grinder[side];
        } else if (te instanceof TileEntityIndustrialCG) {
            if (((TileEntityIndustrialCG) te).getActive())
                return this.textures_active_cg[side];
            else
                return this.textures_cg[side];
        } else if (te instanceof TileEntityIndustrialEAF) {
            if (((TileEntityIndustrialEAF) te).getActive())
                return this.textures_active_eaf[side];
            else
                return this.textures_eaf[side];
        } else
            return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata) {
        // Only the idle arrays are used. Metadata 1 with side 4 gives textures_grinder[4], the
        // grinder_side icon, and metadata outside 0 to 3 returns null.
        switch (metadata) {
            case 0:
                return this.textures_wa[side];
            case 1:
                return this.textures_grinder[side];
            case 2:
                return this.textures_cg[side];
            case 3:
                return this.textures_eaf[side];
            default:
                return null;
        }
    }

    @Override
    public int func_149692_a(int meta) {
        // Returns 12 for every meta value, unlike the 0 returned by BlockMachineElectric.
        return 12;
    }

    @Override
    public Item func_149650_a(int metadata, Random random, int fortune) {
        // The result ignores metadata, random and fortune and is always the item of IC2's
        // "machine" stack.
        return IC2Items.getItem("machine").func_77973_b();
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        // The order WA, Grinder, CG, EAF for metadata 0 to 3 must match func_149691_a,
        // func_149666_a and ItemBlockMachineIndustrial's name keys. Other metadata creates no tile
        // entity.
        switch (metadata) {
            case 0:
                return new TileEntityIndustrialWA();
            case 1:
                return new TileEntityIndustrialGrinder();
            case 2:
                return new TileEntityIndustrialCG();
            case 3:
                return new TileEntityIndustrialEAF();
            default:
                return null;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list) {
        // Lists one single-item stack per metadata value 0 to 3, the same range that func_149915_a
        // accepts.
        for (int metadata = 0; metadata < 4; ++metadata)
            list.add(new ItemStack(item, 1, metadata));
    }

    /**
     * Eight arrays of six icons, indexed by side 0 to 5. The active arrays serve func_149673_e
     * when getActive() is true, and func_149691_a reads only the idle ones.
     */
    protected IIcon[] textures_wa = new IIcon[6];
    protected IIcon[] textures_active_wa = new IIcon[6];
    protected IIcon[] textures_grinder = new IIcon[6];
    protected IIcon[] textures_active_grinder = new IIcon[6];
    protected IIcon[] textures_cg = new IIcon[6];
    protected IIcon[] textures_active_cg = new IIcon[6];
    protected IIcon[] textures_eaf = new IIcon[6];
    protected IIcon[] textures_active_eaf = new IIcon[6];
}
