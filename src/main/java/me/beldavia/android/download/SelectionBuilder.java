/*
 * Builds a SQL WHERE clause and its bound arguments step by step, for use with content provider
 * query calls.
 */
package me.beldavia.android.download;

import java.util.ArrayList;
import java.util.List;

final class SelectionBuilder
{
	public StringBuilder where;
	public List args;

	private SelectionBuilder()
	{
		where = new StringBuilder();
		args = new ArrayList();
	}

	SelectionBuilder(byte unused)
	{
		this();
	}

	/**
	 * Each clause is put in parentheses and joined with " AND "; every argument is stored as its
	 * toString value. For example, add("a=?", 1) and then add("b=?", "x") give "(a=?) AND (b=?)"
	 * with args ["1", "x"]. A null clause is skipped together with its arguments.
	 */
	public final void add(String s, Object... aobj)
	{
		if (s == null)
		{
			return;
		}
		if (where.length() != 0)
		{
			where.append(" AND ");
		}
		where.append("(");
		where.append(s);
		where.append(")");
		if (aobj != null)
		{
			Object aobj1[] = aobj;
			int i = aobj1.length;
			int j = 0;
			while (j < i)
			{
				Object obj = aobj1[j];
				args.add(obj.toString());
				j++;
			}
		}
	}

	public final String[] getArgs() {
		String result[] = new String[args.size()];
		return (String[])args.toArray(result);
	}
}
