/*
 * Abstract inventory tile for the manual machines, tracking progress toward progressNeeded and
 * counting player clicks. Only progress is written to and read from NBT; clicks and progressNeeded
 * are not stored.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual;

import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.util.Util;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityMachineManual extends TileEntityInventory implements IHasGui {
		
	protected int progress;
	protected int progressNeeded;
	protected int clicks;
	
	public TileEntityMachineManual() {}
	
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound)
	{
		super.func_145839_a(nbttagcompound);
		this.progress = nbttagcompound.func_74762_e("progress");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound)
	{
		super.func_145841_b(nbttagcompound);
		nbttagcompound.func_74768_a("progress", this.progress);
	}
	
	public boolean onPlayerClick(EntityPlayer entityPlayer)
	{
		// Every path returns true; only an EntityPlayerMP for which
		// Util.isFakePlayer(entityPlayer, false) is false adds a click, and clicks stops growing
		// at 10.
		if (!(entityPlayer instanceof EntityPlayerMP))
			return true;
		if (Util.isFakePlayer(entityPlayer, false))
			return true;
		if (this.clicks >= 10)
			return true;
		this.clicks++;
		return true;
	}
	
	@Override
	public boolean wrenchCanRemove(EntityPlayer entityPlayer)
	{
		return false;
	}
	
	@Override
	public ContainerBase<?> getGuiContainer(EntityPlayer entityPlayer)
	{
		return null;
	}
	
	@Override
	public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin)
	{
		return null;
	}
	
	@Override
	public void onGuiClosed(EntityPlayer entityPlayer) {}
	
	@Override
	public String func_145825_b()
	{
		return "";
	}
		
	public int getProgressScaled(int scale)
	{
		// Example: progress 30, progressNeeded 120 and scale 24 give 30 * 24 / 120 = 6; the
		// division is reached only when 0 < progress < progressNeeded, so it never divides by
		// zero.
		if (progress <= 0)
			return 0;
		if (progress >= progressNeeded)
			return scale;
		return progress * scale / progressNeeded;
	}
		
}
