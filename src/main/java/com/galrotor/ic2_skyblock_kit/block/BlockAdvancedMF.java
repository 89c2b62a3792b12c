/*
 * Advanced variant of the mob farm block: it keeps BlockMobFarm's right-click and removal
 * handling, loads its own textures, and creates a TileEntityAdvancedMF for each new tile entity.
 * Each side's icon is chosen from that tile entity's active flag.
 */
package com.galrotor.ic2_skyblock_kit.block;

import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityAdvancedMF;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.IC2Items;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAdvancedMF extends BlockMobFarm {
  public BlockAdvancedMF() {
    super();

    // Runs after BlockMobFarm's constructor has passed "MobFarm" to this same method, so this
    // string is the last one given.
    this.func_149663_c("AdvancedMobFarm");
  }

  @Override
  public Item func_149650_a(int metadata, Random random, int fortune) {
    // Ignores metadata, random and fortune, and returns the item of IC2's "advancedMachine" stack.
    return IC2Items.getItem("advancedMachine").func_77973_b();
  }

  @Override
  public int func_149692_a(int meta) {
    // A constant 12 for every meta, where BlockMobFarm returns meta unchanged.
    return 12;
  }

  @SideOnly(Side.CLIENT)
  public void func_149651_a(IIconRegister iconRegister) {
    this.textures = new IIcon[6];

    // Index 0 takes the bottom texture and index 1 the top, the same in both states; indexes 2 to
    // 5 share the side and side_active textures.
    for (int i = 0; i < 6; i++) {
      if (i == 0) {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "AdvancedMobFarm_bottom");
        this.textures_active[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "AdvancedMobFarm_bottom");
      } else if (i == 1) {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "AdvancedMobFarm_top");
        this.textures_active[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "AdvancedMobFarm_top");
      } else {
        this.textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "AdvancedMobFarm_side");
        this.textures_active[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "AdvancedMobFarm_side_active");
      }
    }
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
    TileEntity te = world.func_147438_o(x, y, z);

    // Any other tile entity, or none, gets the idle icon; side must be 0 to 5 to stay inside the
    // six-entry arrays.
    if (te instanceof TileEntityAdvancedMF) {
      if (((TileEntityAdvancedMF) te).getActive()) {
        return this.textures_active[side];
      }
    }

    return this.textures[side];
  }

  @Override
  public TileEntity func_149915_a(World world, int metadata) {
    return new TileEntityAdvancedMF();
  }
}
