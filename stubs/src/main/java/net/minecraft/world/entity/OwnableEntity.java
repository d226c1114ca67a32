// Stand-in for the game's OwnableEntity: an entity that may have an owner.
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
    UUID m_21805_();

    Entity m_269323_();
}
