// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg whose entity type is looked up when used.
// Used on a block face it spawns the type in the block beside that face.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43725_().f_46443_) return InteractionResult.SUCCESS;
        // Always the neighbour, while the game uses the clicked block itself when it has no
        // collision and sets a clicked spawner instead.
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        Entity entity = type.get().m_20615_(context.m_43725_());
        entity.m_7678_(pos.x() + 0.5, pos.y(), pos.z() + 0.5, 0, 0);
        context.m_43725_().m_7967_(entity);
        if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
