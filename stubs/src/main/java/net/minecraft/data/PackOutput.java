// Stand-in for the game's PackOutput: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path getOutputFolder() { return outputFolder; }

    /** root/ns/dir/path.json, root being "assets" or "data". */
    public Path json(String root, String dir, ResourceLocation id) {
        return outputFolder.resolve(root + "/" + id.m_135827_() + "/" + dir + "/" + id.m_135815_() + ".json");
    }
}
