/*
 * Immutable two-value holder whose equality and hash are based on both values.
 */
package me.beldavia.android.download;

public final class Pair
{

	public final Object first;
	public final Object second;

	public Pair(Object obj, Object obj1)
	{
		first = obj;
		second = obj1;
	}

	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof Pair))
		{
			return false;
		}
		Pair pair;
		try
		{
			pair = (Pair)obj;
		}
		catch (ClassCastException classcastexception)
		{
			return false;
		}
		return first.equals(pair.first) && second.equals(pair.second);
	}

	public final int hashCode()
	{
		// For hashes 1 and 2: 31 * (527 + 1) + 2 = 16370, so swapping the two values gives a
		// different hash.
		int i = 31 * (527 + first.hashCode());
		return i + second.hashCode();
	}
}
