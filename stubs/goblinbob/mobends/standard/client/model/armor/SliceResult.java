// Stand-in for Mo' Bends' SliceResult: the parts of one quad above and below a joint.
package goblinbob.mobends.standard.client.model.armor;

import java.util.List;

public record SliceResult(List<CapturedVertex> upper, List<CapturedVertex> lower)
{
}
