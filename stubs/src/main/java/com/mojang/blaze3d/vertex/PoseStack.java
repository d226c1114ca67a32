// Stand-in for the game's PoseStack: a stack of JOML matrices that rendering multiplies into.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final ArrayDeque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    /**
     * The game's last() returns a Pose with a normal matrix, not a bare matrix.
     */
    public Matrix4f last() { return stack.peek(); }

    public void m_85836_() { stack.push(new Matrix4f(last())); } // push

    public void m_85849_() { stack.pop(); } // pop

    public void m_85841_(float x, float y, float z) { last().scale(x, y, z); }

    public void m_252880_(float x, float y, float z) { last().translate(x, y, z); }

    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }

    public void m_252781_(Quaternionf q) { last().rotate(q); } // mulPose
}
