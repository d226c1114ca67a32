// Stand-in for the game's Blocks: air, water and the blocks src/ names, each with a hardness
// (negative is unbreakable). They are named by their fields.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().replaceable());
    public static final Block f_49990_ = new Block(water());
    // The four ground blocks of TarutaruSpawn.
    public static final Block f_50440_ = of(0.6f), f_50493_ = of(0.5f), f_220864_ = of(0.6f), f_49992_ = of(0.5f);
    // The blocks both beams spare.
    public static final Block f_50752_ = of(-1), f_50257_ = of(-1), f_50258_ = of(-1), f_50446_ = of(-1), f_50080_ = of(50),
            f_50723_ = of(50), f_50375_ = of(-1), f_50722_ = of(50), f_50721_ = of(50), f_50273_ = of(50), f_50272_ = of(-1),
            f_50448_ = of(-1), f_50447_ = of(-1), f_50724_ = of(50), f_50265_ = of(50), f_50201_ = of(50), f_50578_ = of(50);

    private static Properties water() {
        Properties p = Properties.m_284310_().m_60978_(100).replaceable();
        p.liquid = true;
        return p;
    }

    private static Block of(float hardness) { return new Block(Properties.m_284310_().m_60978_(hardness)); }
}
