// Stand-in for Forge's ExistingFileHelper: handed to the model providers, which check nothing with it here.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
