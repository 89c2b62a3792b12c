/*
 * Defines a machine block whose only variant, metadata 0, carries a TileEntityPassiveWA. Clicking
 * the block opens the tile's GUI through IC2's platform whenever the tile implements IHasGui. When
 * the block is removed, any server player whose open container is bound to that tile is made to
 * close it before the superclass runs. The block uses six icons taken from the IndustrialTank
 * texture names. The array index is the side: 0 is bottom, 1 is top and the rest share the side
 * texture.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.passive;

import com.galrotor.ic2_skyblock_kit.block.machine.passive.tileentity.TileEntityPassiveWA;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;

import java.util.Iterator;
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

public class BlockMachinePassive extends BlockContainer {

    public BlockMachinePassive(){
        super(Material.field_151576_e);
        this.func_149711_c(5.0F);
        this.func_149647_a(IC2.tabIC2);
        this.func_149672_a(Block.field_149769_e);
        this.func_149663_c("BlockMachinePassive");
    }


    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ) {
        TileEntity te = world.func_147438_o(x,y,z);
        // With no GUI-capable tile, returning false leaves the click unhandled.
        if(te instanceof IHasGui) {
            // Only the side where field_72995_K is false launches the GUI. The other side still
            // returns true, so the click counts as handled there too.
            if(!world.field_72995_K) {
                return IC2.platform.launchGui(entityPlayer, (IHasGui)te);
            }
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity te = world.func_147438_o(x,y,z);
        if(te instanceof IHasGui) {
            // Close the GUI of any player still looking at this machine
            Iterator iterator = world.field_73010_i.iterator();
            while(iterator.hasNext())
            {
                Object obj = iterator.next();
                // Only EntityPlayerMP entries can hold a server container to close, so other
                // entries are passed over.
                if(!(obj instanceof EntityPlayerMP))
                    continue;
                EntityPlayerMP player = (EntityPlayerMP)obj;
                if(player.field_71070_bA instanceof ContainerBase) {
                    ContainerBase<?> container = (ContainerBase<?>)player.field_71070_bA;
                    // This is an identity comparison, so only screens bound to this exact tile are
                    // closed, not those of other machines.
                    if(container.base == te)
                        player.func_71053_j();
                }
            }
        }
        // The tile lookup and the closing happen before this call, while the tile is still read
        // from the position.
        super.func_149749_a(world, x, y, z, block, meta);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        textures = new IIcon[6];
        // The index equals the side number: 0 gets bottom, 1 gets top, and 2 to 5 get the side
        // texture.
        for(int i=0;i<6;i++){
            if(i==0){
                textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_bottom");
            }else if(i==1){
                textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_top");
            }else {
                textures[i] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "IndustrialTank_side");
            }
        }
    }
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // The side indexes the array directly and meta is ignored, so every variant looks the same
        // and side must stay within 0 to 5.
        return textures[side];
    }

    @Override
    public int func_149692_a(int meta) {
        // The drop keeps the placed metadata, so a broken block returns the same variant.
        return meta;
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        // Only metadata 0 gets a tile. Any other value returns null, leaving a block with no GUI
        // and no tank.
        switch(metadata){
            case 0:
                return new TileEntityPassiveWA();
        }
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list) {
        // The bound of 1 lists just the metadata 0 stack in the creative tab.
        for(int metadata=0;metadata<1;++metadata){
            list.add(new ItemStack(item,1,metadata));
        }
    }

    /**
     * This field is replaced by the six-entry array built when icons are registered.
     */
    private IIcon[] textures = new IIcon[6];
}
