// Stand-in for the game's AnimationState: whether an animation runs, and the tick it started at.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_216977_(int tick) { started = true; startTick = tick; } // start

    public void m_216982_(int tick) { if (!started) m_216977_(tick); } // startIfStopped

    public void m_216973_() { started = false; } // stop

    public boolean m_216984_() { return started; } // isStarted

    public int startTick() { return startTick; }
}
