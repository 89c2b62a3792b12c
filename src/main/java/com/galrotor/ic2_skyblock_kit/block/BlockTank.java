/*
 * Machine block for the industrial tank, with the same right-click and removal handling as
 * BlockMobFarm but one set of textures and no active state. Right-clicking launches the GUI of an
 * IHasGui tile entity through IC2's platform. Removal first closes that GUI for server players
 * viewing it, and each new tile entity is a TileEntityTank.
 */
package com.galrotor.ic2_skyblock_kit.block;

import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityTank;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.IC2Items;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockTank extends BlockContainer {
  /**
   * Icons by side 0 to 5, filled in func_149651_a; it is private, so unlike BlockMobFarm's arrays
   * no subclass can reach it.
   */
  private IIcon[] textures = new IIcon[6];

  public BlockTank() {
    super(Material.field_151573_f);

    this.func_149711_c(5.0F);
    this.func_149647_a(CreativeTabs.field_78028_d);
    this.func_149672_a(field_149777_j);
    this.func_149663_c("IndustrialTank");
  }

  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ) {
    if (entityPlayer.func_70093_af()) { return false; }

    TileEntity te = world.func_147438_o(x, y, z);

    if (te instanceof IHasGui) {
      if (IC2.platform.isSimulating()) {
        // The GUI launches only while IC2's platform is simulating; elsewhere true is returned
        // without launching.
        return IC2.platform.launchGui(entityPlayer, (IHasGui) te);
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    TileEntity te = world.func_147438_o(x, y, z);

    if (te instanceof IHasGui) {
      // Calls func_71053_j for each server player whose open ContainerBase is bound to this same
      // tile entity object, before delegating to the superclass.
      for (Object obj : world.field_73010_i) {
        if (obj instanceof EntityPlayerMP) {
          EntityPlayerMP player = (EntityPlayerMP) obj;

          if (player.field_71070_bA instanceof ContainerBase) {
            ContainerBase<?> container = (ContainerBase<?>) player.field_71070_bA;

            if (container.base == te) {
              player.func_71053_j();
            }
          }
        }
      }
    }

    super.func_149749_a(world, x, y, z, block, meta);
  }

  @SideOnly(Side.CLIENT)
  public void func_149651_a(IIconRegister iconRegister) {
    this.textures = new IIcon[6];

    // Side 0 gets the bottom texture, side 1 the top, and sides 2 to 5 the shared side texture.
    for (int i = 0; i < 6; i++) {
      if (i == 0) {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_bottom");
      } else if (i == 1) {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_top");
      } else {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_side");
      }
    }
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon func_149691_a(int side, int meta) {
    // The same icon for every meta; side must be 0 to 5.
    return this.textures[side];
  }

  @Override
  public int func_149692_a(int meta) {
    // Returns meta unchanged.
    return meta;
  }

  @Override
  public Item func_149650_a(int metadata, Random random, int fortune) {
    // Item of IC2's "machine" stack, independent of the arguments.
    return IC2Items.getItem("machine").func_77973_b();
  }

  @Override
  public TileEntity func_149915_a(World world, int metadata) {
    // A new TileEntityTank per call, with metadata ignored.
    return new TileEntityTank();
  }
}
