// Stand-in for Mo' Bends' JointPlane: the plane a joint cuts a mesh along.
package goblinbob.mobends.standard.client.model.armor;

import org.joml.Vector3f;

public record JointPlane(Vector3f normal, float distance)
{
    public float signedDistance(CapturedVertex vertex)
    {
        return normal.dot(vertex.x(), vertex.y(), vertex.z()) - distance;
    }
}
