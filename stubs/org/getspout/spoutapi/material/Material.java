// Stand-in for the Spout API: anything a recipe can take as an ingredient.
package org.getspout.spoutapi.material;

public interface Material
{
	String getName();
}
