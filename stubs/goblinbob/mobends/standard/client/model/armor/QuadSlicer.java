// Stand-in for Mo' Bends' QuadSlicer: cuts quads in two along a joint plane.
package goblinbob.mobends.standard.client.model.armor;

import java.util.ArrayList;
import java.util.List;

public class QuadSlicer
{
    public List<SliceResult> sliceAll(List<CapturedVertex[]> quads, JointPlane plane)
    {
        List<SliceResult> results = new ArrayList<>();
        for (CapturedVertex[] quad : quads)
        {
            List<CapturedVertex> upper = new ArrayList<>();
            List<CapturedVertex> lower = new ArrayList<>();
            for (int i = 0; i < quad.length; i++)
            {
                CapturedVertex a = quad[i];
                CapturedVertex b = quad[(i + 1) % quad.length];
                float da = plane.signedDistance(a);
                float db = plane.signedDistance(b);
                (da < 0 ? upper : lower).add(a);
                if (da < 0 != db < 0)
                {
                    // Where the edge crosses the plane, both sides gain the same point.
                    float t = da / (da - db);
                    CapturedVertex cut = new CapturedVertex(a.x() + t * (b.x() - a.x()), a.y() + t * (b.y() - a.y()),
                            a.z() + t * (b.z() - a.z()), a.u() + t * (b.u() - a.u()), a.v() + t * (b.v() - a.v()));
                    upper.add(cut);
                    lower.add(cut);
                }
            }
            results.add(new SliceResult(upper, lower));
        }
        return results;
    }
}
