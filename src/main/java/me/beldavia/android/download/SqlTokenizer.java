/*
 * Splits a WHERE-clause string into tokens one at a time, rejecting anything it does not know. The
 * constructor already reads the first token, so getTokenType returns the current token and
 * nextToken moves on. Column names must be in the given set, and unknown characters or words throw
 * IllegalArgumentException. The codes are 1 for '(', 2 for ')', 3 for AND/OR, 4 for a column, 5
 * for a comparison, 6 for '?' or a quoted string, 7 for IS, 8 for NULL, and 9 at the end.
 */
package me.beldavia.android.download;

import java.util.Set;

final class SqlTokenizer
{

	private final String sql;
	private final Set columns;
	private final char chars[];
	private int pos;
	private int tokenType;

	public SqlTokenizer(String s, Set set)
	{
		pos = 0;
		tokenType = 0;
		sql = s;
		columns = set;
		chars = new char[sql.length()];
		sql.getChars(0, chars.length, chars, 0);
		// Reading the first token here means an empty or all-space string is already at type 9,
		// and a bad first token throws from the constructor.
		nextToken();
	}

	public final int getTokenType()
	{
		return tokenType;
	}

	public final void nextToken()
	{
		char ac[] = chars;
		// Only plain spaces are skipped; a tab or newline reaches the final check and throws as an
		// illegal character.
		do
		{
			if (pos >= ac.length || ac[pos] != ' ')
			{
				break;
			}
			pos = 1 + pos;
		} while (true);
		if (pos == ac.length)
		{
			tokenType = 9;
			return;
		}
		if (ac[pos] == '(')
		{
			pos = 1 + pos;
			tokenType = 1;
			return;
		}
		if (ac[pos] == ')')
		{
			pos = 1 + pos;
			tokenType = 2;
			return;
		}
		if (ac[pos] == '?')
		{
			pos = 1 + pos;
			tokenType = 6;
			return;
		}
		if (ac[pos] == '=')
		{
			pos = 1 + pos;
			tokenType = 5;
			// "=" and "==" both give one comparison token; likewise ">=" below and both "<=" and
			// "<>" for '<'.
			if (pos < ac.length && ac[pos] == '=')
			{
				pos = 1 + pos;
			}
			return;
		}
		if (ac[pos] == '>')
		{
			pos = 1 + pos;
			tokenType = 5;
			if (pos < ac.length && ac[pos] == '=')
			{
				pos = 1 + pos;
			}
			return;
		}
		if (ac[pos] == '<')
		{
			pos = 1 + pos;
			tokenType = 5;
			if (pos < ac.length && (ac[pos] == '=' || ac[pos] == '>'))
			{
				pos = 1 + pos;
			}
			return;
		}
		if (ac[pos] == '!')
		{
			pos = 1 + pos;
			tokenType = 5;
			if (pos < ac.length && ac[pos] == '=')
			{
				pos = 1 + pos;
				return;
			}
			// A lone '!' is an error; only "!=" is accepted.
			throw new IllegalArgumentException("Unexpected character after !");
		}
		char c;
		char c1;
		char c2;
		if (ac[pos] == '_')
			c = '\001';
		else
			c = '\0';
		if (c != 0 || ac[pos] >= 'A' && ac[pos] <= 'Z')
			c1 = '\001';
		else
			c1 = '\0';
		if (c1 != 0 || ac[pos] >= 'a' && ac[pos] <= 'z')
			c2 = '\001';
		else
			c2 = '\0';
		// An identifier starts with a letter or underscore and goes on through letters, digits and
		// underscores; for "_id2 =" the token is "_id2" and pos stops at the space.
		if (c2 != 0)
		{
			int i = pos;
			do
			{
				pos = 1 + pos;
				if (pos >= ac.length)
				{
					break;
				}
				char c3;
				char c4;
				char c5;
				if (ac[pos] == '_')
					c3 = '\001';
				else
					c3 = '\0';
				if (c3 != 0 || ac[pos] >= 'A' && ac[pos] <= 'Z')
					c4 = '\001';
				else
					c4 = '\0';
				if (c4 != 0 || ac[pos] >= 'a' && ac[pos] <= 'z')
					c5 = '\001';
				else
					c5 = '\0';
				if (c5 == 0 && (ac[pos] < '0' || ac[pos] > '9'))
				{
					break;
				}
			} while (true);
			String s = sql.substring(i, pos);
			// Keywords are matched by exact uppercase spelling, and none is longer than four
			// characters, so longer words skip the comparisons; lowercase "and" is looked up as a
			// column.
			if (pos - i <= 4)
			{
				if (s.equals("IS"))
				{
					tokenType = 7;
					return;
				}
				if (s.equals("OR") || s.equals("AND"))
				{
					tokenType = 3;
					return;
				}
				if (s.equals("NULL"))
				{
					tokenType = 8;
					return;
				}
			}
			if (!columns.contains(s))
			{
				throw new IllegalArgumentException("unrecognized column or keyword");
			} else
			{
				tokenType = 4;
				return;
			}
		}
		if (ac[pos] != '\'')
		{
			throw new IllegalArgumentException((new StringBuilder()).append("illegal character: ").append(ac[pos]).toString());
		}
		// Scans a quoted literal in which a doubled quote is an escaped quote. For 'it''s' the
		// quote at index 3 is followed by another, so scanning continues; the quote at index 6
		// ends the string and pos steps back onto it before the final step past it.
		do
		{
			pos = 1 + pos;
			if (pos >= ac.length)
			{
				break;
			}
			if (ac[pos] == '\'')
			{
				pos = 1 + pos;
				if (pos < ac.length && ac[pos] == '\'')
				{
					continue;
				}
				pos = pos - 1;
				break;
			}
		} while (true);
		if (pos == ac.length)
		{
			throw new IllegalArgumentException("unterminated string");
		} else
		{
			pos = 1 + pos;
			tokenType = 6;
			return;
		}
	}
}
