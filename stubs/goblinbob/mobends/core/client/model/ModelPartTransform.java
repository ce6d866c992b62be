// Stand-in for Mo' Bends' ModelPartTransform: a part's animated position (pixels) and rotation.
package goblinbob.mobends.core.client.model;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ModelPartTransform
{
    public final Vector3f position = new Vector3f();
    public final Quaternionf rotation = new Quaternionf();
}
