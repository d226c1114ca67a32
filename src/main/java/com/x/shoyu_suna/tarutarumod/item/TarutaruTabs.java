/*
 * Registers one creative tab under tarutarumod, built with carbonara pasta's m_7968_, that lists
 * the dry pasta block and eight mod items. register(bus) must be called for the tab to be
 * registered.
 */
package com.x.shoyu_suna.tarutarumod.item;

import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TarutaruTabs {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_,
			"tarutarumod");
	public static final RegistryObject<CreativeModeTab> TARUTARU_TAB = TABS.register("tarutaru_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("creativetabs.tarutaru_tab"))
					.m_257737_(TarutaruItems.CARBONARA_PASTA.get()::m_7968_)
					.m_257501_((parameters, output) -> {
						// Entries are added in this order, and nothing outside this list is added
						// to the tab.
						output.m_246326_(TarutaruBlocks.DRY_PASTA_BLOCK.get());
						output.m_246326_(TarutaruItems.TARUTARU_BUCKET.get());
						output.m_246326_(TarutaruItems.TARUTARU_TACT.get());
						output.m_246326_(TarutaruItems.TARUTARU_CANON.get());
						output.m_246326_(TarutaruItems.DRY_PASTA.get());
						output.m_246326_(TarutaruItems.CARBONARA_PASTA.get());
						output.m_246326_(TarutaruItems.ARIA_FRAGMENT.get());
						output.m_246326_(TarutaruItems.ARIA_CRYSTAL.get());
						output.m_246326_(TarutaruItems.TARUTARU_SPAWN_EGG.get());
					})
					.m_257652_());

	public static void register(IEventBus bus) {
		TABS.register(bus);
	}

}
