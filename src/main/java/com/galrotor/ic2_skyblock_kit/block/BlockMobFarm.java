/*
 * Machine block for the basic mob farm, whose tile entity is a new TileEntityBasicMF.
 * Right-clicking opens the GUI of an IHasGui tile entity through IC2's platform. Removal first
 * closes that GUI for any server player still viewing it. Icons are picked per side from the
 * textures and textures_active arrays that func_149651_a fills, and BlockAdvancedMF extends this
 * class, reusing those arrays and handlers.
 */
package com.galrotor.ic2_skyblock_kit.block;

import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityBasicMF;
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMobFarm extends BlockContainer {
  /**
   * Idle icons indexed by side 0 to 5. func_149651_a replaces this array, while textures_active
   * keeps the array allocated here and only has its entries set.
   */
  protected IIcon[] textures = new IIcon[6];

  protected IIcon[] textures_active = new IIcon[6];

  public BlockMobFarm() {
    super(Material.field_151573_f);

    this.func_149711_c(5.0F);
    this.func_149647_a(CreativeTabs.field_78028_d);
    this.func_149672_a(field_149777_j);
    // BlockAdvancedMF calls this same method again with its own name after this constructor
    // returns.
    this.func_149663_c("MobFarm");
  }

  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ) {
    // Returns false at once when func_70093_af is true for the player, so no GUI is opened.
    if (entityPlayer.func_70093_af()) { return false; }

    TileEntity te = world.func_147438_o(x, y, z);

    if (te instanceof IHasGui) {
      // The GUI is launched, and its result returned, only while IC2's platform is simulating;
      // otherwise true is returned without launching, and a tile entity that is not IHasGui gives
      // false.
      if (IC2.platform.isSimulating()) {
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
      // Scans field_73010_i for server players whose open ContainerBase has this exact tile entity
      // object as base (reference comparison) and calls func_71053_j on each, so that no player
      // keeps a container bound to it.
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

    // Bottom and top reuse the IndustrialTank textures for both states; only indexes 2 to 5 differ
    // between idle and active.
    for (int i = 0; i < 6; i++) {
      if (i == 0) {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_bottom");
        this.textures_active[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_bottom");
      } else if (i == 1) {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_top");
        this.textures_active[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_top");
      } else {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "BasicMobFarm_side");
        this.textures_active[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "BasicMobFarm_side_active");
      }
    }
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
    TileEntity te = world.func_147438_o(x, y, z);

    // Only a TileEntityBasicMF whose getActive is true gets the active icon; anything else at the
    // position gets the idle one.
    if (te instanceof TileEntityBasicMF) {
      if (((TileEntityBasicMF) te).getActive()) {
        return this.textures_active[side];
      }
    }

    return this.textures[side];
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon func_149691_a(int side, int meta) {
    // Has no position, so it cannot look at a tile entity and always gives the idle icon; meta is
    // ignored.
    return this.textures[side];
  }

  @Override
  public int func_149692_a(int meta) {
    // Returns meta unchanged; BlockAdvancedMF overrides this with a constant.
    return meta;
  }

  @Override
  public Item func_149650_a(int metadata, Random random, int fortune) {
    // Returns the item of IC2's "machine" stack regardless of metadata, random or fortune.
    return IC2Items.getItem("machine").func_77973_b();
  }

  @Override
  public TileEntity func_149915_a(World world, int metadata) {
    // A fresh TileEntityBasicMF on each call; metadata plays no part.
    return new TileEntityBasicMF();
  }
}
