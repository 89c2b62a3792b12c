/*
 * Builds a static catalogue of resources, each with a colour, an int ppm value, an origin, a set
 * of ore-dictionary names and a set of variants. Each constant is made through createResource,
 * which appends it to RESOURCE_LIST, so the list follows declaration order. Chained setters attach
 * item stacks for variants that reuse existing items. The has* queries read only the variant set,
 * while the get* accessors return the attached stack, or null.
 */
package com.galrotor.ic2_skyblock_kit;

import ic2.api.item.IC2Items;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ResourceList {
	
	/**
	 * This must stay declared above the resource constants, because static initializers run top to
	 * bottom and each createResource call adds to this list.
	 */
	public static final List<Resource> RESOURCE_LIST = new ArrayList<Resource>();
	
	/**
	 * The returned resource is already in the list, so later chained calls change the listed
	 * instance; reusing a name adds a second entry.
	 */
	public static Resource createResource(String name, Color color, int ppm) {
		Resource resource = new Resource(name, color, ppm);
		RESOURCE_LIST.add(resource);
		return resource;
	}
	
	public static enum ResourceOrigin {
		NONE, OVERWORLD, NETHER, END
	}
	
	/**
	 * The preset helpers in Resource add subsets of these, and none of them adds ORE, GRAVEL_ORE
	 * or FLUID.
	 */
	public static enum ResourceVariants {
		ORE, GRAVEL_ORE, TINY_CRUSHED_ORE, CRUSHED_ORE, TINY_PURIFIED_CRUSHED_ORE, PURIFIED_CRUSHED_ORE, TINY_DUST, DUST, INGOT, GEM, FLUID;
	}
	
	/**
	 * Of these, only CENTRIFUGE is queried in this class, by hasSpecialCentrifugeRecipe.
	 */
	public static enum IgnoredRecipes {
		MACERATOR, ORE_WASHER, CENTRIFUGE;
	}
	
	public static class Resource {
		
		/**
		 * New resources default to the OVERWORLD origin and register their own name, so
		 * isEntryFor(name) is true without further calls.
		 */
		public Resource(String name, Color color, int ppm) {
			this.name = name;
			this.color = color;
			this.ppm = ppm;
			this.origin = ResourceOrigin.OVERWORLD;
			this.addOreDictNames(name);
		}
		
		public String getName() {
			return name;
		}
		
		public Color getColor() {
			return color;
		}
		
		public int getPPM() {
			return ppm;
		}
		
		public ResourceOrigin getOrigin() {
			return origin;
		}
		
		public Resource setOrigin(ResourceOrigin origin) {
			this.origin = origin;
			return this;
		}
		
		/**
		 * Returns the live set, not a copy, so changes made through it alter the resource.
		 */
		public Set<ResourceVariants> getVariants() {
			return variants;
		}
		
		/**
		 * The set is a HashSet, so re-adding a variant has no effect and insertion order is not
		 * kept.
		 */
		public Resource addVariants(ResourceVariants... variants) {
			this.variants.addAll(Arrays.asList(variants));
			return this;
		}
		
		/**
		 * Raw metals get seven variants: tiny and normal crushed ore, tiny and normal purified
		 * crushed ore, tiny dust, dust and ingot.
		 */
		public Resource addVariantsRawMetal() {
			addVariants(ResourceVariants.TINY_CRUSHED_ORE, ResourceVariants.CRUSHED_ORE, ResourceVariants.TINY_PURIFIED_CRUSHED_ORE, ResourceVariants.PURIFIED_CRUSHED_ORE, ResourceVariants.TINY_DUST, ResourceVariants.DUST, ResourceVariants.INGOT);
			return this;
		}
		
		/**
		 * Alloys skip every crushed-ore stage.
		 */
		public Resource addVariantsAlloy() {
			addVariants(ResourceVariants.TINY_DUST, ResourceVariants.DUST, ResourceVariants.INGOT);
			return this;
		}
		
		/**
		 * Same six variants as the raw-metal preset, without INGOT.
		 */
		public Resource addVariantsDust() {
			addVariants(ResourceVariants.TINY_CRUSHED_ORE, ResourceVariants.CRUSHED_ORE, ResourceVariants.TINY_PURIFIED_CRUSHED_ORE, ResourceVariants.PURIFIED_CRUSHED_ORE, ResourceVariants.TINY_DUST, ResourceVariants.DUST);
			return this;
		}
		
		/**
		 * The dust preset plus GEM, seven variants in all.
		 */
		public Resource addVariantsGem() {
			addVariants(ResourceVariants.TINY_CRUSHED_ORE, ResourceVariants.CRUSHED_ORE, ResourceVariants.TINY_PURIFIED_CRUSHED_ORE, ResourceVariants.PURIFIED_CRUSHED_ORE, ResourceVariants.TINY_DUST, ResourceVariants.DUST, ResourceVariants.GEM);
			return this;
		}
		
		public ItemStack getOre() {
			return ore;
		}
		
		public Resource setOre(ItemStack ore) {
			this.ore = ore;
			return this;
		}
		
		/**
		 * Checks only the variant set, not whether a stack was attached; no preset adds ORE, so
		 * this stays false unless ORE is added explicitly.
		 */
		public boolean hasOre() {
			return variants.contains(ResourceVariants.ORE);
		}
		
		public ItemStack getTinyCrushedOre() {
			return tinyCrushedOre;
		}
		
		public Resource setTinyCrushedOre(ItemStack customTinyCrushedOre) {
			this.tinyCrushedOre = customTinyCrushedOre;
			return this;
		}
		
		public boolean hasTinyCrushedOre() {
			return variants.contains(ResourceVariants.TINY_CRUSHED_ORE);
		}
		
		public ItemStack getCrushedOre() {
			return crushedOre;
		}
		
		public Resource setCrushedOre(ItemStack crushedOre) {
			this.crushedOre = crushedOre;
			return this;
		}
		
		public boolean hasCrushedOre() {
			return variants.contains(ResourceVariants.CRUSHED_ORE);
		}
		
		public ItemStack getTinyPurifiedCrushedOre() {
			return tinyPurifiedCrushedOre;
		}
		
		public Resource setTinyPurifiedCrushedOre(ItemStack tinyPurifiedCrushedOre) {
			this.tinyPurifiedCrushedOre = tinyPurifiedCrushedOre;
			return this;
		}
		
		public boolean hasTinyPurifiedCrushedOre() {
			return variants.contains(ResourceVariants.TINY_PURIFIED_CRUSHED_ORE);
		}
		
		public ItemStack getPurifiedCrushedOre() {
			return purifiedCrushedOre;
		}
		
		public Resource setPurifiedCrushedOre(ItemStack purifiedCrushedOre) {
			this.purifiedCrushedOre = purifiedCrushedOre;
			return this;
		}
		
		public boolean hasPurifiedCrushedOre() {
			return variants.contains(ResourceVariants.PURIFIED_CRUSHED_ORE);
		}
		
		public ItemStack getTinyDust() {
			return tinyDust;
		}
		
		public Resource setTinyDust(ItemStack tinyDust) {
			this.tinyDust = tinyDust;
			return this;
		}
		
		public boolean hasTinyDust() {
			return variants.contains(ResourceVariants.TINY_DUST);
		}
		
		public ItemStack getDust() {
			return dust;
		}
		
		public Resource setDust(ItemStack dust) {
			this.dust = dust;
			return this;
		}
		
		public boolean hasDust() {
			return variants.contains(ResourceVariants.DUST);
		}
		
		/**
		 * Returns null until setIngot runs; Copper's hasIngot() is true while this stays null.
		 */
		public ItemStack getIngot() {
			return ingot;
		}
		
		public Resource setIngot(ItemStack ingot) {
			this.ingot = ingot;
			return this;
		}
		
		public boolean hasIngot() {
			return variants.contains(ResourceVariants.INGOT);
		}
		
		public ItemStack getGem() {
			return gem;
		}
		
		public Resource setGem(ItemStack customGem) {
			this.gem = customGem;
			return this;
		}
		
		public boolean hasGem() {
			return variants.contains(ResourceVariants.GEM);
		}
		
		public Set<String> getOreDictNames() {
			return oreDictNames;
		}
		
		public Resource addOreDictNames(String... oreDictNames) {
			this.oreDictNames.addAll(Arrays.asList(oreDictNames));
			return this;
		}
		
		/**
		 * Uses an exact, case-sensitive match, so NetherQuartz answers to "NetherQuartz" and
		 * "Quartz" but not "quartz".
		 */
		public boolean isEntryFor(String name) {
			return oreDictNames.contains(name);
		}
		
		public Resource addIgnoredRecipes(IgnoredRecipes... ignoredRecipes) {
			this.ignoredRecipes.addAll(Arrays.asList(ignoredRecipes));
			return this;
		}
		
		/**
		 * True only when CENTRIFUGE was passed to addIgnoredRecipes; among the constants below,
		 * only Uranium does this.
		 */
		public boolean hasSpecialCentrifugeRecipe() {
			return ignoredRecipes.contains(IgnoredRecipes.CENTRIFUGE);
		}
		
		@Override
		public String toString() {
			return name;
		}
		
		private String name;
		private Color color;
		private ResourceOrigin origin;
		private Set<String> oreDictNames = new HashSet<String>();
		
		/**
		 * Stored as given and never checked here; alloys and several gems pass 0.
		 */
		private int ppm;
		private Set<IgnoredRecipes> ignoredRecipes = new HashSet<IgnoredRecipes>();
		
		private Set<ResourceVariants> variants = new HashSet<ResourceVariants>();
		
		/**
		 * These start null and are independent of the variant set.
		 */
		private ItemStack ore = null;
		private ItemStack tinyCrushedOre = null;
		private ItemStack crushedOre = null;
		private ItemStack tinyPurifiedCrushedOre = null;
		private ItemStack purifiedCrushedOre = null;
		private ItemStack tinyDust = null;
		private ItemStack dust = null;
		private ItemStack ingot = null;
		private ItemStack gem = null;
	}
	
	/**
	 * isEntryFor accepts "Aluminium", "Aluminum" and "NaturalAluminum".
	 */
	static final Resource Aluminium = createResource("Aluminium", new Color(128, 200, 240), 300_000).addVariantsRawMetal().addOreDictNames("Aluminum", "NaturalAluminum");
	/**
	 * setOrigin replaces the constructor's OVERWORLD default.
	 */
	static final Resource Ardite = createResource("Ardite", new Color(255, 255, 0), 80_000).setOrigin(ResourceOrigin.NETHER).addVariantsRawMetal();
	static final Resource Cobalt = createResource("Cobalt", new Color(80, 80, 250), 80_000).setOrigin(ResourceOrigin.NETHER).addVariantsRawMetal();
	static final Resource Copper = createResource("Copper", new Color(255, 100, 0), 600_000).addVariantsRawMetal();
	/**
	 * Where a resource reuses an existing item, its stack is attached so the getter returns it
	 * instead of null.
	 */
	static final Resource Gold = createResource("Gold", new Color(255, 200, 80), 270_000).addVariantsRawMetal().setIngot(new ItemStack(Items.field_151043_k));
	static final Resource Iron = createResource("Iron", new Color(200, 200, 200), 600_000).addVariantsRawMetal().setIngot(new ItemStack(Items.field_151042_j));
	static final Resource Lead = createResource("Lead", new Color(140, 100, 140), 240_000).addVariantsRawMetal();
	static final Resource Nickel = createResource("Nickel", new Color(200, 200, 250), 200_000).addVariantsRawMetal().addOreDictNames("Ferrous");
	static final Resource Osmium = createResource("Osmium", new Color(50, 50, 255), 300_000).addVariantsRawMetal();
	static final Resource Platinum = createResource("Platinum", new Color(255, 255, 200), 60_000).addVariantsRawMetal();
	static final Resource Silver = createResource("Silver", new Color(220, 220, 255), 270_000).addVariantsRawMetal();
	static final Resource Tin = createResource("Tin", new Color(220, 220, 220), 600_000).addVariantsRawMetal();
	
	/**
	 * Alloys use origin NONE and ppm 0; this one also answers to "AluminumBrass".
	 */
	static final Resource AluminiumBrass = createResource("AluminiumBrass", new Color(220, 220, 130), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy().addOreDictNames("AluminumBrass");
	static final Resource Alumite = createResource("Alumite", new Color(230, 100, 230), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Bronze = createResource("Bronze", new Color(255, 128, 0), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Electrum = createResource("Electrum", new Color(255, 255, 100), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Invar = createResource("Invar", new Color(180, 180, 120), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Lumium = createResource("Lumium", new Color(255, 255, 80), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Manyullyn = createResource("Manyullyn", new Color(175, 100, 175), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Signalum = createResource("Signalum", new Color(255, 64, 0), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	static final Resource Steel = createResource("Steel", new Color(130, 130, 130), 0).setOrigin(ResourceOrigin.NONE).addVariantsAlloy();
	
	/**
	 * The other dust resources leave their dust stack null.
	 */
	static final Resource Redstone = createResource("Redstone", new Color(200, 0, 0), 400_000).addVariantsDust().setDust(new ItemStack(Items.field_151137_ax));
	static final Resource Salt = createResource("Salt", new Color(250, 250, 250), 100_000).addVariantsDust();
	static final Resource Saltpeter = createResource("Saltpeter", new Color(230, 230, 230), 100_000).addVariantsDust();
	static final Resource Sulfur = createResource("Sulfur", new Color(200, 200, 0), 100_000).addVariantsDust();
	
	static final Resource Amethyst = createResource("Amethyst", new Color(210, 50, 210), 0).addVariantsGem();
	static final Resource Apatite = createResource("Apatite", new Color(200, 200, 255), 120_000).addVariantsGem();
	static final Resource CertusQuartz = createResource("CertusQuartz", new Color(210, 210, 230), 150_000).addVariantsGem();
	static final Resource Coal = createResource("Coal", new Color(70, 70, 70), 350_000).addVariantsGem().setGem(new ItemStack(Items.field_151044_h));
	static final Resource Diamond = createResource("Diamond", new Color(200, 255, 255), 50_000).addVariantsGem().setGem(new ItemStack(Items.field_151045_i));
	static final Resource Emerald = createResource("Emerald", new Color(80, 255, 80), 40_000).addVariantsGem().setGem(new ItemStack(Items.field_151166_bC));
	static final Resource Firestone = createResource("Firestone", new Color(200, 20, 0), 0).setOrigin(ResourceOrigin.NETHER).addVariantsGem();
	/**
	 * IC2Items.getItem runs when this class is first initialized, so the stack it gives depends on
	 * when ResourceList is first used.
	 */
	static final Resource Iridium = createResource("Iridium", new Color(240, 240, 245), 10_000).addVariantsGem().setGem(IC2Items.getItem("iridiumOre"));
	/**
	 * One item with damage value 4, which sets it apart from other stacks of the same item.
	 */
	static final Resource Lapis = createResource("Lapis", new Color(70, 70, 220), 120_000).addVariantsGem().setGem(new ItemStack(Items.field_151100_aR, 1, 4));
	static final Resource Malachite = createResource("Malachite", new Color(5, 95, 5), 0).addVariantsGem();
	static final Resource NetherQuartz = createResource("NetherQuartz", new Color(230, 210, 210), 250_000).setOrigin(ResourceOrigin.NETHER).addVariantsGem().addOreDictNames("Quartz").setGem(new ItemStack(Items.field_151128_bU));
	static final Resource Peridot = createResource("Peridot", new Color(150, 255, 150), 0).addVariantsGem().addOreDictNames("Olivine");
	static final Resource Plutonium = createResource("Plutonium", new Color(240, 50, 50), 0).addVariantsGem();
	static final Resource Ruby = createResource("Ruby", new Color(255, 100, 100), 0).addVariantsGem();
	static final Resource Sapphire = createResource("Sapphire", new Color(100, 100, 200), 0).addVariantsGem(); 
	static final Resource Tanzanite = createResource("Tanzanite", new Color(64, 0, 20), 0).addVariantsGem();
	static final Resource Topaz = createResource("Topaz", new Color(255, 128, 0), 0).addVariantsGem();
	/**
	 * Uses the dust preset, not the gem preset. Its tiny dust and dust come from IC2Items lookups
	 * under separate names, and CENTRIFUGE makes hasSpecialCentrifugeRecipe true.
	 */
	static final Resource Uranium = createResource("Uranium", new Color(50, 240, 50), 100_000).addVariantsDust().setTinyDust(IC2Items.getItem("smallUran235")).setDust(IC2Items.getItem("Uran238")).addIgnoredRecipes(IgnoredRecipes.CENTRIFUGE);
	
	/**
	 * Declares GEM alone, so every crushed-ore and dust query returns false for it; ppm is 0 and
	 * the origin stays OVERWORLD.
	 */
	static final Resource Uranium235 = createResource("Uranium235", new Color(70, 250, 70), 0).addVariants(ResourceVariants.GEM);
}
