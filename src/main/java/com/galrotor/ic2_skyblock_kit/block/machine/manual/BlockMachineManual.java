/*
 * Block with two metadata variants, each backed by its own tile entity: metadata 0 creates
 * TileEntityManualGrinder and 1 creates TileEntityManualMacerator. A right-click goes to the
 * tile's onPlayerClick when func_70093_af() is true, and otherwise opens the IC2 GUI. Breaking the
 * block first closes any player's ContainerBase that is bound to that tile. Every variant and side
 * shares three IndustrialTank textures, and dropped and creative-tab stacks carry the same
 * metadata values.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualMacerator;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;

import java.util.List;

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
import net.minecraft.world.World;

public class BlockMachineManual extends BlockContainer { 
	
	public BlockMachineManual()
	{
		super(Material.field_151576_e);
		this.func_149711_c(5.0F);
		this.func_149647_a(IC2.tabIC2);
		this.func_149672_a(field_149769_e);
		this.func_149663_c("BlockMachineManual");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
	{
		// Only when func_70093_af() is true and the tile is a TileEntityMachineManual does the
		// click go to onPlayerClick; any other tile falls through to the GUI path below.
		if (entityPlayer.func_70093_af())
		{
			TileEntity te = world.func_147438_o(x, y, z);
			if (te instanceof TileEntityMachineManual)
				return ((TileEntityMachineManual) te).onPlayerClick(entityPlayer);
		}
		
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof IHasGui)
		{
			// The GUI is launched through IC2.platform only when field_72995_K is false; otherwise
			// true is returned without launching anything.
			if (!world.field_72995_K)
				return IC2.platform.launchGui(entityPlayer, (IHasGui) te);
			else
				return true;
		}
		else
			return false;
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity te = world.func_147438_o(x, y, z);
		// Any server player whose open ContainerBase has this tile as its base gets func_71053_j
		// called; this runs before the super call, while the tile is still found at this position.
		if (te instanceof IHasGui)
            for (Object o : world.field_73010_i)
            {
            	if (!(o instanceof EntityPlayerMP)) continue;
            	EntityPlayerMP player = (EntityPlayerMP) o;
            	if (player.field_71070_bA instanceof ContainerBase<?>)
            	{
            		ContainerBase<?> cont = (ContainerBase<?>) player.field_71070_bA;
            		if (cont.base == te)
            			player.func_71053_j();
            	}
            }
		super.func_149749_a(world, x, y, z, block, meta);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		textures = new IIcon[6];
		// Index 0 gets the bottom texture, 1 the top and 2 to 5 the side texture, the same for
		// every metadata.
		for (int i = 0; i < 6; ++i)
			if (i == 0)
				textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank" + "_bottom");
			else if (i == 1)
				textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank" + "_top");
			else
						textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank" + "_side");
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(final int side, final int meta)
	{
		// side indexes the six-entry array directly, so it must be 0 to 5; meta is ignored.
		return this.textures[side];
	}
	
	public int func_149692_a(int meta)
	{
		return meta;
	}
	
	public TileEntity func_149915_a(World world, int metadata)
	{
		// Metadata other than 0 or 1 yields null.
		switch (metadata)
		{
			case 0: return new TileEntityManualGrinder();
			case 1: return new TileEntityManualMacerator();
		}
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativeTabs, List list)
	{
		// Lists metadata 0 and 1, the same two values func_149915_a maps to tile entities.
		for (int metadata = 0; metadata < 2; metadata++)
			list.add(new ItemStack(item, 1, metadata));
	}
	
	private IIcon[] textures = new IIcon[6];
			
}
