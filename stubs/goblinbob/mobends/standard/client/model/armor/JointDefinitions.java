// Stand-in for Mo' Bends' JointDefinitions: where the joints cut a limb.
package goblinbob.mobends.standard.client.model.armor;

import org.joml.Vector3f;

public final class JointDefinitions
{
    // Model y grows downwards, so the forearm lies on the positive side.
    public static JointPlane createElbowPlane(float yPixels)
    {
        return new JointPlane(new Vector3f(0, 1, 0), yPixels / 16);
    }
}
