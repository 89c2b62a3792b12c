// IC2 replacement: IC2Crops, IC2's crops.
package ic2.core.crop;

import ic2.api.crops.CropCard;

/**
 * This stub has only nine crops; IC2 itself defines many more.
 */
public class IC2Crops {
    public static final CropCard cropReed = new CropCard("reed");
    public static final CropCard cropStickReed = new CropCard("stickreed");
    public static final CropCard cropWheat = new CropCard("wheat");
    public static final CropCard cropCarrots = new CropCard("carrots");
    public static final CropCard cropPotato = new CropCard("potato");
    public static final CropCard cropPumpkin = new CropCard("pumpkin");
    public static final CropCard cropMelon = new CropCard("melon");
    public static final CropCard cropCocoa = new CropCard("cocoa");
    public static final CropCard cropNetherWart = new CropCard("netherwart");
}
