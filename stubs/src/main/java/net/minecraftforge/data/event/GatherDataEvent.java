// Stand-in for Forge's GatherDataEvent: fired on the mod bus in a data run, for mods to add providers.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.neoforged.bus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final PackOutput packOutput;
    private final ExistingFileHelper existingFileHelper;
    /**
     * This stub has only the client and server flags, while Forge's event also has dev and reports
     * flags.
     */
    private final boolean includeClient, includeServer;

    public GatherDataEvent(DataGenerator generator, PackOutput packOutput, ExistingFileHelper existingFileHelper, boolean includeClient, boolean includeServer) {
        this.generator = generator;
        this.packOutput = packOutput;
        this.existingFileHelper = existingFileHelper;
        this.includeClient = includeClient;
        this.includeServer = includeServer;
    }

    public DataGenerator getGenerator() { return generator; }

    public PackOutput getPackOutput() { return packOutput; }

    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }

    public boolean includeClient() { return includeClient; }

    public boolean includeServer() { return includeServer; }
}
