/*
 * Holds two fixed references and compares by both values, so two pairs with equal elements are
 * equal and hash alike.
 */
package me.beldavia.utility;

public final class Pair
{

    public Pair(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof Pair))
            {
                flag = false;
            } else
            {
                Pair other;
                try
                {
                    other = (Pair) obj;
                }
                catch (ClassCastException classcastexception)
                {
                    return false;
                }
                if (!first.equals(other.first) || !second.equals(other.second))
                {
                    flag = false;
                }
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Neither element may be null here or in equals. The result equals (17*31 + h1)*31 + h2;
        // for example, hashes 1 and 2 give 528*31 + 2 = 16370.
        return (first.hashCode() + 527) * 31 + second.hashCode();
    }

    public final Object first;
    public final Object second;
}
