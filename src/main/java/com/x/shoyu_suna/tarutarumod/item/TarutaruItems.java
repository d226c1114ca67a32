/*
 * Collects the mod's items in one deferred register under the tarutarumod namespace. Each entry is
 * a supplier that builds its item only after register(bus) has hooked the register into the event
 * bus and registration runs. Because of this, get() on any field is valid only after that point.
 */
package com.x.shoyu_suna.tarutarumod.item;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TarutaruItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister
			.create(ForgeRegistries.ITEMS, "tarutarumod");
	public static final RegistryObject<Item> DRY_PASTA = ITEMS.register("dry_pasta",
			() -> new Item(new Item.Properties()
					.m_41489_(new FoodProperties.Builder()
							.m_38760_(2).m_38758_(0.5f).m_38767_())));
	/**
	 * Uses the same builder chain as dry pasta, with a larger first value (20 against 2) and one
	 * MobEffectInstance lasting 2 ticks.
	 */
	public static final RegistryObject<Item> CARBONARA_PASTA = ITEMS.register("carbonara_pasta",
			() -> new Item(new Item.Properties()
					.m_41489_(new FoodProperties.Builder()
							.m_38760_(20).m_38758_(0.5f)
							.m_38762_(new MobEffectInstance(MobEffects.f_19601_, 2), 1).m_38767_())));
	public static final RegistryObject<Item> TARUTARU_BUCKET = ITEMS.register("tarutaru_bucket",
			() -> new TarutaruBucketItem(new Item.Properties().m_41487_(1).m_41486_()));
	public static final RegistryObject<Item> ARIA_FRAGMENT = ITEMS.register("aria_fragment",
			() -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
	public static final RegistryObject<Item> ARIA_CRYSTAL = ITEMS.register("aria_crystal",
			() -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
	public static final RegistryObject<Item> TARUTARU_CANON = ITEMS.register("tarutaru_canon",
			() -> new TarutaruCanonItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));

	public static final RegistryObject<Item> TARUTARU_TACT = ITEMS.register("tarutaru_tact",
			() -> new TarutaruTactItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

	/**
	 * Unlike the other items here, this one is not added to the tab in TarutaruTabs.
	 */
	public static final RegistryObject<Item> TARUTARU_TACT_INTARUTARU = ITEMS.register("tarutaru_tact_intarutaru",
			() -> new TarutaruTactInTarutaruItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

	/**
	 * Takes the entity RegistryObject itself rather than its value, so the entity type can be
	 * resolved after this item is created. 0xffffff and 0 are the egg's two colours.
	 */
	public static final RegistryObject<Item> TARUTARU_SPAWN_EGG = ITEMS.register("tarutaru_spawn_egg",
			() -> new ForgeSpawnEggItem(TarutaruEntities.TARUTARU, 0xffffff, 0, new Item.Properties()));

	public static void register(IEventBus bus) {
		ITEMS.register(bus);
	}
}
