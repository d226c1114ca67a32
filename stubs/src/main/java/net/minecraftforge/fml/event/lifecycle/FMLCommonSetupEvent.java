// Stand-in for Forge's FMLCommonSetupEvent: fired on the mod bus at load.
package net.minecraftforge.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/**
 * Has no enqueueWork, unlike Forge's version.
 */
public class FMLCommonSetupEvent extends Event {
}
