// IC2 replacement: UpgradableProperty, what kinds of upgrade a machine takes.
package ic2.core.upgrade;

public enum UpgradableProperty {
    Processing, Augmentable, RedstoneSensitive, Transformer, EnergyStorage, ItemConsuming, ItemProducing, FluidConsuming, FluidProducing
}
