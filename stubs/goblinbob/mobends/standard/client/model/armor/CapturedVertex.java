// Stand-in for Mo' Bends' CapturedVertex: a vertex's position (blocks) and texture coordinates.
package goblinbob.mobends.standard.client.model.armor;

public record CapturedVertex(float x, float y, float z, float u, float v)
{
}
